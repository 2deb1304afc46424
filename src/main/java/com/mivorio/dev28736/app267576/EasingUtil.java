package com.mivorio.dev28736.app267576;

public final class EasingUtil {
	/**
	 * Cubic ease-out starting from 0.
	 *
	 * @param t Elapsed time
	 * @param c Total change in value
	 * @param d Duration
	 */
	public static float easeOut(float t, final float c, final float d) {
        // At t=0 this returns 0, at t=d/2 0.875c, and at t=d the full c.
        t = t / d - 1.0f;
        return (t * (t * t) + 1.0f) * c + 0.0f;
	}

}
