/*
 * Runs AdManager's fallback counter and AdViewRenderer against the banner holder of a fully set-up
 * MainActivity.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	/**
	 * setup runs create, start and resume, so MainActivity's own AdManager has already called
	 * loadFallbackAd once.
	 */
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final ViewGroup holder = (ViewGroup)activity.findViewById(R.id.banner_holder);

	@Test
	public void eachFallbackSearchStartsOneFurtherUntilReset() throws Exception {
		final Field fallbackIndex = AdManager.class.getDeclaredField("fallbackIndex");
		fallbackIndex.setAccessible(true);
		final AdManager manager = new AdManager();
		// fallbackIndex is static and was moved by MainActivity's onCreate, so counting starts
		// from a reset.
		manager.resetFallback();
		manager.loadFallbackAd(holder);
		manager.loadFallbackAd(holder);
		// getInt(null) reads the field with no instance because it is static; two loads from 0
		// give 2.
		assertEquals(2, fallbackIndex.getInt(null));
		// A null parent leaves the index where it was.
		manager.loadFallbackAd(null);
		assertEquals(2, fallbackIndex.getInt(null));
		manager.resetFallback();
		assertEquals(0, fallbackIndex.getInt(null));
		// Outside debug builds no network is chosen, so nothing is rendered
		assertEquals(0, holder.getChildCount());
	}

	@Test
	public void rendererInflatesIntoViewGroupsOnly() {
		final View ad = AdViewRenderer.render(holder, R.layout.leadbolt_banner);
		assertSame(holder, ad.getParent());
		// A plain View holds no children, so render returns null.
		assertNull(AdViewRenderer.render(new View(activity), R.layout.leadbolt_banner));
	}
}
