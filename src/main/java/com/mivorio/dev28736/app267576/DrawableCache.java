package com.mivorio.dev28736.app267576;

import android.graphics.drawable.Drawable;

/**
 * Class for caching Drawables.
 *
 */
public interface DrawableCache {

	/**
	 * Retrieve a Drawable from the cache
	 *
	 * @param key The key associated with the Drawable
	 * @return The Drawable if it exists, else null
	 */
	public Drawable getDrawable(final int key);
	/**
	 * Cache a Drawable, keyed by an int.
	 *
	 * The implementor should make sure that it has some way of turning that
	 * value into a String or other appropriate type for storage.
	 *
	 * @param key The key associated with the Drawable
	 * @param value The Drawable
	 */
	public void putDrawable(final int key, final Drawable value);

	/**
	 * Query the existence of a key without attempting to load the value.
	 * @param key The key to check the existence of
	 * @return true if the key is cached, false otherwise
	 */
	public boolean hasDrawable(final int key);
}
