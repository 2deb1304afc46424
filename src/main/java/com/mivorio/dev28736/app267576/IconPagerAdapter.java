/*
 * Binds the icon cursor to pager pages: every row becomes an IconFragment for the icon index held
 * in the row's id column.
 */
package com.mivorio.dev28736.app267576;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseIntArray;

/**
 * Pager adapter with one IconFragment per cursor row.
 */
final class IconPagerAdapter extends CursorPagerAdapter {

	IconPagerAdapter(final Context context, final FragmentManager fragmentManager, final Cursor cursor) {
		super(context, fragmentManager, cursor);
		// Maps each row _id to its position, so getItemPosition can relocate live fragments.
		indexMap = new SparseIntArray();
		// Walks rows until moveToPosition fails past the end; with ids 7 and 3 in rows 0 and 1 the
		// map holds 7 to 0 and 3 to 1, and a duplicate id keeps its later row.
		for(int position = 0 ; cursor.moveToPosition(position) ; ++position) indexMap.put(cursor.getInt(idColumnIndex), position);
	}

	@Override
	public final Fragment createFragment(final Context context, final Cursor cursor) {
		return IconFragment.newInstance(cursor.getInt(idColumnIndex));
	}
}
