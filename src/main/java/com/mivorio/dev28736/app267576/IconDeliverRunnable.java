package com.mivorio.dev28736.app267576;

import android.graphics.drawable.Drawable;

/**
 * Runnable sent from the Icon loader thread to deliver a loaded Icon to the UI using a callback.
 *
 */
final class IconDeliverRunnable implements Runnable {
	final IconLoadingRunnable runnable;
	final IconRequest request;
	final Drawable drawable;
	
	IconDeliverRunnable(final IconLoadingRunnable parent, final IconRequest request, final Drawable drawable) {
		this.runnable = parent;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public final void run() {
		// Delivers the drawable just loaded, not a cache lookup, so it arrives even if the cache
		// has since evicted it.
		if(request.callback != null) request.callback.onDrawableLoaded(drawable);
	}
}
