/*
 * Listener tied to one banner View; only the end callback acts, hiding that view.
 */
package com.mivorio.dev28736.app267576;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide-out animation has ended.
 */
final class AnimationEndListener implements Animation.AnimationListener {
	private final View view;

	AnimationEndListener(final View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationStart(final Animation animation) { /* doNothing */ }

	@Override
	public final void onAnimationRepeat(final Animation animation) { /* doNothing */ }

	@Override
	public final void onAnimationEnd(final Animation animation) {
		// GONE, not INVISIBLE, also frees the banner's layout space; AdViewTest expects GONE once
		// the slide-out ends.
		view.setVisibility(View.GONE);
	}
}
