/*
 * Works through Volley's ImageCache interface on the shared BitmapLruCache: bitmaps with a side of
 * 2048 or more come back at 1024 square, smaller ones as the same object, and a null put leaves
 * nothing to get.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLruCacheTest {
	private final ImageLoader.ImageCache cache = BitmapLruCache.getInstance();

	@Test
	public void bitmapsWithASideOf2048OrMoreAreCachedAt1024Square() {
		// Width 4000 alone passes the limit though the height is only 1000.
		cache.putBitmap("wide", Bitmap.createBitmap(4000, 1000, Bitmap.Config.ARGB_8888));
		// A side of exactly 2048 is enough, so the limit is inclusive.
		cache.putBitmap("tall", Bitmap.createBitmap(10, 2048, Bitmap.Config.ARGB_8888));
		for(final String url : new String[] { "wide", "tall" }) {
			assertEquals(1024, cache.getBitmap(url).getWidth());
			assertEquals(1024, cache.getBitmap(url).getHeight());
		}
		final Bitmap small = Bitmap.createBitmap(2047, 2047, Bitmap.Config.ARGB_8888);
		cache.putBitmap("small", small);
		assertSame(small, cache.getBitmap("small"));
		cache.putBitmap("none", null);
		assertNull(cache.getBitmap("none"));
	}

	@Test
	public void entriesAreSizedInKilobytes() {
		// 1024 by 1024 at 4 bytes a pixel is 4194304 bytes, which is 4096 kilobytes.
		assertEquals(4096, BitmapLruCache.getInstance().sizeOf("url", Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888)));
		// 10 by 10 is 400 bytes, which rounds down to 0 kilobytes.
		assertEquals(0, BitmapLruCache.getInstance().sizeOf("url", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
	}
}
