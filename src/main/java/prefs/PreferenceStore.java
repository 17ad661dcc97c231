/*
 * Every call asks the given context for the same private file by name, so all counter reads and
 * writes land in one file whichever context is passed.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences file of the app-rating counters ("androidrate_*"). */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    /** The file the counters are written to and read back from. */
    public static SharedPreferences defaultPrefs(Context context) {
        return context.getSharedPreferences("androidrate_pref_file", Context.MODE_PRIVATE);
    }
}
