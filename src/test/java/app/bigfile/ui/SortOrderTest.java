/*
 * Sorts the same four files with each of the five orders of MyFile.sortFiles and compares the
 * resulting names, so each order's key, direction and handling of ties are pinned.
 */
package app.bigfile.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SortOrderTest {

    @Test
    public void eachOrderSortsByItsKeyAndKeepsTiesInScanOrder() {
        // cat and bee tie in size, ant and ant2 in date and title
        String[] expected = {
            "ant2 cat bee ant", // 0: size, largest first
            "ant cat bee ant2", // 1: size, smallest first
            "cat bee ant ant2", // 2: date, newest first
            "ant ant2 bee cat", // 3: date, oldest first
            "ant ant2 bee cat", // 4: name
        };
        // Order 1 traced: the sizes are ant 10, cat 20, bee 20 and ant2 30, and cat stays before
        // bee as in the input.
        for (int order = 0; order < expected.length; order++) {
            // A fresh list each round, since sortFiles reorders the list it is given.
            List<MyFile> files = new ArrayList<>(Arrays.asList(
                    file("cat", "cat", 20, 300), file("ant", "ant", 10, 100),
                    file("bee", "bee", 20, 200), file("ant2", "ant", 30, 100)));
            MyFile.sortFiles(files, order);
            List<String> names = new ArrayList<>();
            for (MyFile file : files) {
                names.add(file.displayName);
            }
            assertEquals("order " + order, expected[order], String.join(" ", names));
        }
    }

    /**
     * Sets only the fields that the orders read.
     */
    static MyFile file(String displayName, String title, long size, long modified) {
        MyFile file = new MyFile();
        file.displayName = displayName;
        file.title = title;
        file.size = size;
        file.time_lastModified = modified;
        return file;
    }
}
