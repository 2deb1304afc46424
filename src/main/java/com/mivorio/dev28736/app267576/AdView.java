package com.mivorio.dev28736.app267576;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Abstract base class for advertising, creates layout and applies a simple animation
 */
public abstract class AdView {
	// Custom Ad Listener for callbacks to Network handlers
	AdNetworkListener listener = null;
	/**
	 * Set with listener when AdManager picks this ad as a fallback.
	 */
	boolean loaded = false;

	/**
	 * Inflates the ad layout and binds it to this instance
	 * @param inflater LayoutInflater used to inflate the layout
	 * @return The inflated View, or null
	 */
	public View inflateView(final LayoutInflater inflater) {
		View view = null;
		final int layoutId = getLayoutId();
		// An unavailable ad or a null inflater yields null, which show treats as nothing to
		// display.
		if(isAvailable() && inflater != null) {
			// With a null parent, the layout's root layout parameters are not applied.
			view = inflater.inflate(layoutId, null);
			if(view != null) bindView(view);
		}
		return view;
	}
	
	/**
	 * @return Whether the AdView is available for display
	 */
	protected abstract boolean isAvailable();
	
	/**
	 * Bind an inflated layout to the field in this instance
	 * @param layout Inflated layout
	 * @return If the layout was bound
	 */
	protected abstract boolean bindView(final View layout);
	
	/**
	 * @return The layout to be inflated
	 */
	protected abstract int getLayoutId();
	
	/**
	 * Override this method to handle lifecycle events (e.g. Resumed)
	 * @param activity Calling Activity
	 */
	protected void onActivityResume(final Activity activity) { /* doNothing */ }
	
	/**
	 * Override this method to handle lifecycle events (e.g. Pause)
	 * @param activity Calling Activity
	 */
	protected void onActivityPause(final Activity activity) { /* doNothing */ }
	
	/**
	 * Override this method to handle lifecycle events (e.g. Start)
	 * @param activity Calling Activity
	 */
	protected void onActivityStart(final Activity activity) { /* doNothing */ }
	
	/**
	 * Create the banner for a given Activity
	 * @param activity Activity whose LayoutInflater is used
	 * @param bannerHolder Parent the banner is added to
	 * @param position Direction of the slide-out animation
	 * @return true if a banner view was added
	 */
	public boolean show(final Activity activity, final ViewGroup bannerHolder, final AdPosition position) {
		// Nothing is added when either argument is null.
		if(activity == null || bannerHolder == null) return false;
		final View view = inflateView(activity.getLayoutInflater());
		if(view != null) {
			bannerHolder.addView(view);
			// position must not be null; switching on a null enum throws NullPointerException.
			switch(position) {
			case UP:
				if(AdDisplayChecker.canDisplay(activity)) {
					// new Handler() binds to the calling thread's looper, so show must run on a
					// thread that has one, such as the UI thread.
					final Handler handler = new Handler();
			    	// Relative to its own height: a Y target of -1.0 moves the banner fully up,
			    	// 1.0 fully down.
			    	final TranslateAnimation anim = new TranslateAnimation(
			    		Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
			    		Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
			    	anim.setDuration(500);
			    	anim.setInterpolator(new AccelerateInterpolator(1.0f));
			    	anim.setAnimationListener(new AnimationEndListener(view));
			    	// Starts after 20000 ms (20 s) and lasts 500 ms; the starter holds the view
			    	// weakly in the meantime.
			    	handler.postDelayed(new AnimationStarter(view, anim), 20000L);
				}
				break;
			case DOWN:
				if(AdDisplayChecker.canDisplay(activity)) {
					final Handler handler = new Handler();
			    	final TranslateAnimation anim = new TranslateAnimation(
			    		Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
			    		Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
			    	anim.setDuration(500);
			    	anim.setInterpolator(new AccelerateInterpolator(1.0f));
			    	anim.setAnimationListener(new AnimationEndListener(view));
			    	handler.postDelayed(new AnimationStarter(view, anim), 20000L);
				}
				break;
			// Any other position adds the banner with no animation.
			default:
				break;
			}
			// true once the view is added, whether or not an animation was scheduled.
			return true;
		}
		return false;
	}
}
