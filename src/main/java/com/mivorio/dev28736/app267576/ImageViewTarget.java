/*
 * Holds the ImageView through a soft reference so a pending load does not keep it in memory. The
 * tag check guards against a view that has been reused for another item.
 */
package com.mivorio.dev28736.app267576;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Displays a loaded Drawable if the ImageView's tag still matches the expected one
 *
 */
public final class ImageViewTarget implements DrawableCallback {
	private final SoftReference<ImageView> viewRef;
	private final int expectedTag;
	
	public ImageViewTarget(final ImageView view, final int expectedTag) {
		this.viewRef = new SoftReference<ImageView>(view);
		this.expectedTag = expectedTag;
	}

	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		final ImageView viewNotGC = viewRef.get();
		if(viewNotGC != null) {
			final Object tag = viewNotGC.getTag();
			if(tag == null || !(tag instanceof Integer)) return;
			final Integer thumbId = (Integer)tag;
			if(thumbId.intValue() != expectedTag) return;
			// Clearing the tag after a match means a later delivery for the same id is ignored.
			viewNotGC.setTag(null);
			viewNotGC.setImageDrawable(drawable);
		}
	}
}
