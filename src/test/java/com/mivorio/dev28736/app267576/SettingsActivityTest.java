/*
 * Goes from MainActivity's settings menu item to SettingsActivity using the Intent it started,
 * then clicks the analytics check box twice, checking the last Analytics log line and the stored
 * preference after each click.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	private static String lastAnalyticsLog() {
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
		// Throws if nothing has been logged under Analytics yet, since the index is then -1.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void uncheckingAnalyticsOptsOutAndCheckingOptsBackIn() {
		// AppLog's flag is static and outlives other tests, so it is switched on before any log
		// line is checked.
		AppLog.setEnabled(null, true);
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Under Robolectric the started Intent is only recorded, and the next line takes it to
		// build SettingsActivity.
		main.onOptionsItemSelected(shadowOf(main).getOptionsMenu().findItem(R.id.settings));
		final Intent intent = shadowOf(main).getNextStartedActivity();
		final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
		final CheckBoxPreference box = (CheckBoxPreference)settings.findPreference("analytics");
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
		final ListView list = settings.getListView();
		assertTrue(box.isChecked());

		// The check box is list row 0, so clicking that row toggles it and fires the change
		// listener.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("Disabled in Prefs", lastAnalyticsLog());
		// The default passed is true, so reading false proves the unchecked value was written.
		assertFalse(prefs.getBoolean("analytics", true));

		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("Enabled in Prefs", lastAnalyticsLog());
		// Here the default is false, so reading true proves the checked value was written.
		assertTrue(prefs.getBoolean("analytics", false));
	}
}
