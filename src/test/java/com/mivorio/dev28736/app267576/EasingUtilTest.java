/*
 * Checks easeOut at the start, middle and end of its range.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EasingUtilTest {

	@Test
	public void easeOutRunsFromZeroToTheFullChange() {
		assertEquals(0f, EasingUtil.easeOut(0f, 40f, 2f), 1e-4f);
		// Halfway through, the result is 35 of 40, ahead of the linear 20, as an ease-out curve
		// runs.
		assertEquals(35f, EasingUtil.easeOut(1f, 40f, 2f), 1e-4f);
		assertEquals(40f, EasingUtil.easeOut(2f, 40f, 2f), 1e-4f);
	}
}
