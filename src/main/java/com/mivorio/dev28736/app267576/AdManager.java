/*
 * Keeps the ad network controllers in static fields, so every AdManager instance shares them and
 * also shares the fallback position. The three lifecycle methods pass an Activity's start, resume
 * and pause on to whichever of the eight controller fields are set, and skip those still null. As
 * the listener for ad networks, it lets a network reset the fallback position to zero or ask for
 * the next fallback ad. That ad is pointed back at this manager, flagged loaded and rendered into
 * the given parent View.
 */
package com.mivorio.dev28736.app267576;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdNetworkListener {
	private static final boolean debugEnabled = false;
	private static final boolean testMode = false; // TEST MODE
	/**
	 * Upper bound of the fallback search. With debugEnabled false this is Math.max(0, 7), which is
	 * 7, and with it true Math.max(1, 7) is still 7.
	 */
	private static final int maxFallbackIndex = Math.max(debugEnabled ? 1 : 0, 7);
	// Fallback networks
	private static FullscreenAdController networkOne = null;
	private static InterstitialAdController networkTwo = null;
	private static BannerAdController networkThree = null;
	private static AdRequestSlot networkFour = null;
	private static PromoAdController promoController = null;
	private static LeadBoltAdController leadBoltController = null;
	/**
	 * Position of the last fallback tried. It is static, so it is shared across instances;
	 * loadFallbackAd advances it and only resetFallback sets it back to 0.
	 */
	private static int fallbackIndex = 0;
	private static AdLifecycleHandler lifecycleHandler = null;
	private static AdNetworkHandler networkEight = null;
	
	// Network priorities
	private static int priority1 = -1;
	private static int priority2 = -1;
	private static int priority3 = -1;
	private static int priority4 = -1;
	private static int priority5 = 0;
	private static int priority6 = -1;
	private static int priority7 = -1;
	private static int priority8 = -1;
	private static int priority9 = -1;
	private static int priority10 = -1;
	private static int priority11 = -1;
	private static int priority12 = -1;
	private static int priority13 = -1;
	private static int priority14 = -1;
	private static int priority15 = -1;
	private static int priority16 = -1;
	
	private static boolean initialized = false;
	/**
	 * Called on Activity start
	 */
	static void onActivityStart(final Activity activity) {
		// Any controller field may still be null and is then skipped; the resume and pause
		// forwarding below use the same null check.
		if(networkOne != null) networkOne.onActivityStart(activity);
		if(networkTwo != null) networkTwo.onActivityStart(activity);
		if(networkThree != null) networkThree.onActivityStart(activity);
		if(networkFour != null) networkFour.onActivityStart(activity);
		if(leadBoltController != null) leadBoltController.onActivityStart(activity);
		if(promoController != null) promoController.onActivityStart(activity);
		if(lifecycleHandler != null) lifecycleHandler.onActivityStart(activity);
		if(networkEight != null) networkEight.onActivityStart(activity);
	}
    
    /**
	 * Reads each network controller; none of them is released here
	 */
	static void clearControllers() {
		if(networkOne != null) { final FullscreenAdController controller = networkOne; }
		if(networkTwo != null) { final InterstitialAdController controller = networkTwo; }
		if(networkThree != null) { final BannerAdController controller = networkThree; }
		if(networkFour != null) { final AdRequestSlot controller = networkFour; }
		if(leadBoltController != null) { final LeadBoltAdController controller = leadBoltController; }
		if(promoController != null) { final PromoAdController controller = promoController; }
		if(lifecycleHandler != null) { final AdLifecycleHandler controller = lifecycleHandler; }
		if(networkEight != null) { final AdNetworkHandler controller = networkEight; }
	}
    
	/**
	 * Called on Activity resume
	 */
	static void onActivityResume(final Activity activity) {
		if(networkOne != null) networkOne.onActivityResume(activity);
		if(networkTwo != null) networkTwo.onActivityResume(activity);
		if(networkThree != null) networkThree.onActivityResume(activity);
		if(networkFour != null) networkFour.onActivityResume(activity);
		if(leadBoltController != null) leadBoltController.onActivityResume(activity);
		if(promoController != null) promoController.onActivityResume(activity);
		if(lifecycleHandler != null) lifecycleHandler.onActivityResume(activity);
		if(networkEight != null) networkEight.onActivityResume(activity);
	}
	
	/**
	 * Called on Activity pause
	 */
	static void onActivityPause(final Activity activity) {
		if(networkOne != null) networkOne.onActivityPause(activity);
		if(networkTwo != null) networkTwo.onActivityPause(activity);
		if(networkThree != null) networkThree.onActivityPause(activity);
		if(networkFour != null) networkFour.onActivityPause(activity);
		if(leadBoltController != null) leadBoltController.onActivityPause(activity);
		if(promoController != null) promoController.onActivityPause(activity);
		if(lifecycleHandler != null) lifecycleHandler.onActivityPause(activity);
		if(networkEight != null) networkEight.onActivityPause(activity);
	}
	
	@Override
	public final void resetFallback() {
		fallbackIndex = 0;
	}
	
	@Override
	public final void loadFallbackAd(final View parent) {
		// A null parent returns before fallbackIndex moves, so the call uses up no fallback
		// position.
		if(parent == null) return;
		
		AdView nextAd = null;
		// Pre-increment: from a reset index of 0 the search starts at 1. Each call with a parent
		// moves the shared index forward by one, even if no ad is found, and once the index passes
		// 7 the loop body no longer runs.
		int index = ++fallbackIndex;
		
		for(/* nothing */ ; index <= maxFallbackIndex ; ++index) {
			if(debugEnabled && index == -1) {
				if(leadBoltController == null) leadBoltController = new LeadBoltAdController();
				nextAd = leadBoltController;
				break;
			}
		}
		
		// The ad is set to report back to this manager and flagged loaded before its view is
		// built.
		if(nextAd != null) {
			nextAd.listener = this;
			nextAd.loaded = true;
		}
		
		if(nextAd != null) {
			final View adView = AdViewRenderer.render(parent, nextAd.getLayoutId());
			// Binding happens only if rendering returned a view; otherwise the ad stays flagged
			// loaded without a bound layout.
			if(adView != null) nextAd.bindView(adView);
		}
		
	}
}
