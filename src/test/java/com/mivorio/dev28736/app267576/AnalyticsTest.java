/*
 * Checks both analytics switches: AnalyticsOptOutListener turning AppLog off and back on, and
 * AnalyticsToggleListener stopping and resuming hits, which the GAServiceManager stub logs under
 * GAV3 on dispatch.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;

import com.google.analytics.tracking.android.GAServiceManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	@Test
	public void optOutSwitchesAppLogOffAndOptingInBackOn() {
		final AnalyticsOptOutListener listener = new AnalyticsOptOutListener(AnalyticsTracker.getInstance());
		// While opted out AppLog drops the next line, so only the line written after opting back
		// in is logged.
		listener.reportAppOptOut(true);
		AppLog.log("Analytics", "while opted out");
		listener.reportAppOptOut(false);
		AppLog.log("Analytics", "after opting in");
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
		assertEquals(1, logs.size());
		assertEquals("after opting in", logs.get(0).msg);
	}

	@Test
	public void toggleListenerStopsHitsWhenUncheckedAndResumesWhenChecked() throws Exception {
		// The private static flag is forced on for this test and set back to false in finally, so
		// later tests see it off.
		final Field enabled = AnalyticsTracker.class.getDeclaredField("enabled");
		enabled.setAccessible(true);
		// The default uncaught-exception handler is restored in finally, so any handler installed
		// while the tracker initialises does not outlive this test.
		final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		enabled.setBoolean(null, true);
		try {
			final AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			tracker.initialize(RuntimeEnvironment.getApplication());
			final AnalyticsToggleListener listener = new AnalyticsToggleListener();
			// FALSE opts out, so the screen hit is dropped and dispatch logs nothing.
			listener.onPreferenceChange(null, Boolean.FALSE);
			tracker.trackScreen("Main");
			GAServiceManager.getInstance().dispatch();
			assertEquals(0, ShadowLog.getLogsForTag("GAV3").size());

			// TRUE opts back in; one hit is queued and dispatch writes exactly one GAV3 line.
			listener.onPreferenceChange(null, Boolean.TRUE);
			tracker.trackScreen("Main");
			GAServiceManager.getInstance().dispatch();
			assertEquals(1, ShadowLog.getLogsForTag("GAV3").size());
		} finally {
			enabled.setBoolean(null, false);
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
	}
}
