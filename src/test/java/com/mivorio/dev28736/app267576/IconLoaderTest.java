/*
 * Drives IconLoader with a real LruDrawableCache and a callback that collects each delivered
 * Drawable. Each test makes requests, then finishLoading waits for the worker thread and idles the
 * main looper, where deliveries are posted.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLoaderTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final LruDrawableCache cache = new LruDrawableCache(context);
	private final IconLoader loader = new IconLoader(cache, context);
	private final ArrayList<Drawable> delivered = new ArrayList<Drawable>();
	private final DrawableCallback callback = delivered::add;
	/**
	 * Read from the activity_icons array, so the tests follow however many icons the resources
	 * hold.
	 */
	private final int iconCount = context.getResources().obtainTypedArray(R.array.activity_icons).length();

	private void finishLoading() throws InterruptedException {
		// The join is capped at five seconds, so a stuck worker fails the test rather than hanging
		// it.
		loader.workerThread.join(5000);
		// Posted deliveries run only when the main looper is idled, so this must follow the join.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void everyRequestedIconIsCachedAndDelivered() throws InterruptedException {
		loader.loadIcon(0, callback);
		loader.loadIcon(1, callback);
		finishLoading();
		// Requests made after the first worker has ended get a worker too
		for(int i = 2 ; i < iconCount ; ++i) loader.loadIcon(i, callback);
		finishLoading();
		// Every valid index is delivered once and ends up in the cache.
		assertEquals(iconCount, delivered.size());
		for(int i = 0 ; i < iconCount ; ++i) assertTrue(cache.hasDrawable(i));
	}

	@Test
	public void cachedIconComesThroughTheRetryPath() throws InterruptedException {
		final Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
		// Seeding index 1 first means the loader hands back this very Bitmap, not a freshly loaded
		// one.
		cache.putDrawable(1, new BitmapDrawable(context.getResources(), cached));
		loader.loadIcon(1, callback);
		finishLoading();
		assertEquals(1, delivered.size());
		assertSame(cached, ((BitmapDrawable)delivered.get(0)).getBitmap());
	}

	@Test
	public void indexOutOfRangeGetsNoCallback() throws InterruptedException {
		// -1 and iconCount both lie outside 0 to iconCount minus 1, so neither gets a callback.
		loader.loadIcon(-1, callback);
		loader.loadIcon(iconCount, callback);
		finishLoading();
		assertTrue(delivered.isEmpty());
	}

	@Test
	public void viewWhoseTagChangedKeepsItsImage() throws InterruptedException {
		final ImageView view = new ImageView(context);
		// The tag says the view now waits for icon 2, so ImageViewTarget refuses the delivery for
		// icon 0 and leaves the tag alone.
		view.setTag(Integer.valueOf(2));
		loader.loadIcon(0, new ImageViewTarget(view, 0));
		finishLoading();
		assertNull(view.getDrawable());
		assertEquals(Integer.valueOf(2), view.getTag());
	}
}
