/*
 * Dispatches clicks from MainActivity's controls, using the action number given at construction.
 * The actions open the language dialog, focus the search box, step the WebView font size up or
 * down and save it, share the current item as text, or leave the detail view. Zoom changes are
 * written to zoomPrefs under tabir_zoom and copied into the activity's fontSize.
 */
package ads;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebSettings;

import net.elvotro.dictionary.LanguageDialog;
import net.elvotro.dictionary.MainActivity;
import net.elvotro.tabirkhab.R;

public final class MenuActionListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuActionListener(MainActivity activity, int which) {
        this.action = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            // Actions 0 and 1 both open the same LanguageDialog, tagged languageDialog in the
            // fragment manager.
            case 0:
            case 1: {
                FragmentManager fm = this.activity.getFragmentManager();
                LanguageDialog dialog = new LanguageDialog();
                dialog.show(fm, "languageDialog");
                return;
            }
            case 2: {
                MainActivity self = this.activity;
                self.searchView.setFocusable(true);
                // setIconified(false) expands the search view so the user can type straight away.
                self.searchView.setIconified(false);
                return;
            }
            case 3: {
                MainActivity self = this.activity;
                WebSettings settings = self.contentWebView.getSettings();
                Resources resources = self.getResources();
                float size = settings.getDefaultFontSize();
                // Zoom-in adds the whole textOne dimension and zoom-out subtracts it again. With
                // size 16 and a dimension of 4, in gives 20 and out gives 16.
                size += resources.getDimension(R.dimen.textOne);
                // setDefaultFontSize takes an int, so the WebView drops the fraction while the
                // unrounded float is kept and saved. For example, 16 plus 4.5 shows 20 but saves
                // 20.5. The next step starts from 20 again, because the size is read back from the
                // WebView.
                int fontSize = (int) size;
                settings.setDefaultFontSize(fontSize);
                self.fontSize = size;
                SharedPreferences.Editor editor = self.zoomPrefs.edit();
                editor.putFloat("tabir_zoom", size);
                editor.apply();
                return;
            }
            case 4: {
                MainActivity self = this.activity;
                WebSettings settings = self.contentWebView.getSettings();
                Resources resources = self.getResources();
                float size = settings.getDefaultFontSize();
                // Works like zoom-in with the dimension subtracted. Here fontSize is set before
                // the WebView, which does not change the result.
                size -= resources.getDimension(R.dimen.textOne);
                self.fontSize = size;
                int fontSize = (int) size;
                settings.setDefaultFontSize(fontSize);
                SharedPreferences.Editor editor = self.zoomPrefs.edit();
                editor.putFloat("tabir_zoom", size);
                editor.apply();
                return;
            }
            case 5: {
                MainActivity self = this.activity;
                // The share text combines the app name, the current item title and selectedLanguage,
                // and it goes into both the subject and the text extra.
                StringBuilder sb = new StringBuilder(self.getString(R.string.app_name));
                sb.append("\n\n");
                sb.append(self.itemTitleTextView.getText());
                sb.append(" :\n\n");
                sb.append(self.selectedLanguage);
                // The package name is appended so the shared text ends with a store page address
                // for this app, followed by one fixed trailing line.
                sb.append("\n\nhttps://play.google.com/store/apps/details?id=");
                sb.append(self.getPackageName());
                sb.append("\n\n");
                String shareText = sb.toString();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                StringBuilder sb2 = new StringBuilder(shareText);
                sb2.append("\nappmaker.example");
                String fullText = sb2.toString();
                intent.putExtra("android.intent.extra.SUBJECT", fullText);
                intent.putExtra("android.intent.extra.TEXT", fullText);
                intent.setType("text/plain");
                // The new-task flag goes on the inner send intent; the chooser itself is started
                // from the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent chooser = Intent.createChooser(intent, "Select App to Share");
                self.startActivity(chooser);
                return;
            }
            default: {
                MainActivity self = this.activity;
                // In the detail view, a back click hides the detail controls, restores the search
                // layout and grid, and clears the WebView content. Outside the detail view it
                // behaves like the system back button.
                if (self.isDetailShown) {
                    self.backButtonImageView.setVisibility(View.GONE);
                    self.showLayout.setVisibility(View.GONE);
                    self.zoomInImageView.setVisibility(View.GONE);
                    self.zoomOutImageView.setVisibility(View.GONE);
                    self.searchLayout.setVisibility(View.VISIBLE);
                    self.searchView.setVisibility(View.VISIBLE);
                    self.tabirGridView.setVisibility(View.VISIBLE);
                    self.contentWebView.loadData("", "text/html", "UTF-8");
                    // Clearing isDetailShown makes the next back click fall through to
                    // onBackPressed.
                    self.isDetailShown = false;
                } else {
                    self.onBackPressed();
                }
                return;
            }
        }
    }
}
