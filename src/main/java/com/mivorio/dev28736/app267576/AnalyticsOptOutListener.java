/*
 * Feeds the Google Analytics opt-out answer into logging: AppLog is turned off for the tracker's
 * context when opted out and on otherwise.
 */
package com.mivorio.dev28736.app267576;

import com.google.analytics.tracking.android.GoogleAnalytics;

final class AnalyticsOptOutListener implements GoogleAnalytics.AppOptOutCallback {
	final AnalyticsTracker owner;
	
	AnalyticsOptOutListener(final AnalyticsTracker createdBy) {
		this.owner = createdBy;
	}
	
	@Override
	public final void reportAppOptOut(final boolean optedOut) {
		AppLog.setEnabled(owner.context, !optedOut);
	}
}
