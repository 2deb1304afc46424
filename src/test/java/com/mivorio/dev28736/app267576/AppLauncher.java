/*
 * Builds the named Activity, lets pending work finish, prints the visible view tree and renders
 * the decor view into a PNG. The name is resolved inside this class's package, so only a simple
 * class name works.
 */
package com.mivorio.dev28736.app267576;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android would, prints the views on screen and saves the
 * screen as target/screen.png. Not part of the test run; the README gives the command. The
 * property activity names the Activity to start (MainActivity by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		final String name = System.getProperty("activity", "MainActivity");
		// A name with no matching class throws ClassNotFoundException before anything starts.
		final Class activityClass = Class.forName(getClass().getPackage().getName() + "." + name);
		final Activity activity = (Activity)Robolectric.buildActivity(activityClass).setup().get();
		// For MainActivity the icon worker is awaited first, so the screen shows icons instead of
		// empty pages.
		if(activity instanceof MainActivity) MainActivityTest.deliverIcons((MainActivity)activity);
		// Idling runs the deliveries and layout still queued on the main looper before the tree is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		final View root = activity.getWindow().getDecorView();
		print(root, "");
		// The bitmap takes the decor view's laid-out size; a width or height of 0 would make
		// createBitmap throw.
		final Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The target directory must already exist or FileOutputStream throws; try-with-resources
		// closes the stream even if compress fails.
		try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value of 100 has no effect.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
	}

	private static void print(final View view, final String indent) {
		// A view that is not VISIBLE is skipped along with all of its children.
		if(view.getVisibility() != View.VISIBLE) return;
		String line = indent + view.getClass().getSimpleName();
		if(view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
		if(view instanceof TextView) line += " \"" + ((TextView)view).getText() + "\"";
		if(view instanceof ImageView) line += ((ImageView)view).getDrawable() != null ? " [drawable shown]" : " [no drawable]";
		System.out.println(line);
		if(view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup)view;
			// Each level of depth adds two spaces of indent.
			for(int i = 0 ; i < group.getChildCount() ; ++i) print(group.getChildAt(i), indent + "  ");
		}
	}
}
