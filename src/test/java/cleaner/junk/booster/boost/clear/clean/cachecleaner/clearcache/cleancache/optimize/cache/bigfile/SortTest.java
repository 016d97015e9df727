/*
 * Robolectric test of the sort choice on the big-file screen. The sort button opens a
 * single-choice dialog with five options; picking one closes it, saves the index under
 * bigfile_sort in the "setting" preferences, re-sorts the visible list and the per-folder groups,
 * and applies to the next launch. The helpers read row names from laid-out views and titles from
 * MyFile lists.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SortTest {

    @Test
    public void chosenOrderIsSavedAndResortsListsGroupsAndNextStart() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/big.mp4", 30).setLastModified(1_700_000_000_000L);
        device.write("Movies/mid.mp4", 20).setLastModified(1_600_000_000_000L);
        // Sizes 30, 20 and 12 MB make big, mid, small the default largest-first order; the dates
        // run mid oldest, then small, then big.
        device.write("Music/small.mp3", 12).setLastModified(1_650_000_000_000L);
        ShowBigFileActivity activity = TestDevice.launch();
        assertEquals(Arrays.asList("big", "mid", "small"), rowNames(activity.allFilesList));

        activity.findViewById(R.id.sort).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(5, choices.getAdapter().getCount());
        assertEquals(0, choices.getCheckedItemPosition());
        // Option 3 puts mid, small, big, which is oldest modification time first.
        choices.performItemClick(choices.getAdapter().getView(3, null, choices), 3, 3);

        assertFalse(dialog.isShowing());
        assertEquals(3, activity.getSharedPreferences("setting", 0).getInt("bigfile_sort", -1));
        assertEquals(Arrays.asList("mid", "small", "big"), rowNames(activity.allFilesList));
        // Group 0 holds the Movies files, and it is re-sorted too: mid (oldest) before big.
        assertEquals(Arrays.asList("mid", "big"), titles(activity.fileData.groupsByPath.get(0).files));

        ShowBigFileActivity again = TestDevice.launch();
        // A fresh screen reads the saved index and starts in the same order.
        assertEquals(Arrays.asList("mid", "small", "big"), rowNames(again.allFilesList));
    }

    static List<String> rowNames(RecyclerView list) {
        // Idling first lets the list lay out again after a re-sort.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so rows that are not laid out are missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    static List<String> titles(List<app.bigfile.ui.MyFile> files) {
        List<String> names = new ArrayList<>();
        for (app.bigfile.ui.MyFile file : files) {
            // Uses the MyFile title, which the rows show as the name without its extension.
            names.add(file.getTitle());
        }
        return names;
    }
}
