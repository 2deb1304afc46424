/*
 * Builds an IconPagerAdapter over a two-row cursor and checks item ids and how getItemPosition
 * treats a fragment it made, an object it never made, and a destroyed fragment.
 */
package com.mivorio.dev28736.app267576;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorPagerAdapterTest {

	@Test
	public void itemIdsComeFromTheIdColumnAndLiveFragmentsKeepTheirPositions() {
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// _id is the second column, so ids 7 and 3 coming back shows the adapter finds it by name,
		// not by index 0.
		final MatrixCursor cursor = new MatrixCursor(new String[] { "name", "_id" });
		cursor.addRow(new Object[] { "first", Integer.valueOf(7) });
		cursor.addRow(new Object[] { "second", Integer.valueOf(3) });
		final IconPagerAdapter adapter = new IconPagerAdapter(activity, activity.getSupportFragmentManager(), cursor);
		assertEquals(2, adapter.getCount());
		assertEquals(7L, adapter.getItemId(0));
		assertEquals(3L, adapter.getItemId(1));
		// Past the cursor's end the position itself is the id
		assertEquals(5L, adapter.getItemId(5));

		final ViewGroup pager = (ViewGroup)activity.findViewById(R.id.pager);
		// Position 1 holds the row with id 3, and the live fragment for it reports position 1.
		final Object second = adapter.instantiateItem(pager, 1);
		assertEquals(1, adapter.getItemPosition(second));
		// An object the adapter never created gets POSITION_NONE.
		assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(new Object()));
		adapter.destroyItem(pager, 1, second);
		// Once destroyed, the fragment is no longer tracked and also gets POSITION_NONE.
		assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(second));
	}
}
