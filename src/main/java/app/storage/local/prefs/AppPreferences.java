/*
 * Static holder for one private SharedPreferences file, named by NAME.
 */
package app.storage.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences, opened by init before they are read.
 */
public class AppPreferences {
    public static final String NAME = "app_preferences";
    /**
     * Null until init runs; calling init again just replaces the reference.
     */
    public static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
