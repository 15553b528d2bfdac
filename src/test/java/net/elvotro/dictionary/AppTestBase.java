/*
 * Base for the app's Robolectric tests. Before each test it clears two process-wide singletons.
 * start then saves the chosen language under LanguageSettings and brings MainActivity up through
 * setup, running queued main-looper work before handing it back. row and click build a cell
 * through the grid's adapter, so they reach any position whether or not the grid has laid it out.
 */
package net.elvotro.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;


import database.WordDbHolder;

import consent.ConsentManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as the app does, with the language saved (or not, for null). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public ActivityController<MainActivity> controller;

    @Before
    public final void resetSharedState() {
        // Robolectric keeps static fields between tests; the app sets these once per process.
        WordDbHolder.instance = null;
        ConsentManager.instance = null;
    }

    public final MainActivity start(String language) {
        Context app = RuntimeEnvironment.getApplication();
        // With null nothing is written, so the preferences keep whatever they already hold, which
        // is how a first run is started.
        if (language != null) {
            app.getSharedPreferences("LanguageSettings", 0).edit().putString("SelectedLanguage", language).commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String row(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    public static void click(GridView grid, int position) {
        View view = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(view, position, position);
    }
}
