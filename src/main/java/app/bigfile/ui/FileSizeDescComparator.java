/*
 * Orders MyFile objects largest first: for sizes 10 and 20, Long(10).compareTo(20) is -1, negated
 * to 1.
 */
package app.bigfile.ui;

import java.util.Comparator;

public final class FileSizeDescComparator
        implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        MyFile mediaFile = (MyFile) obj;
        MyFile mediaFile2 = (MyFile) obj2;
        return -new Long(mediaFile.size).compareTo(mediaFile2.size);
    }
}
