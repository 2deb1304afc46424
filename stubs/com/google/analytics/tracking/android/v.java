package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;

/**
 * Stand-in for Google Analytics' hit dispatcher under its shrunk name (an analytics service, not
 * rebuilt): dispatching writes the queued hits to the Android log.
 */
public final class v {
	private static final v instance = new v();
	private final ArrayList hits = new ArrayList();

	/**
	 * @return The shared dispatcher
	 */
	public static v a() {
		return instance;
	}

	/**
	 * @param seconds Dispatch period, not kept: this stand-in dispatches only when c is called
	 */
	public final void a(final int seconds) { /* doNothing */ }

	/**
	 * Dispatches the queued hits.
	 */
	public final synchronized void c() {
		for(final Object hit : hits) Log.i("GAV3", "dispatch: " + hit);
		hits.clear();
	}

	final synchronized void queue(final String hit) {
		hits.add(hit);
	}
}
