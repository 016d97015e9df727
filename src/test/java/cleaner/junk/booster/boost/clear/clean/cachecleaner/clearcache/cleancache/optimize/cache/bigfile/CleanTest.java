/*
 * Drives selection and deletion on the big-file screen under Robolectric. Checkboxes in the
 * all-files list and in opened groups feed one selection, and the clean badge and size text follow
 * it. Cleaning goes through a confirm bar before files leave both the disk and the media store. A
 * file whose delete fails must stay in every list with its media row.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q.rorbin.badgeview.QBadgeView;

@RunWith(RobolectricTestRunner.class)
public class CleanTest {

    /**
     * Film at 30 MB plus song at 12 MB gives the badge 2 and 42 MB; unticking the film leaves 1
     * and 12 MB.
     */
    @Test
    public void boxesSelectFilesAndTheBadgeAndSizeFollow() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        device.write("Music/song.mp3", 12);
        ShowBigFileActivity activity = TestDevice.launch();
        TestDevice.rows(activity, 0);
        CheckBox film = box(activity.allFilesList, 0);
        film.performClick();
        // The second row is ticked through its checkclick area rather than through the box itself.
        activity.allFilesList.getChildAt(1).findViewById(R.id.checkclick).performClick();
        assertEquals(2, activity.selectedFiles.size());
        assertBadge(activity, "2", BrowseTest.size(activity, 42));

        film.performClick();
        assertEquals(1, activity.selectedFiles.size());
        assertBadge(activity, "1", BrowseTest.size(activity, 12));

        // a box ticked in an opened group is ticked in the all-files list too
        TestDevice.rows(activity, 1);
        activity.typeList.getChildAt(0).findViewById(R.id.clickablearea).performClick();
        TestDevice.rows(activity.subList);
        // Ticks the film from inside the Videos group.
        box(activity.subList, 0).performClick();
        activity.onBackPressed();
        TestDevice.rows(activity.allFilesList);
        assertTrue(box(activity.allFilesList, 0).isChecked());

        // check all in an opened group selects its files, unchecking clears them
        TestDevice.rows(activity, 2);
        activity.dirList.getChildAt(0).findViewById(R.id.clickablearea).performClick();
        CheckBox all = activity.findViewById(R.id.checkall);
        // The film is already selected, so checking all in Movies keeps the count at 2 with the
        // song. Unchecking then removes the film and leaves the song.
        all.performClick();
        assertEquals(2, activity.selectedFiles.size());
        all.performClick();
        assertEquals(1, activity.selectedFiles.size());
        activity.onBackPressed();
        TestDevice.rows(activity, 0);
        // Unticking the song empties the selection, which hides both the badge and the size text.
        box(activity.allFilesList, 1).performClick();
        assertTrue(activity.selectedFiles.isEmpty());
        assertFalse(((QBadgeView) activity.cleanBadge).isShown());
        assertFalse(activity.findViewById(R.id.deletetext).isShown());
    }

    /**
     * Clean does nothing without a selection. With Movies checked it opens a confirm bar of 41 MB
     * and two rows. Cancel closes the bar, and so does back, which keeps the selection. Confirming
     * deletes the two files and their media rows, then shows the result panel.
     */
    @Test
    public void cleanConfirmsThenDeletesFromDiskAndMediaStore() throws Exception {
        TestDevice device = new TestDevice();
        File film = device.write("Movies/film.mp4", 30);
        File clip = device.write("Movies/clip.mp4", 11);
        File song = device.write("Music/song.mp3", 12);
        ShowBigFileActivity activity = TestDevice.launch();
        View clean = activity.findViewById(R.id.cleanbutton);
        clean.performClick();
        assertFalse(activity.findViewById(R.id.confirmbar).isShown());

        TestDevice.rows(activity, 2);
        activity.dirList.getChildAt(0).findViewById(R.id.clickablearea).performClick();
        activity.findViewById(R.id.checkall).performClick();
        clean.performClick();
        assertTrue(activity.findViewById(R.id.confirmbar).isShown());
        assertEquals(BrowseTest.size(activity, 41), ((TextView) activity.findViewById(R.id.confirmbarsize)).getText().toString());
        assertEquals(2, TestDevice.rows((RecyclerView) activity.findViewById(R.id.selected_confirm_recycleview)).size());
        activity.findViewById(R.id.cancelconfirm).performClick();
        assertFalse(activity.findViewById(R.id.confirmbar).isShown());
        clean.performClick();
        // Back with the bar open only closes the bar: the title bar returns and both files stay
        // selected.
        activity.onBackPressed();
        assertTrue(activity.findViewById(R.id.titlebar).isShown());
        assertEquals(2, activity.selectedFiles.size());

        clean.performClick();
        activity.findViewById(R.id.doconfirm).performClick();
        assertFalse(film.exists() || clip.exists());
        assertTrue(song.exists());
        // Only the song's media row is left.
        assertEquals(1, mediaRows(activity));
        // Lets delayed main-thread work run for a second before the result panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View result = activity.findViewById(R.id.bigfileresult);
        assertTrue(result.isShown());
        LottieAnimationView done = activity.findViewById(R.id.lottieviewresult);
        // Waits for the animation's composition to load before its progress is read.
        ThumbnailTest.waitUntil(() -> done.getComposition() != null);
        // the placeholder composition played behind the reveal
        assertTrue(done.isShown() && done.getProgress() > 0);
        // the emptied folder group closed, and the files are gone from every list
        BrowseTest.assertTop(activity, activity.findViewById(R.id.title));
        assertEquals(1, ShowBigFileActivity.allFiles.size());
        assertEquals(Arrays.asList("Music | 1 | " + BrowseTest.size(activity, 12)), TestDevice.rows(activity, 1));
        assertEquals(1, TestDevice.rows(activity, 0).size());
        assertTrue(activity.selectedFiles.isEmpty());
        assertFalse(((QBadgeView) activity.cleanBadge).isShown());
        // OK hides the result panel.
        activity.findViewById(R.id.result_ok).performClick();
        assertFalse(result.isShown());

        // A fresh launch rescans the media store, so only the song comes back.
        TestDevice.launch();
        assertEquals(1, ShowBigFileActivity.allFiles.size());
        assertEquals(song.getAbsolutePath(), ShowBigFileActivity.allFiles.get(0).path);
    }

    /**
     * Film and song are both selected and cleaned, but only the song goes. The film's media row
     * and list entries remain, and its folder group still shows it at 30 MB.
     */
    @Test
    public void aFileThatCannotBeDeletedStaysListedWithItsMediaRow() throws Exception {
        TestDevice device = new TestDevice();
        File film = device.write("Movies/film.mp4", 30);
        device.write("Music/song.mp3", 12);
        ShowBigFileActivity activity = TestDevice.launch();
        // a folder that is not empty now stands where the film was, so deleting it fails
        film.delete();
        new File(film, "kept").mkdirs();
        TestDevice.rows(activity, 0);
        box(activity.allFilesList, 0).performClick();
        box(activity.allFilesList, 1).performClick();
        activity.findViewById(R.id.cleanbutton).performClick();
        activity.findViewById(R.id.doconfirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, mediaRows(activity));
        assertEquals(1, ShowBigFileActivity.allFiles.size());
        assertEquals(film.getAbsolutePath(), ShowBigFileActivity.allFiles.get(0).path);
        assertEquals(Arrays.asList("Movies | 1 | " + BrowseTest.size(activity, 30) + " | " + film.getParent()), TestDevice.rows(activity, 2));
    }

    /**
     * The row's checkbox, found by R.id.check inside the child at that position.
     */
    static CheckBox box(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.check);
    }

    /**
     * The badge shows the count, and the deletetext view shows the total size of the selection.
     */
    static void assertBadge(ShowBigFileActivity activity, String count, String size) {
        assertTrue(((QBadgeView) activity.cleanBadge).isShown());
        assertEquals(count, activity.cleanBadge.getBadgeText());
        TextView sizeText = activity.findViewById(R.id.deletetext);
        assertTrue(sizeText.isShown());
        assertEquals(size, sizeText.getText().toString());
    }

    /**
     * Counts all rows in the external files table, the same table that the scan queries.
     */
    static int mediaRows(ShowBigFileActivity activity) {
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, null, null, null)) {
            return cursor.getCount();
        }
    }
}
