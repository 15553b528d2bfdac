package net.elvotro.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import ads.SettingsChangeListener;

import net.elvotro.tabirkhab.R;

/**
 * Offers English ("en") and Persian ("fa"). The choice is saved as SelectedLanguage in
 * LanguageSettings, applied, and the activity is recreated so the list reloads in that language.
 */
public class LanguageDialog extends DialogFragment {
    public static final String[] LANGUAGE_CODES = {"en", "fa"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = {getString(R.string.english), getString(R.string.persian)};
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_language)
                .setItems(names, (dialog, which) -> chooseLanguage(LANGUAGE_CODES[which]))
                .create();
    }

    public final void chooseLanguage(String languageCode) {
        Activity activity = getActivity();
        activity.getSharedPreferences("LanguageSettings", Activity.MODE_PRIVATE).edit()
                .putString("SelectedLanguage", languageCode).commit();
        ((SettingsChangeListener) activity).setAppLanguage(languageCode);
        // Removed at once, so the recreated activity does not restore the dialog.
        dismiss();
        getFragmentManager().executePendingTransactions();
        activity.recreate();
    }
}
