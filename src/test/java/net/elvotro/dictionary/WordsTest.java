/*
 * Checks MainActivity's dictionary screen from a fresh start: the six words listed for the saved
 * language, search filtering, the definition page that replaces the grid, both ways back, zoom and
 * the share intent. shown reads the HTML last handed to contentWebView through
 * loadDataWithBaseURL, so the definition checks look at the markup, including its dir attribute,
 * rather than rendered text.
 */
package net.elvotro.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** The word list, search, definition, zoom, share and back, from MainActivity's start. */
public class WordsTest extends AppTestBase {
    static String shown(MainActivity activity) {
        return shadowOf(activity.contentWebView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void listsTheWordsOfTheSavedLanguage() {
        // Each start builds a new activity, and the second one reads fa from the preferences, so
        // the list follows the language saved last.
        MainActivity english = start("en");
        assertEquals(6, english.tabirGridView.getCount());
        assertEquals("Rainbow", row(english.tabirGridView, 4));
        // Persian leaves out the English-only words.
        MainActivity persian = start("fa");
        assertEquals(6, persian.tabirGridView.getCount());
        assertEquals("انار", row(persian.tabirGridView, 4));
    }

    @Test
    public void searchNarrowsTheListAndEmptyQueryShowsAll() {
        MainActivity activity = start("en");
        // Matching ignores case and looks inside words: AIN finds only Rainbow among the six
        // English words.
        activity.searchView.setQuery("AIN", false);
        assertEquals(1, activity.tabirGridView.getCount());
        assertEquals("Rainbow", row(activity.tabirGridView, 0));
        activity.searchView.setQuery("", false);
        assertEquals(6, activity.tabirGridView.getCount());
    }

    @Test
    public void searchSkipsWordsWithoutThatLanguage() {
        MainActivity activity = start("fa");
        // "ا" is in آب, خانه, انار and باران; the English-only rows have no Persian word.
        activity.searchView.setQuery("ا", false);
        assertEquals(4, activity.tabirGridView.getCount());
    }

    @Test
    public void clickShowsTheDefinitionAndBackButtonReturns() {
        MainActivity activity = start("en");
        click(activity.tabirGridView, 0);
        assertEquals("Water", activity.itemTitleTextView.getText().toString());
        // The definition is passed as HTML, with the text on a new line after the direction
        // attribute and its bold markup kept.
        assertTrue(shown(activity).contains("dir=\"ltr\">\nClear water in a dream means <b>peace</b>"));
        assertEquals(View.GONE, activity.tabirGridView.getVisibility());
        assertEquals(View.VISIBLE, activity.showLayout.getVisibility());
        activity.backButtonImageView.performClick();
        assertFalse(activity.isDetailShown);
        assertEquals(View.VISIBLE, activity.tabirGridView.getVisibility());
        assertEquals(View.GONE, activity.showLayout.getVisibility());
    }

    @Test
    public void clickInSearchResultsShowsThatWordAndBackKeyReturns() {
        MainActivity activity = start("fa");
        activity.searchView.setQuery("بار", false);
        // Position 0 counts within the filtered list, so the click opens the first match rather
        // than the first word of the full list.
        click(activity.tabirGridView, 0);
        assertEquals("باران", activity.itemTitleTextView.getText().toString());
        assertTrue(shown(activity).contains("dir=\"rtl\">\nباران در خواب"));
        activity.onBackPressed();
        // Back from a definition reached through search brings back the search layout and hides
        // the zoom buttons.
        assertEquals(View.VISIBLE, activity.searchLayout.getVisibility());
        assertEquals(View.GONE, activity.zoomInImageView.getVisibility());
    }

    @Test
    public void zoomInThenOutReturnsAndTheSizeIsKept() {
        MainActivity activity = start("en");
        int size = activity.contentWebView.getSettings().getDefaultFontSize();
        activity.zoomInImageView.performClick();
        int bigger = activity.contentWebView.getSettings().getDefaultFontSize();
        assertTrue(bigger > size);
        activity.zoomOutImageView.performClick();
        assertEquals(size, activity.contentWebView.getSettings().getDefaultFontSize());
        activity.zoomInImageView.performClick();
        // Zooming in before the restart leaves the size at bigger, and the new activity starts
        // with that size.
        MainActivity restarted = start("en");
        assertEquals(bigger, restarted.contentWebView.getSettings().getDefaultFontSize());
    }

    @Test
    public void shareSendsTheAppNameAndTheWord() {
        MainActivity activity = start("en");
        click(activity.tabirGridView, 1);
        activity.shareLayout.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected text is the app name, a blank line, the clicked word Snake with a colon,
        // then the line en; the same text is also sent as the subject.
        assertTrue(text.startsWith(activity.getString(net.elvotro.tabirkhab.R.string.app_name) + "\n\nSnake :\n\nen\n"));
    }
}
