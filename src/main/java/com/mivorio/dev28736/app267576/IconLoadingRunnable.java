package com.mivorio.dev28736.app267576;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Runnable to load the Icon Drawables in the background
 *
 */
final class IconLoadingRunnable implements Runnable {
	final IconLoader loader;

	IconLoadingRunnable(final IconLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final void run() {
		// Drains the queue until empty, taking from the front so requests are served in order.
		synchronized(this) {
			while(loader.requests.size() > 0) {
				final IconRequest request = loader.requests.remove(0);
				if(request == null) continue;
				// Check if an Icon Drawable has already been cached for this index
				if(!loader.drawableCache.hasDrawable(request.iconIndex) || loader.drawableCache.getDrawable(request.iconIndex) == null) {
					Context context = null;
					if(loader.contextRef != null) context = loader.contextRef.get();
					TypedArray ta = null;
					if(loader.typedArrayRef != null) ta = loader.typedArrayRef.get();
					// A collected TypedArray is rebuilt from the context's resources before
					// loading.
					if(ta == null && context != null) {
						loader.reloadIcons(context.getResources());
						if(loader.typedArrayRef != null) ta = loader.typedArrayRef.get();
					}
					// Try to load the Icon
					if(context != null && ta != null && request != null) {
						// Out-of-range indexes are dropped with no callback.
						if(request.iconIndex >= 0 && request.iconIndex < 16777215 && request.iconIndex < ta.length()) {
							try { // Catch possible NotFoundException
								final Drawable icon = ta.getDrawable(request.iconIndex);
								if(icon != null) {
									loader.drawableCache.putDrawable(request.iconIndex, icon);
									// Cached before posting, so later requests for the same index
									// take the cached path.
									loader.handler.post(new IconDeliverRunnable(this, request, icon));
								}
							}
							catch(final Resources.NotFoundException e) {
								continue;
							}
						}
					}
				}
				else { // Already cached the Icon for this index
					// The cached icon is read again on the UI thread rather than here.
					loader.handler.post(new IconRetryRunnable(this, request));
				}
			}
		}
	}
}
