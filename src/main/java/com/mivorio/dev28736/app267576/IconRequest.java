package com.mivorio.dev28736.app267576;

/**
 * A request for an Icon to be loaded.
 *
 */
final class IconRequest {
	/**
	 * Index into the icon array; with a null callback the result is cached but not delivered.
	 */
	public int iconIndex;
	public DrawableCallback callback;
	final IconLoader loader;
	
	IconRequest(final IconLoader loader) {
		this.loader = loader;
	}
}
