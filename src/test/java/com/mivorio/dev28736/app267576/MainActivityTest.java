/*
 * End-to-end check that MainActivity shows one pager page per icon and that each page's ImageView
 * receives its drawable once the loader's worker has finished. deliverIcons is shared with
 * AppLauncher.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Lets the icon worker finish and the UI thread take its deliveries.
	 */
	static void deliverIcons(final MainActivity activity) throws InterruptedException {
		// The five-second cap keeps a stuck worker from hanging the test; idling afterwards runs
		// the deliveries it posted.
		activity.iconLoader.workerThread.join(5000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsAPageForEachIconAndEachIconArrives() throws InterruptedException {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ViewPager pager = (ViewPager)activity.findViewById(R.id.pager);
		assertNotNull((FrameLayout)activity.findViewById(R.id.banner_holder));
		final int icons = activity.getResources().obtainTypedArray(R.array.activity_icons).length();
		assertEquals(icons, pager.getAdapter().getCount());
		for(int page = 0 ; page < icons ; ++page) {
			pager.setCurrentItem(page, false);
			// Idling first lets the pager create this page's fragment, whose onCreateView issues
			// the icon request.
			shadowOf(Looper.getMainLooper()).idle();
			deliverIcons(activity);
			// The tag joins the pager id and the page number, which equals the row id here because
			// MainActivity numbers its rows from 0.
			final Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
			final ImageView image = (ImageView)((ViewGroup)fragment.getView()).getChildAt(0);
			assertNotNull(image.getDrawable());
		}
	}
}
