/*
 * Two values only, so code choosing a slide-out direction needs to handle just UP and DOWN.
 */
package com.mivorio.dev28736.app267576;

/**
 * Where a banner sits, and so the direction it slides out in.
 */
public enum AdPosition {
	UP,
	DOWN
}
