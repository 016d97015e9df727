/*
 * Orders MyFile objects by time_lastModified with Long.compareTo, so the oldest file comes first.
 */
package app.bigfile.ui;

import java.util.Comparator;

public final class ModifiedTimeAscComparator
        implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        MyFile mediaFile = (MyFile) obj;
        MyFile mediaFile2 = (MyFile) obj2;
        return new Long(mediaFile.time_lastModified).compareTo(mediaFile2.time_lastModified);
    }
}
