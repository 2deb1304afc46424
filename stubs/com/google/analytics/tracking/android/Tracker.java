package com.google.analytics.tracking.android;

/**
 * Stand-in for a Google Analytics tracker (an analytics service, not rebuilt): hits are queued in
 * the shared dispatcher, and dropped while opted out.
 */
public final class Tracker {
	private final GoogleAnalytics analytics;
	private final String trackingId;
	private boolean anonymizeIp = false;
	private String appVersion = null;

	Tracker(final GoogleAnalytics analytics, final String trackingId) {
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	public final void setAnonymizeIp(final boolean anonymize) {
		anonymizeIp = anonymize;
	}

	public final void setAppVersion(final String version) {
		appVersion = version;
	}

	/**
	 * Sends a screen view.
	 */
	public final void sendView(final String screen) {
		send("screen=" + screen);
	}

	/**
	 * Sends an event.
	 */
	public final void sendEvent(final String category, final String action, final String label, final Long value) {
		send("event=" + category + "/" + action + "/" + label + "/" + value);
	}

	final void send(final String hit) {
		if(!analytics.optedOut) GAServiceManager.getInstance().queue(trackingId + " v" + appVersion + (anonymizeIp ? " aip " : " ") + hit);
	}
}
