/*
 * Calls LeadBoltAdController.show on the banner holder of a running MainActivity and advances the
 * Robolectric main looper to check the delayed slide-out. The show helper sets loaded by hand so
 * show takes its ready path without a real ad request.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ViewGroup holder = (ViewGroup)activity.findViewById(R.id.banner_holder);

	private View show(final AdPosition position) {
		final LeadBoltAdController ad = new LeadBoltAdController();
		ad.loaded = true;
		assertTrue(ad.show(activity, holder, position));
		// show adds the banner as the holder's last child, so the newest one sits at count minus
		// one.
		return holder.getChildAt(holder.getChildCount() - 1);
	}

	@Test
	public void bannerIsAddedAndSlidesOutTwentySecondsLater() {
		final View up = show(AdPosition.UP);
		final View down = show(AdPosition.DOWN);
		// At 19 seconds the 20-second delay has not yet passed for either banner.
		ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, up.getVisibility());
		assertEquals(View.VISIBLE, down.getVisibility());
		// 21 seconds in total passes the delay and lets the slide-out end, when
		// AnimationEndListener hides each view.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(View.GONE, up.getVisibility());
		assertEquals(View.GONE, down.getVisibility());
	}

	@Test
	public void unavailableAdOrMissingArgumentsAddNothing() {
		final LeadBoltAdController ad = new LeadBoltAdController();
		// A new controller is not loaded, so show refuses.
		assertFalse(ad.show(activity, holder, AdPosition.UP));
		ad.loaded = true;
		assertFalse(ad.show(null, holder, AdPosition.UP));
		assertFalse(ad.show(activity, null, AdPosition.UP));
		assertNull(ad.inflateView(null));
		// None of the refused calls added anything to the holder.
		assertEquals(0, holder.getChildCount());
	}

	@Test
	public void noSlideOutForAFinishingActivityOrAHiddenBanner() {
		final View hidden = show(AdPosition.UP);
		// A banner already GONE gets no slide-out, so no animation is ever set on it.
		hidden.setVisibility(View.GONE);
		// With the Activity finishing, AdDisplayChecker refuses the second banner's slide-out, so
		// it stays visible past 21 seconds.
		activity.finish();
		final View kept = show(AdPosition.DOWN);
		ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
		assertNull(hidden.getAnimation());
		assertEquals(View.VISIBLE, kept.getVisibility());
	}
}
