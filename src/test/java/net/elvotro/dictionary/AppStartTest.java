/*
 * Starts the app as a launcher would, resolving the package's launch intent to an activity class
 * and building it. It expects MainActivity to list six words, with Water first, and the cast fails
 * if the launcher is any other class.
 */
package net.elvotro.dictionary;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the manifest's launcher activity and prints the words its main screen lists. */
public class AppStartTest extends AppTestBase {
    @Test
    public void launcherActivityListsTheWords() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // idle runs the work posted to the main looper, so the grid is filled before it is read.
        idle();
        GridView grid = activity.tabirGridView;
        System.out.println("Main screen of " + launcher.getSimpleName() + " lists:");
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println("  " + row(grid, i));
        }
        assertEquals(6, grid.getCount());
        assertEquals("Water", row(grid, 0));
    }
}
