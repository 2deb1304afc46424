package com.mivorio.dev28736.app267576;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * In-memory Bitmap LRU cache for Volley, a single instance of this cache is used to manage bitmap memory.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
	
	public static Bitmap scaleIfNecessary(final Bitmap bitmap) {
		if(bitmap == null) return null;
		Bitmap sizedBitmap = bitmap;
		// Either side of 2048 px or more forces a fixed 1024x1024, ignoring aspect ratio; e.g.
		// 4000x1000 becomes 1024x1024.
		if(bitmap.getHeight() >= 2048 || bitmap.getWidth() >= 2048) {
			sizedBitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, true);
			// Falls back to the unscaled bitmap if scaling yields null.
			if(sizedBitmap == null) {
				sizedBitmap = bitmap;
			}
		}
		return sizedBitmap;
	}
	
	// Singleton
	private static volatile BitmapLruCache instance = null;
	
	/**
	 * Created lazily on first use and shared from then on.
	 */
	public static BitmapLruCache getInstance() {
		if(instance == null) {
			synchronized(BitmapLruCache.class) {
				if(instance == null) instance = new BitmapLruCache();
			}
		}
		return instance;
	}
	
	private BitmapLruCache(final int maxBitmapMemoryBytes) {
      super(maxBitmapMemoryBytes);
    };
    
    private BitmapLruCache() {
  	  // Budget is a quarter of the max heap in KB, the unit sizeOf measures in; e.g. a 256 MB heap
  	  // gives 65536 KB.
  	  this((int)(Runtime.getRuntime().maxMemory() / 1024) / 4);
    };
  
    /**
     * Returns the cached Bitmap for the given URL
     * 
     * @param url The URL that the bitmap represents
     * @return Bitmap The requested Bitmap or null
     */
    @Override
    public final Bitmap getBitmap(final String url) {
    	return get(url);
    }

    /**
     * Scales the bitmap down if either side is 2048 pixels or more,
     * then puts it in the cache using an LRU algorithm
     * 
     * @param url The URL that the bitmap represents
     * @param bitmap The Bitmap to cache
     */
    @Override
    public final void putBitmap(final String url, final Bitmap bitmap) {
    	Bitmap sizedBitmap = scaleIfNecessary(bitmap);
    	// A null bitmap is never cached.
    	if(sizedBitmap != null) put(url, scaleIfNecessary(sizedBitmap));
    }

    @Override
    protected final int sizeOf(final String url, final Bitmap bitmap) { // Measure items by number of KB, instead of elements
  	  // Size in KB, e.g. 1024x1024 ARGB_8888: 4096 row bytes x 1024 rows / 1024 = 4096; integer
  	  // division makes bitmaps under 1 KB count as 0.
  	  return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }
}
