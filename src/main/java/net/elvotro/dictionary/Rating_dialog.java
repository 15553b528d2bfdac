package net.elvotro.dictionary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ads.BackPressListener;

import net.elvotro.tabirkhab.R;

/**
 * Asks for a rating: rate opens the app's store page, later closes the app and never goes back.
 * Rate and never set ratemode to 1, so the dialog is not shown again.
 */
public class Rating_dialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    stopAsking(activity);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                })
                .setNeutralButton(R.string.rate_later, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.rate_never, (dialog, which) -> {
                    stopAsking(activity);
                    ((BackPressListener) activity).onBackPressed();
                })
                .create();
    }

    public static void stopAsking(MainActivity activity) {
        activity.rateMode = 1;
        activity.ratingPrefs.edit().putInt("ratemode", 1).apply();
    }
}
