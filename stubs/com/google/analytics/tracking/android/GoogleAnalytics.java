package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' shared instance (an analytics service, not rebuilt): it makes
 * trackers and holds the app's opt-out state.
 */
public final class GoogleAnalytics {
	private static GoogleAnalytics instance = null;
	boolean optedOut = false;

	/**
	 * Receives the app's opt-out state.
	 */
	public interface AppOptOutCallback {
		/**
		 * @param optedOut Whether the app has opted out of analytics
		 */
		public void reportAppOptOut(final boolean optedOut);
	}

	private GoogleAnalytics() {}

	/**
	 * @return The shared instance
	 */
	public static synchronized GoogleAnalytics getInstance(final Context context) {
		if(instance == null) instance = new GoogleAnalytics();
		return instance;
	}

	/**
	 * @param id Tracking id
	 * @return A tracker whose hits go to the shared dispatcher
	 */
	public final Tracker getTracker(final String id) {
		return new Tracker(this, id);
	}

	/**
	 * Reports the current opt-out state to the callback.
	 */
	public final void requestAppOptOut(final AppOptOutCallback callback) {
		callback.reportAppOptOut(optedOut);
	}

	/**
	 * Sets the opt-out state; trackers drop hits while opted out.
	 */
	public final void setAppOptOut(final boolean optOut) {
		// This stub keeps the flag only in memory, while Google Analytics stores the opt-out so it
		// survives restarts.
		optedOut = optOut;
	}
}
