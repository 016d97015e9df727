/*
 * Loads the ids of big files already shown from one semicolon-separated preference string; for
 * example "3;17;" yields [3, 17].
 */
package app.bigfile;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids of big files already shown, loaded from the preferences
 */
public class BigFileRecorder {
    public List<Integer> shownIds = new ArrayList<>();
    public SharedPreferences prefs;

    public BigFileRecorder(Context context) {
        prefs = context.getSharedPreferences("bigfile_new", 0);
        String[] ids = prefs.getString("showed_bigfileid", "").split(";");
        for (String id : ids) {
            // Skips empty pieces, such as the single empty string produced by a missing value. A
            // non-numeric piece throws out of the constructor.
            if (!TextUtils.isEmpty(id)) {
                shownIds.add(Integer.parseInt(id));
            }
        }
    }
}
