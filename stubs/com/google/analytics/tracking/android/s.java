package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' exception reporter under its shrunk name (an analytics service,
 * not rebuilt): it reports an uncaught exception, dispatches, then hands on to the previous
 * handler.
 */
public final class s implements Thread.UncaughtExceptionHandler {
	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler previous;

	public s(final bn tracker, final v dispatcher, final Thread.UncaughtExceptionHandler previous, final Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previous = previous;
	}

	@Override
	public final void uncaughtException(final Thread thread, final Throwable throwable) {
		tracker.send("exception=" + throwable + " in " + thread.getName());
		dispatcher.c();
		if(previous != null) previous.uncaughtException(thread, throwable);
	}
}
