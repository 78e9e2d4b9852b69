/*
 * Serves as a runnable test and as helpers for the other tests: launch builds and sets up the
 * activity an intent names, and waitForNextActivity pumps the main looper until that activity
 * records a started intent or time runs out. start chains them from the package's launch intent
 * through the splash to the dashboard, prints its category titles and renders its window to a PNG.
 * Native graphics mode makes drawing into a Bitmap produce real pixels.
 */
package com.belbezo.iliad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone's launcher would, with Robolectric as the host: the launcher activity,
 * its timer, then the activity it opens. Prints the dashboard's categories and saves the screen as
 * target/dashboard.png. Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		Intent next = waitForNextActivity(splash, 10000);
		System.out.println("Launched " + splash.getLocalClassName() + ", which opened " + next.getComponent().getShortClassName());
		Activity dashboard = launch(next);

		GridView grid = dashboard.findViewById(R.id.main_gridview);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View item = grid.getAdapter().getView(i, null, grid);
			System.out.println("  " + ((TextView) item.findViewById(R.id.text_cattitle)).getText());
		}

		View screen = dashboard.getWindow().getDecorView();
		// The decor view has its size once setup has laid it out; ARGB_8888 keeps four bytes per
		// pixel for the PNG.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory; try-with-resources closes the
		// stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved as target/dashboard.png");
	}

	static Activity launch(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the named class is not an Activity; an unknown
		// name throws ClassNotFoundException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Lets the activity's own timers run until it starts another activity. */
	static Intent waitForNextActivity(Activity activity, long millis) throws InterruptedException {
		// Each round sleeps 100 ms of real time and then runs what the main looper has due, so
		// 2500 ms allows about 25 rounds. The result is null when nothing was started before the
		// deadline, which DashboardTest relies on.
		long end = System.currentTimeMillis() + millis;
		Intent next;
		while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return next;
	}
}
