package app.bigfile.ui;

import android.content.Intent;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Opens a file in an app that views its type.
 */
public class FileActionHelper {

    /**
     * The file's media-store content goes out with its MIME type and read permission. When no app
     * takes it, the failure is only logged and the screen stays as it is.
     */
    public static void performAction(ShowBigFileActivity activity, MyFile file) {
        // Only the content URI and MIME type go out; the file path is never passed.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(file.uri, file.mimeType);
        // The grant gives the receiving app read access to this one URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app takes the intent, startActivity throws ActivityNotFoundException, which the
        // catch below takes as any Exception.
        try {
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
