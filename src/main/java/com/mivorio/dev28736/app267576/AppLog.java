/*
 * A static switch in front of Log.d; volatile makes a change from one thread visible to log calls
 * on any other.
 */
package com.mivorio.dev28736.app267576;

import android.content.Context;
import android.util.Log;

/**
 * App logging, switched off while the user has opted out of analytics.
 */
public final class AppLog {
	private static volatile boolean enabled = true;

	private AppLog() {}

	/**
	 * Writes to the Android log while logging is on.
	 */
	public static void log(final String tag, final String message) {
		if(enabled) Log.d(tag, message);
	}

	/**
	 * @param context Calling Context, may be null
	 * @param enabledIn Whether logging is on
	 */
	public static void setEnabled(final Context context, final boolean enabledIn) {
		// The context is not used; only the flag changes, and it holds for the life of the
		// process.
		enabled = enabledIn;
	}
}
