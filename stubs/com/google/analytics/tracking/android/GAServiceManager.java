package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;

/**
 * Stand-in for Google Analytics' hit dispatcher (an analytics service, not rebuilt): dispatching
 * writes the queued hits to the Android log.
 */
public final class GAServiceManager {
	private static final GAServiceManager instance = new GAServiceManager();
	private final ArrayList<String> hits = new ArrayList<String>();

	/**
	 * @return The shared dispatcher
	 */
	public static GAServiceManager getInstance() {
		return instance;
	}

	/**
	 * @param seconds Dispatch period, not kept: this stand-in dispatches only when dispatch is called
	 */
	public final void setDispatchPeriod(final int seconds) { /* doNothing */ }

	/**
	 * Dispatches the queued hits.
	 */
	public final synchronized void dispatch() {
		// This stub only writes hits to the log under GAV3; the real dispatcher sends them to
		// Google Analytics.
		for(final String hit : hits) Log.i("GAV3", "dispatch: " + hit);
		hits.clear();
	}

	final synchronized void queue(final String hit) {
		hits.add(hit);
	}
}
