package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' exception reporter (an analytics service, not rebuilt): it
 * reports an uncaught exception, dispatches, then hands on to the previous handler.
 */
public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
	private final Tracker tracker;
	private final GAServiceManager dispatcher;
	private final Thread.UncaughtExceptionHandler previous;

	public ExceptionReporter(final Tracker tracker, final GAServiceManager dispatcher, final Thread.UncaughtExceptionHandler previous, final Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.previous = previous;
	}

	@Override
	public final void uncaughtException(final Thread thread, final Throwable throwable) {
		tracker.send("exception=" + throwable + " in " + thread.getName());
		dispatcher.dispatch();
		if(previous != null) previous.uncaughtException(thread, throwable);
	}
}
