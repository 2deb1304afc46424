package com.mivorio.dev28736.app267576;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * AnimationStarter - used by AdView to start a delayed animation
 */
final class AnimationStarter implements Runnable {
	/**
	 * Weak reference, so a pending delayed post does not keep a discarded view alive.
	 */
	private final WeakReference<View> viewRef;
	private final Animation animation;
	
	/**
	 * AnimationStarter constructor
	 * @param view The View to which the animation should be attached
	 * @param animation The Animation that should be attached to the View
	 */
	public AnimationStarter(final View view, final Animation animation) {
		this.viewRef = new WeakReference<View>(view);
		this.animation = animation;
	}
	
	@Override
	public final void run() {
		final View view = viewRef.get();
		if(view == null || animation == null) return;
		// A view that was collected or set GONE in the meantime gets no animation.
		if(view.getVisibility() != View.GONE) view.startAnimation(animation);
	}
}
