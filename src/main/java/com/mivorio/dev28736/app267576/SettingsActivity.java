/*
 * Builds the settings list from its XML and hooks AnalyticsPreferenceListener to the analytics
 * check box.
 */
package com.mivorio.dev28736.app267576;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen with the analytics opt-out check box.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		// findPreference returns null when the XML has no analytics key, and this call would then
		// throw.
		findPreference("analytics").setOnPreferenceChangeListener(new AnalyticsPreferenceListener());
	}
}
