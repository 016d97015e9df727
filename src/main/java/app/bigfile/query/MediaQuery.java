/*
 * Supplies query parts for large files: a fixed column projection and a selection keeping rows
 * whose _size exceeds a byte count.
 */
package app.bigfile.query;

public class MediaQuery {
    public final static String[] PROJECTION = new String[]{"_id", "_size", "_data", "date_added", "date_modified", "_display_name", "media_type", "mime_type", "title"};

    public static String sizeSelection(long minFileSize) {
        // Example: 1048576 gives "_size > 1048576", with the number written into the text.
        return "_size > " + minFileSize;
    }
}
