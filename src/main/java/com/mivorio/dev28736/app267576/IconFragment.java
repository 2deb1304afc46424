/*
 * Each page is a bare ImageView whose icon arrives later: newInstance stores the index in the
 * arguments, and onCreateView reads it back, tags the view and asks the activity's iconLoader to
 * fill it.
 */
package com.mivorio.dev28736.app267576;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A page showing one icon, loaded through MainActivity's IconLoader.
 */
public final class IconFragment extends Fragment {
	private static final String ARG_ICON_INDEX = "iconIndex";

	/**
	 * The index travels in the arguments Bundle, which the system keeps when it recreates the
	 * fragment.
	 */
	static IconFragment newInstance(final int iconIndex) {
		final IconFragment fragment = new IconFragment();
		final Bundle args = new Bundle();
		args.putInt(ARG_ICON_INDEX, iconIndex);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Only fragments made by newInstance carry arguments; any other would throw on this line.
		final int iconIndex = getArguments().getInt(ARG_ICON_INDEX);
		final ImageView view = new ImageView(getActivity());
		// The tag says which icon the view waits for; ImageViewTarget checks it on delivery.
		view.setTag(Integer.valueOf(iconIndex));
		((MainActivity)getActivity()).iconLoader.loadIcon(iconIndex, new ImageViewTarget(view, iconIndex));
		return view;
	}
}
