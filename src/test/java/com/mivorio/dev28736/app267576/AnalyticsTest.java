package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	@Test
	public void optOutSwitchesAppLogOffAndOptingInBackOn() {
		final AnalyticsOptOutListener listener = new AnalyticsOptOutListener(AnalyticsTracker.getInstance());
		listener.a(true);
		AppLog.log("Analytics", "while opted out");
		listener.a(false);
		AppLog.log("Analytics", "after opting in");
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
		assertEquals(1, logs.size());
		assertEquals("after opting in", logs.get(0).msg);
	}
}
