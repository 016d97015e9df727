/*
 * Runs one media-store scan. start() reports the scan's start to the progress and executes the
 * task, doInBackground turns each matching row into a MyFile with its type, extension, folder and
 * content URI, and onPostExecute resets the progress before passing the whole list to the
 * callback. An AsyncTask executes only once, so each scan needs a new BigFileTask.
 */
package scan;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import app.bigfile.query.MediaQuery;
import app.bigfile.ui.MyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the media store for every file larger than 10 MB, off the main thread, and hands the files
 * to the callback on the main thread.
 */
public class BigFileTask extends AsyncTask<Void, Void, List<MyFile>> implements ScanTask {
    /**
     * 10 × 1024 × 1024 bytes; BrowseTest expects a file of exactly 10 MB to be left out of the
     * results.
     */
    public static final long MIN_FILE_SIZE = 10485760L;
    /**
     * Compared with the lowercased extension, so the entries stay lowercase.
     */
    public static final List<String> DOC_EXTENSIONS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");
    public static final List<String> ARCHIVE_EXTENSIONS = Arrays.asList("zip", "rar", "7z", "tar", "gz");

    public final Activity activity;
    public final ScanProgress progress;
    public final ResultCallback<MyFile> callback;

    public BigFileTask(Activity activity, ScanProgress progress, ResultCallback<MyFile> callback) {
        this.activity = activity;
        this.progress = progress;
        this.callback = callback;
    }

    @Override
    public void start() {
        this.progress.onScanStart();
        this.execute();
    }

    @Override
    public List<MyFile> doInBackground(Void... params) {
        // Stays empty when the query gives no cursor or no rows, and the callback then gets an
        // empty list.
        List<MyFile> files = new ArrayList<>();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        // Columns are read in MediaQuery.PROJECTION's order.
        try (Cursor cursor = this.activity.getContentResolver().query(filesUri, MediaQuery.PROJECTION, MediaQuery.sizeSelection(MIN_FILE_SIZE), null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MyFile file = new MyFile();
                file.fileId = cursor.getInt(0);
                file.size = cursor.getLong(1);
                file.path = cursor.getString(2);
                // The media store keeps these times in seconds, so times 1000 gives milliseconds:
                // 1700000000 becomes 1700000000000.
                file.time_added = cursor.getLong(3) * 1000;
                file.time_lastModified = cursor.getLong(4) * 1000;
                file.displayName = cursor.getString(5);
                file.mimeType = cursor.getString(7);
                // Falls back to the display name when the title column is null.
                file.title = cursor.getString(8) != null ? cursor.getString(8) : file.displayName;
                File parent = new File(file.path).getParentFile();
                file.parentDirPath = parent.getAbsolutePath();
                // the dir tab names a folder's group after the folder
                file.thumbnailPath = parent.getName();
                String name = new File(file.path).getName();
                // Text after the last dot, lowercased: film.MP4 gives mp4 and a.tar.gz gives gz. A
                // name with no dot, or only a leading one like .nomedia, gives an empty extension.
                file.extension = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
                file.fileType = fileType(cursor.getInt(6), file.extension);
                file.isFile = true;
                // Appends the row id to the same URI that was queried, so the URI points back at
                // this row.
                file.uri = ContentUris.withAppendedId(filesUri, file.fileId);
                files.add(file);
            }
        }
        return files;
    }

    @Override
    public void onPostExecute(List<MyFile> files) {
        this.progress.reset();
        this.callback.onResult(files);
    }

    /**
     * 1 image, 2 music and 3 video as the media store types them; then 4 doc, 5 apk, 6 archive by
     * extension, else 0.
     */
    public static int fileType(int mediaType, String extension) {
        // Media types 1 to 3 win over the extension, so an mp3 that the store marks as audio is 2.
        // With mediaType 0, zip gives 6 and bin gives 0.
        if (mediaType >= 1 && mediaType <= 3) {
            return mediaType;
        }
        if (DOC_EXTENSIONS.contains(extension)) {
            return 4;
        }
        if ("apk".equals(extension)) {
            return 5;
        }
        return ARCHIVE_EXTENSIONS.contains(extension) ? 6 : 0;
    }
}
