package com.google.analytics.tracking.android;

/**
 * Stand-in for a Google Analytics tracker under its shrunk name (an analytics service, not
 * rebuilt): hits are queued in the shared dispatcher, and dropped while opted out.
 */
public final class bn {
	private final ap analytics;
	private final String trackingId;
	private boolean anonymizeIp = false;
	private String appVersion = null;

	bn(final ap analytics, final String trackingId) {
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	public final void a(final boolean anonymize) {
		anonymizeIp = anonymize;
	}

	public final void b(final String version) {
		appVersion = version;
	}

	/**
	 * Sends a screen view.
	 */
	public final void c(final String screen) {
		send("screen=" + screen);
	}

	/**
	 * Sends an event.
	 */
	public final void a(final String category, final String action, final String label, final Long value) {
		send("event=" + category + "/" + action + "/" + label + "/" + value);
	}

	final void send(final String hit) {
		if(!analytics.optedOut) v.a().queue(trackingId + " v" + appVersion + (anonymizeIp ? " aip " : " ") + hit);
	}
}
