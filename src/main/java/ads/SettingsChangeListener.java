package ads;

/**
 * Applies a language chosen in the language dialog.
 */
public interface SettingsChangeListener {
    void setAppLanguage(String languageCode);
}
