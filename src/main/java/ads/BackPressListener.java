package ads;

/**
 * Lets the rating dialog go back through the activity's own back handling.
 */
public interface BackPressListener {
    void onBackPressed();
}
