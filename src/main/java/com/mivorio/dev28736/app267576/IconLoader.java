package com.mivorio.dev28736.app267576;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads Icons from the activity_icons array in the background and delivers them
 * on the UI thread once they have been added to a memory cache.
 *
 */
public final class IconLoader {
	// UI Thread
	final DrawableCache drawableCache;
	/**
	 * Bound to the constructing thread's looper, so posted results run on that thread, the UI
	 * thread here.
	 */
	final Handler handler = new Handler();
	final ArrayList<IconRequest> requests;
	// Worker
	final IconLoadingRunnable worker = new IconLoadingRunnable(this);
	WeakReference<Context> contextRef = null;
	/**
	 * The array may be collected; the worker then calls reloadIcons for a fresh one.
	 */
	WeakReference<TypedArray> typedArrayRef = null;
	private int iconArrayId = 0;
	Thread workerThread = new Thread(worker);
	
	IconLoader(final DrawableCache drawableCache, final Context context) {
		this.drawableCache = drawableCache;
		requests = new ArrayList<IconRequest>();
		iconArrayId = R.array.activity_icons;
		contextRef = new WeakReference<Context>(context);
		final Resources res = context.getResources();
		if(res != null) typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_icons));
	}
	
	/**
	 * After recycling, the old array must not be read until reloadIcons replaces the reference.
	 */
	public final void recycleIcons() {
		if(typedArrayRef == null) return;
		final TypedArray array = typedArrayRef.get();
		if(array != null) array.recycle();
	}
	
	/**
	 * Queues a request for an Icon; the callback gets it on the UI thread.
	 * @param iconIndex Index into the activity_icons array
	 * @param callback Receives the loaded Icon, may be null
	 */
	public final void loadIcon(final int iconIndex, final DrawableCallback callback) {
		final IconRequest request = new IconRequest(this);
		request.iconIndex = iconIndex;
		request.callback = callback;
		synchronized(worker) {
			requests.add(request);
		}
		// A Thread starts only once, and a running worker may already be past the queue, so a
		// thread that has started is replaced by a new one over the same worker.
		if(workerThread.getState() != Thread.State.NEW) workerThread = new Thread(worker);
		workerThread.start();
	}
	
	public final void reloadIcons(final Resources res) {
		recycleIcons();
		if(res != null) typedArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(iconArrayId));
	}
}
