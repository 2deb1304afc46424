package android.support.v4.c;

import android.support.v4.util.LruCache;

/**
 * Stand-in for the support library's LruCache under the shrunk name that BitmapLruCache uses;
 * it hands the work on to support-v4's android.support.v4.util.LruCache.
 */
public class c {
	private final LruCache cache;

	public c(final int maxSize) {
		cache = new LruCache(maxSize) {
			@Override
			protected int sizeOf(final Object key, final Object value) {
				return b(value);
			}
		};
	}

	/**
	 * @return The cached value for the key, or null
	 */
	public final Object a(final Object key) {
		return cache.get(key);
	}

	/**
	 * Caches the value, evicting the least recently used entries over the maximum size.
	 * @return The previous value for the key, or null
	 */
	public final Object a(final Object key, final Object value) {
		return cache.put(key, value);
	}

	/**
	 * @return The size of one entry, 1 unless overridden
	 */
	protected int b(final Object value) {
		return 1;
	}
}
