/*
 * Builds the main screen in onCreate: the icon loader, a one-column cursor with a row per entry of
 * the activity_icons array, the pager over that cursor, and a first banner load into the holder.
 * The other lifecycle methods forward start, resume and pause to AdManager's static hooks, and
 * onDestroy lets the loader recycle its icons. The iconLoader field is package-visible because
 * IconFragment reaches it through getActivity.
 */
package com.mivorio.dev28736.app267576;

import android.content.Intent;
import android.content.res.TypedArray;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher Activity: a pager of icon pages above a banner holder.
 */
public class MainActivity extends FragmentActivity {
	/**
	 * Fills the icon pages; created in onCreate.
	 */
	IconLoader iconLoader = null;
	/**
	 * Each Activity has its own AdManager, but the fallbackIndex it advances is static, so all
	 * instances share it.
	 */
	private final AdManager adManager = new AdManager();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AnalyticsTracker.getInstance().initialize(this);
		// Must come before the adapter is set, because the pages' onCreateView calls
		// iconLoader.loadIcon.
		iconLoader = new IconLoader(new LruDrawableCache(this), this);
		// One row per icon, its _id the icon's index
		final MatrixCursor cursor = new MatrixCursor(new String[] { "_id" });
		final TypedArray icons = getResources().obtainTypedArray(R.array.activity_icons);
		// With three icons the rows hold 0, 1 and 2, the indexes IconFragment later asks the
		// loader for.
		for(int i = 0 ; i < icons.length() ; ++i) cursor.addRow(new Object[] { Integer.valueOf(i) });
		icons.recycle();
		final ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new IconPagerAdapter(this, getSupportFragmentManager(), cursor));
		adManager.loadFallbackAd(findViewById(R.id.banner_holder));
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdManager.onActivityStart(this);
		AnalyticsTracker.getInstance().trackScreen("MainActivity");
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManager.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		// The ad hook runs before super.onPause, the reverse of onResume where it runs after
		// super.
		AdManager.onActivityPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// iconLoader is only set in onCreate, so this relies on onCreate having run.
		iconLoader.recycleIcons();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if(item.getItemId() != R.id.settings) return super.onOptionsItemSelected(item);
		startActivity(new Intent(this, SettingsActivity.class));
		return true;
	}
}
