// Stand-in for Android's media provider (authority "media"), which on a real device
// belongs to the host. It serves MediaStore.Files from the real files below external
// storage. Tests and the Robolectric-based start command register it for "media"
// (e.g. Robolectric.setupContentProvider(MediaStoreStandIn.class, "media")); the
// app's manifest does not declare it.
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore.Files.FileColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.Locale;

public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " _size INTEGER, _data TEXT UNIQUE, date_added INTEGER,"
                + " date_modified INTEGER, _display_name TEXT, media_type INTEGER,"
                + " mime_type TEXT, title TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // The uri is ignored: every query, whatever volume or collection it names, first rescans
        // all of external storage and then reads the one files table.
        sync(Environment.getExternalStorageDirectory());
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Adds or refreshes a row for every regular file below dir; stale rows stay. */
    private void sync(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                sync(file);
            } else if (file.isFile()) {
                store(file);
            }
        }
    }

    private void store(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        int mediaType = FileColumns.MEDIA_TYPE_NONE;
        if (mimeType != null && mimeType.startsWith("image/")) {
            mediaType = FileColumns.MEDIA_TYPE_IMAGE;
        } else if (mimeType != null && mimeType.startsWith("audio/")) {
            mediaType = FileColumns.MEDIA_TYPE_AUDIO;
        } else if (mimeType != null && mimeType.startsWith("video/")) {
            mediaType = FileColumns.MEDIA_TYPE_VIDEO;
        }
        String path = file.getAbsolutePath();
        ContentValues values = new ContentValues();
        values.put("_size", file.length());
        values.put("_data", path);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("_display_name", name);
        values.put("mime_type", mimeType);
        values.put("media_type", mediaType);
        values.put("title", dot < 0 ? name : name.substring(0, dot));
        if (db.update("files", values, "_data = ?", new String[] {path}) == 0) {
            values.put("date_added", System.currentTimeMillis() / 1000);
            db.insert("files", null, values);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only rows are removed; the files stay on disk, so the next query's rescan brings them
        // back.
        return db.delete("files", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts are dropped and give null, and update below changes nothing; rows come only from
        // the rescan.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
