package com.mivorio.dev28736.app267576;

import android.view.View;

/**
 * Stand-in for the LeadBolt ad network's banner (an ad service, not rebuilt): it shows a plain
 * placeholder bar with the word "Ad" once AdManager has marked it loaded.
 */
final class LeadBoltAdController extends AdView {
	@Override
	protected final boolean isAvailable() {
		return loaded;
	}

	@Override
	protected final boolean bindView(final View layout) {
		return layout != null;
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.leadbolt_banner;
	}
}
