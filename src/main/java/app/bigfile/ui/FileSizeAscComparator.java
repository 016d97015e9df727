/*
 * Orders MyFile objects smallest first: for sizes 10 and 20, Long(20).compareTo(10) is 1, negated
 * to -1.
 */
package app.bigfile.ui;

import java.util.Comparator;

public final class FileSizeAscComparator
        implements Comparator {

    @Override
    public int compare(Object obj, Object obj2) {
        MyFile mediaFile = (MyFile) obj;
        MyFile mediaFile2 = (MyFile) obj2;
        return -new Long(mediaFile2.size).compareTo(mediaFile.size);
    }
}
