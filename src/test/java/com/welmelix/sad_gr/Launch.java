/*
 * Prints the app's start screen instead of asserting anything. It asks the package manager for the
 * launch intent, starts the activity that intent names through Robolectric, then prints the screen
 * title and every row of the ssss list.
 */
package com.welmelix.sad_gr;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, not a test: launches the app as Android does, from the package manager's launch
 * intent, and prints what the screen shows. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.welmelix.sad_gr");
		// The class comes from the launch intent's component, so this starts whichever activity
		// the manifest marks as launcher; if no launcher exists the intent is null and this line
		// throws, and asSubclass throws if the class is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs the activity through create, start and resume, so the list is filled before
		// it is read.
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println(activity.getTitle());
		ListView list = activity.findViewById(R.id.ssss);
		for (int i = 0; i < list.getCount(); i++) {
			// Each row prints through the item's toString.
			System.out.println(list.getItemAtPosition(i));
		}
	}
}
