/*
 * Turns a list of WordEntry rows into one TextView each for a grid, showing one side of each word
 * as chosen by languageCode. getView reuses a recycled TextView when it gets one and sets text,
 * gravity, typeface, color, size and padding on every row it returns, so no row keeps another
 * word's look.
 */
package adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.WordEntry;

import net.elvotro.dictionary.MainActivity;

/**
 * One row per entry for tabirGridView: the English word when languageCode is "en", the Persian word
 * otherwise.
 */
public final class TabirAdapter extends BaseAdapter {
    public final MainActivity activity;
    public final ArrayList<WordEntry> entries;
    public final String languageCode;

    public TabirAdapter(MainActivity activity, ArrayList<WordEntry> entries, String languageCode) {
        this.activity = activity;
        this.entries = entries;
        this.languageCode = languageCode;
    }

    @Override
    public final int getCount() {
        return entries.size();
    }

    @Override
    public final Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // An entry's id is its position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is dropped and a new TextView is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Case is ignored, so "EN" also picks English; null or any other code picks Persian.
        boolean english = "en".equalsIgnoreCase(languageCode);
        WordEntry entry = entries.get(position);
        row.setText(english ? entry.englishWord : entry.persianWord);
        // START for English and END for Persian, so in a left-to-right layout Persian words sit on
        // the right.
        row.setGravity(english ? Gravity.START : Gravity.END);
        row.setTypeface(activity.irsTypeface);
        row.setTextColor(Color.parseColor("#212121"));
        row.setTextSize(18);
        row.setPadding(24, 24, 24, 24);
        return row;
    }
}
