package ui;

import android.content.Context;

/**
 * A choice saved in the preferences under prefKey, with defaultChoice until one is saved.
 */
public class ChoiceSetting {
    public static final String PREFS_NAME = "setting";

    public int defaultChoice;
    public String prefKey;

    public int getSavedChoice(Context context) {
        // Mode 0 is private; SortDialogClickListener writes a choice to this same file.
        return context.getSharedPreferences(PREFS_NAME, 0).getInt(this.prefKey, this.defaultChoice);
    }
}
