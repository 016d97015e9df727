/*
 * Orders MyFile objects by title with String.compareTo, so the order is case-sensitive; a null
 * title throws.
 */
package app.bigfile.ui;

import java.util.Comparator;

public final class FileNameComparator
        implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        MyFile mediaFile = (MyFile) obj;
        MyFile mediaFile2 = (MyFile) obj2;
        return mediaFile.getTitle().compareTo(mediaFile2.getTitle());
    }
}
