/*
 * Writes debug messages to the Android log under one tag while enabled is true, and drops null
 * messages.
 */
package app.bigfile.ui;

import android.util.Log;

public class Logger {
    public static boolean enabled = true;

    public static void debug(String message) {
        if (enabled && message != null) {
            Log.d("aaa", message);
        }
    }
}
