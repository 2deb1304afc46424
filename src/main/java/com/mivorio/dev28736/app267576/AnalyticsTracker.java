/*
 * Wraps Google Analytics behind a lazily created singleton. initialize stores the application
 * context and builds an IP-anonymizing tracker, but only while the static enabled flag is set; the
 * tracking calls check the same flag. setListener and setOptOut do nothing until initialize has
 * created the GoogleAnalytics instance.
 */
package com.mivorio.dev28736.app267576;

import android.content.Context;

import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public final class AnalyticsTracker {
	// Analytics
	private GoogleAnalytics googleAnalytics = null;
	private Tracker defaultTracker = null;
	private static boolean enabled = false;
	Context context = null;
	
	/**
	 * Private constructor
	 */
	private AnalyticsTracker() {}
	
	/**
	 * AnalyticsTracker holder class
	 */
	private static class AnalyticsTrackerHolder { 
		/**
		 * Holder idiom: the instance is built without locking when the JVM first initializes this
		 * nested class, which happens on the first getInstance call.
		 */
		private static final AnalyticsTracker instance = new AnalyticsTracker();
	}
    
	/**
	 * @return AnalyticsTracker instance
	 */
	public static AnalyticsTracker getInstance() {
		return AnalyticsTrackerHolder.instance;
	}
	
    public final void initialize(final Context contextIn) {
    	// Captured before context is assigned below. The opt-out listener, the dispatch period of
    	// 300 and the crash reporter are therefore installed only on a call made while no context
    	// was stored yet; later calls skip them.
    	final boolean force = context == null;
    	if(contextIn != null && enabled) {
    		context = contextIn.getApplicationContext();
	    	googleAnalytics = GoogleAnalytics.getInstance(contextIn);
			defaultTracker = googleAnalytics.getTracker("UA-XXXXXXXX-X");
			defaultTracker.setAnonymizeIp(true);
			defaultTracker.setAppVersion("3.3.1");
    	}
		if(force && defaultTracker != null) {
			setListener(new AnalyticsOptOutListener(this));
			// The crash reporter installed next wraps the previous default handler, so after
			// reporting a crash it still passes the exception on.
			GAServiceManager.getInstance().setDispatchPeriod(300);
			// Override the system's uncaught exception handler
			Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(defaultTracker,
					GAServiceManager.getInstance(), Thread.getDefaultUncaughtExceptionHandler(), context));
		}
	}
    
    public final void setListener(final GoogleAnalytics.AppOptOutCallback listener) {
    	if(googleAnalytics != null) googleAnalytics.requestAppOptOut(listener);
    }
    
    public final void trackScreen(final String screenName) {
		if(defaultTracker != null && enabled) defaultTracker.sendView(screenName);
    }
    
    public final void trackEvent(final String category, final String event, final String label, final Long value) {
    	// A null label is replaced by the package name string, so every event sent carries a
    	// label.
    	if(defaultTracker != null && enabled) defaultTracker.sendEvent(category, event, label != null ? label : "com.mivorio.dev28736.app267576", value);
    }
    
    public final void setOptOut(final boolean optOut) {
    	if(googleAnalytics != null) googleAnalytics.setAppOptOut(optOut);
    }
    
    public final void trackDefaultEvent() {
 	   trackEvent("", "", "", Long.valueOf(0L));
    }
}
