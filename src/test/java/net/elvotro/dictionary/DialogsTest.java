/*
 * Drives MainActivity's two dialogs through Robolectric's record of the latest AlertDialog. One is
 * the language choice shown when no language is saved, and the other is the rating dialog that
 * back raises on the word list. latest idles the looper first, so a dialog the activity posts
 * exists before it is looked up. backOnTheList starts in English, presses back and clicks one
 * rating button, after which each test checks what was started, finished or saved under ratenum.
 */
package net.elvotro.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The language dialog on the first run and the rating dialog on back. */
public class DialogsTest extends AppTestBase {
    static AlertDialog latest() {
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstRunAsksTheLanguageAndPersianReloadsTheList() {
        start(null);
        AlertDialog dialog = latest();
        assertTrue(dialog.isShowing());
        // Item 1 is expected to pick Persian: the stored language becomes fa, the list reloads in
        // Persian and a definition is laid out right to left.
        shadowOf(dialog).clickOnItem(1);
        idle();
        MainActivity activity = controller.get();
        assertEquals("fa", activity.getSelectedLanguage());
        assertEquals("آب", row(activity.tabirGridView, 0));
        click(activity.tabirGridView, 0);
        assertTrue(WordsTest.shown(activity).contains("dir=\"rtl\""));
        // Clearing the remembered dialog makes the null below show that a start with a saved
        // language shows no dialog.
        ShadowAlertDialog.reset();
        start("fa");
        assertNull(latest());
    }

    MainActivity backOnTheList(int button) {
        MainActivity activity = start("en");
        activity.onBackPressed();
        latest().getButton(button).performClick();
        idle();
        return activity;
    }

    @Test
    public void rateOpensTheStorePageAndStopsAsking() {
        MainActivity activity = backOnTheList(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("?id=" + activity.getPackageName()));
        assertEquals(1, activity.getSharedPreferences("ratenum", 0).getInt("ratemode", 0));
    }

    @Test
    public void laterClosesTheApp() {
        MainActivity activity = backOnTheList(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.getSharedPreferences("ratenum", 0).getInt("ratemode", 0));
    }

    @Test
    public void neverGoesBackAndTheNextStartClosesWithoutTheDialog() {
        MainActivity activity = backOnTheList(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        ShadowAlertDialog.reset();
        MainActivity next = start("en");
        next.onBackPressed();
        assertNull(latest());
        assertTrue(next.isFinishing());
        assertFalse(next.isDetailShown);
    }
}
