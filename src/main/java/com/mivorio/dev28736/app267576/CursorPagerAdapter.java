/*
 * Pages through a database Cursor, creating one Fragment per row through the subclass's
 * createFragment and keying each page by the row's _id column. instantiateItem records each live
 * Fragment against that id and destroyItem drops it again. getItemPosition can then look a
 * Fragment's id up in indexMap to find its new position. A null cursor makes the adapter empty.
 */
package com.mivorio.dev28736.app267576;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Set;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
     
 protected boolean cursorValid;
 protected Cursor  cursor;
 protected Context context;
 protected int     idColumnIndex;
 /**
  * Maps an _id to its current position. While it is null, getItemPosition reports POSITION_NONE
  * for every Fragment.
  */
 protected SparseIntArray indexMap;
 protected HashMap fragmentIds;
 
 public CursorPagerAdapter(final Context context, final FragmentManager fragmentManager, final Cursor cursor) {
   super(fragmentManager);
   this.fragmentIds = new HashMap<Fragment, Integer>();
   boolean newCursorValid = cursor != null;
   this.cursor = cursor;
   this.cursorValid = newCursorValid;
   this.context = context;
   // getColumnIndexOrThrow fails at once if the cursor has no _id column. The value -1 marks the
   // null-cursor case, in which idColumnIndex is never read.
   this.idColumnIndex = newCursorValid ? cursor.getColumnIndexOrThrow("_id") : -1;
 }
 
 public final Set getEntries() {
	 return fragmentIds.entrySet();
 }
 
 public void destroyItem(final ViewGroup container, final int position, final Object object) {
	 fragmentIds.remove(object);
     super.destroyItem(container, position, object);
 }
 
 public abstract Fragment createFragment(final Context context, final Cursor cursor);
 
 @Override
 public int getCount() {
   if (cursorValid) {
     return cursor.getCount();
   } else {
     return 0;
   }
 }
 
 @Override
 public Fragment getItem(final int position) {
   if (cursorValid) {
     cursor.moveToPosition(position);
     return createFragment(context, cursor);
   } else {
     return null;
   }
 }
 
 // need to tell the PagerAdapter if the position has changed
 @Override
 public int getItemPosition(final Object object) {
	 final Integer fragmentId = (Integer)fragmentIds.get(object);
     // Example: a Fragment stored with id 42 gets indexMap's entry for 42, or POSITION_NONE when
     // 42 is absent, and POSITION_NONE makes the pager drop and recreate that page.
     final int position = fragmentId != null && indexMap != null ? indexMap.get(fragmentId.intValue(), PagerAdapter.POSITION_NONE) :
    	 PagerAdapter.POSITION_NONE;
     return position;
 }
 
 @Override
 public long getItemId(final int position) {
   // If moveToPosition returns false, for example past the last row, the base class id is used
   // instead, which is the position itself.
   if (cursorValid && cursor.moveToPosition(position)) {
     return cursor.getInt(idColumnIndex);
   } else {
     return super.getItemId(position);
   }
 }
 
 @Override
 public Object instantiateItem(final ViewGroup container, final int position) {
   if (!cursorValid)
     throw new IllegalStateException("this should only be called when the cursor is valid");
   if (!cursor.moveToPosition(position))
     throw new IllegalStateException("couldn't move cursor to position " + position);
 
   // create a fragment item
   final int id = cursor.getInt(idColumnIndex);
   final Object fragment = super.instantiateItem(container, position);
   fragmentIds.put(fragment, id);
   return fragment;
 }
}
