/*
 * Turns a preference toggle into the tracker's opt-out. False opts out, logging it and dispatching
 * queued hits first; true opts back in and is logged afterwards.
 */
package com.mivorio.dev28736.app267576;

final class AnalyticsPreferenceListener implements android.preference.Preference.OnPreferenceChangeListener {

	@Override
	public final boolean onPreferenceChange(final android.preference.Preference preference, final Object newValue) {
		boolean optOut = false;
		final boolean newVal = !(Boolean)newValue;
		if(newVal)
			optOut = true; // Opt out
		if(optOut) {
			AppLog.log("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.GAServiceManager.getInstance().dispatch();
		}
		AnalyticsTracker.getInstance().setOptOut(optOut);
		if(!optOut) AppLog.log("Analytics", "Enabled in Prefs");
		return true;
	}
}
