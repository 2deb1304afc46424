/*
 * Implements DrawableCache over Picasso's LruCache, keying each entry by the int key's decimal
 * string, so 7 becomes "7". Drawables are stored as Bitmaps and wrapped in a new BitmapDrawable on
 * every read. That read needs the weakly held Context to still exist.
 */
package com.mivorio.dev28736.app267576;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Class for caching Drawables as Bitmaps in an LRU cache.
 *
 */
public final class LruDrawableCache implements DrawableCache {
	private final LruCache lruCache;
	private WeakReference<Context> contextRef = null;
	
	public LruDrawableCache(final Context context) {
		lruCache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}
	
	@Override
	public final Drawable getDrawable(final int key) {
		final Bitmap bitmap = lruCache.get(Integer.toString(key));
		Resources res = null;
		if(contextRef != null) {
			final Context context = contextRef.get();
			if(context != null) res = context.getResources();
		}
		// If the Context has been collected, a cached bitmap still yields null here, even though
		// hasDrawable reports the key as present.
		return (bitmap != null && res != null) ? new BitmapDrawable(res, bitmap) : null;
	}
	
	@Override
	public final void putDrawable(final int key, final Drawable value) {
		Bitmap bitmap = null;
		if(value instanceof BitmapDrawable)
			bitmap = ((BitmapDrawable)value).getBitmap();
		else { // Draw resource onto a Bitmap Canvas
			// Intrinsic sizes of 0 or below, such as -1 for a color drawable, are raised to 1 so
			// createBitmap gets a valid size.
			int intWidth = value.getIntrinsicWidth();
    		if(intWidth <= 0) intWidth = 1;
    		int intHeight = value.getIntrinsicHeight();
    		if(intHeight <= 0) intHeight = 1;
    		bitmap = Bitmap.createBitmap(intWidth, intHeight, Bitmap.Config.ARGB_8888);
    		final Canvas canvas = new Canvas(bitmap);
    		value.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    		value.draw(canvas);
		}
		
		if(bitmap != null) lruCache.set(Integer.toString(key), bitmap);
	}

	@Override
	public final boolean hasDrawable(final int key) {
		return lruCache.get(Integer.toString(key)) != null;
	}
}
