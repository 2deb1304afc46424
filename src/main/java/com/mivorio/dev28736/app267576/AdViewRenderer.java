/*
 * Inflates with the parent so the layout's params resolve against it, then attaches the result as
 * the parent's last child.
 */
package com.mivorio.dev28736.app267576;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates an ad's layout into its parent.
 */
final class AdViewRenderer {
	private AdViewRenderer() {}

	/**
	 * @param parent ViewGroup the layout is added to
	 * @param layoutId The layout to be inflated
	 * @return The inflated View, or null when the parent is no ViewGroup
	 */
	static View render(final View parent, final int layoutId) {
		// A null parent also fails instanceof, so both it and a childless View return null with
		// nothing added.
		if(!(parent instanceof ViewGroup)) return null;
		final ViewGroup group = (ViewGroup)parent;
		// attachToRoot false makes inflate return the new view itself, not the parent, which
		// addView then attaches.
		final View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, group, false);
		group.addView(view);
		return view;
	}
}
