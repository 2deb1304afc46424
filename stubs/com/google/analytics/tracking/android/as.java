package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics' opt-out listener under its shrunk name (an analytics service,
 * not rebuilt).
 */
public interface as {
	/**
	 * @param optedOut Whether the app has opted out of analytics
	 */
	public void a(final boolean optedOut);
}
