/*
 * Filters the activity's word list whenever the search text changes or is submitted. It replaces
 * searchResults with the matches and installs a fresh TabirAdapter and item-click listener on the
 * grid. Both query callbacks run the same filter and return false, leaving the SearchView's own
 * default handling in place.
 */
package ads;

import android.widget.SearchView;

import adapter.TabirAdapter;

import java.util.ArrayList;

import model.WordEntry;

import net.elvotro.dictionary.MainActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds searchResults from all entries by case-insensitive substring match. It checks
     * englishWord when the language is "en" and persianWord otherwise. Entries whose field is null
     * never match, and an empty query matches every other entry.
     */
    public final void filterEntries(String query) {
        ArrayList<WordEntry> matches = new ArrayList<>();
        MainActivity self = this.activity;
        // searchResults is pointed at a new empty list before filling, so the previous result list
        // object is left as it was.
        self.searchResults = matches;
        String langCode = self.getSelectedLanguage();
        ArrayList<WordEntry> allEntries = self.entries;
        int count = allEntries.size();
        int idx = 0;
        while (idx < count) {
            WordEntry entry = allEntries.get(idx);
            idx++;
            String lq = query.toLowerCase();
            if (langCode.equalsIgnoreCase("en") && entry.englishWord != null) {
                if (entry.englishWord.toLowerCase().contains(lq)) {
                    self.searchResults.add(entry);
                }
                continue;
            }
            if (!langCode.equalsIgnoreCase("en") && entry.persianWord != null
                    && entry.persianWord.toLowerCase().contains(lq)) {
                self.searchResults.add(entry);
            }
        }
        // A new adapter is built from the current results and language rather than updating the
        // old one. The item-click listener is then set again as a WordClickListener built from
        // this listener and the value 3.
        TabirAdapter newAdapter = new TabirAdapter(self.selfActivity, self.searchResults, self.getSelectedLanguage());
        self.tabirAdapter = newAdapter;
        self.tabirGridView.setAdapter(newAdapter);
        self.tabirAdapter.notifyDataSetChanged();
        self.tabirGridView.setOnItemClickListener(new WordClickListener(this, 3));
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        filterEntries(query);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        filterEntries(query);
        return false;
    }
}
