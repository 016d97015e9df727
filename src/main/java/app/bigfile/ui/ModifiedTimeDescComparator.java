/*
 * Orders MyFile objects by time_lastModified with the comparison negated, so the newest file comes
 * first.
 */
package app.bigfile.ui;

import java.util.Comparator;

public final class ModifiedTimeDescComparator
        implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        MyFile mediaFile = (MyFile) obj;
        MyFile mediaFile2 = (MyFile) obj2;
        return -new Long(mediaFile.time_lastModified).compareTo(mediaFile2.time_lastModified);
    }
}
