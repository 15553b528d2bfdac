/*
 * Handles a tap on a word row by switching the main screen from the list to that word's detail
 * view. It takes the row from the activity's full list or its search results, then reads the
 * selected language once. That one value picks the title, picks the interpretation handed to
 * loadHtmlContent, and is saved as selectedLanguage.
 */
package ads;

import android.view.View;
import android.widget.AdapterView;

import model.WordEntry;

import net.elvotro.dictionary.MainActivity;

/**
 * Opens the clicked word. Kind 2 is the full list (owner is MainActivity, rows from entries); kind
 * 3 is a search result list (owner is SearchQueryListener, rows from searchResults).
 */
public final class WordClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int kind;

    public WordClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity activity;
        WordEntry entry;
        // Any kind other than 2 is handled as the search-results case, so position indexes
        // searchResults.
        if (kind == 2) {
            activity = (MainActivity) owner;
            entry = activity.entries.get(position);
        } else {
            activity = ((SearchQueryListener) owner).activity;
            entry = activity.searchResults.get(position);
        }
        String language = activity.getSelectedLanguage();
        boolean english = "en".equalsIgnoreCase(language);
        // A null word for the chosen language gives an empty title.
        activity.itemTitleTextView.setText(english ? entry.englishWord : entry.persianWord);
        // The reverse of the detail branch of onBackPressed.
        activity.backButtonImageView.setVisibility(View.VISIBLE);
        activity.showLayout.setVisibility(View.VISIBLE);
        activity.zoomInImageView.setVisibility(View.VISIBLE);
        activity.zoomOutImageView.setVisibility(View.VISIBLE);
        activity.searchLayout.setVisibility(View.GONE);
        activity.searchView.setVisibility(View.GONE);
        activity.tabirGridView.setVisibility(View.GONE);
        activity.isDetailShown = true;
        activity.selectedLanguage = language;
        // The same english flag picks the interpretation, so title and body always come from one
        // language side.
        MainActivity.loadHtmlContent(activity, english ? entry.englishInterpretation : entry.persianInterpretation,
                language);
    }
}
