/*
 * Receives a Drawable once an asynchronous load has produced it.
 */
package com.mivorio.dev28736.app267576;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	public void onDrawableLoaded(final Drawable drawable);
}
