package com.mivorio.dev28736.app267576;

import android.view.View;

/**
 * Callbacks from an ad to the manager that picks the next fallback network.
 */
public interface AdNetworkListener {
	/**
	 * Starts the next fallback search from the first network again.
	 */
	public void resetFallback();

	/**
	 * Picks the next fallback network and renders its ad into the parent.
	 * @param parent View the ad is added to
	 */
	public void loadFallbackAd(final View parent);
}
