package com.mivorio.dev28736.app267576;

import android.graphics.drawable.Drawable;

/**
 * Runnable sent from the Icon loader thread to deliver a retrieved Icon to the UI using a callback.
 *
 */
final class IconRetryRunnable implements Runnable {
	final IconLoadingRunnable runnable;
	final IconRequest request;
	
	IconRetryRunnable(final IconLoadingRunnable parent, final IconRequest request) {
		this.runnable = parent;
		this.request = request;
	}
	
	@Override
	public final void run() {
		if(request.callback != null) {
			// Reads the cache on the UI thread; if the entry was evicted or the context collected
			// meanwhile, the callback is skipped.
			final Drawable cachedDrawable = runnable.loader.drawableCache.getDrawable(request.iconIndex);
			if(cachedDrawable != null) request.callback.onDrawableLoaded(cachedDrawable);
		}
	}
}
