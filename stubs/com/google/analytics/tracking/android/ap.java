package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' shared instance under its shrunk name (an analytics service,
 * not rebuilt): it makes trackers and holds the app's opt-out state.
 */
public final class ap {
	private static ap instance = null;
	boolean optedOut = false;

	private ap() {}

	/**
	 * @return The shared instance
	 */
	public static synchronized ap a(final Context context) {
		if(instance == null) instance = new ap();
		return instance;
	}

	/**
	 * @param id Tracking id
	 * @return A tracker whose hits go to the shared dispatcher
	 */
	public final bn a(final String id) {
		return new bn(this, id);
	}

	/**
	 * Reports the current opt-out state to the listener.
	 */
	public final void a(final as listener) {
		listener.a(optedOut);
	}

	/**
	 * Sets the opt-out state; trackers drop hits while opted out.
	 */
	public final void b(final boolean optOut) {
		optedOut = optOut;
	}
}
