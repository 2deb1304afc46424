/*
 * Decides only from the Activity's finishing state: a finishing Activity gets no banner slide-out,
 * any other does.
 */
package com.mivorio.dev28736.app267576;

import android.app.Activity;

/**
 * Decides whether a banner's slide-out may be scheduled for an Activity.
 */
final class AdDisplayChecker {
	private AdDisplayChecker() {}

	/**
	 * @param activity Activity showing the banner
	 * @return false for an Activity that is finishing
	 */
	static boolean canDisplay(final Activity activity) {
		// A null activity throws NullPointerException here, so callers must pass a real Activity.
		return !activity.isFinishing();
	}
}
