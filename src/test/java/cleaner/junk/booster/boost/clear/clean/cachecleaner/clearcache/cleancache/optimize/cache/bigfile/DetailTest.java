/*
 * Robolectric tests of the detail panel that slides up when a row of the all-files list is tapped.
 * Each test fills a temporary storage folder through TestDevice, launches the screen once its scan
 * is done, taps a row through tapRow, and then drives the panel's dark layer, back key, path link
 * or open button. The main looper is paused, so a click only takes effect after idle or tapRow
 * moves its clock forward. The helpers tapRow, idle and text are static and package-visible, so
 * other tests in this package can use them.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void tappingARowSlidesUpItsDetailsAndTheDarkLayerOrBackHidesThem() throws Exception {
        TestDevice device = new TestDevice();
        // Rows come largest first, so the 40 MB report is row 0 and the 12 MB photo is row 1.
        File report = device.write("Download/report.pdf", 40);
        File photo = device.write("DCIM/photo.png", 12);
        // Opening with "rw" does not truncate, so the PNG bytes land at the start and the file
        // keeps its 12 MB length, which lets its thumbnail decode.
        try (RandomAccessFile out = new RandomAccessFile(photo, "rw")) {
            out.write(ThumbnailTest.png());
        }
        ShowBigFileActivity activity = TestDevice.launch();
        View row = activity.allFilesList.getChildAt(0);
        View panel = activity.findViewById(R.id.bottominfo);
        View dark = activity.findViewById(R.id.blacklayer);
        // The panel starts INVISIBLE, not GONE, and the later checks expect it to return to that
        // same state.
        assertEquals(View.INVISIBLE, panel.getVisibility());

        tapRow(activity, 0);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, dark.getVisibility());
        assertEquals("report", text(activity, R.id.bottomname));
        // Size and date are compared with the row's own text, so the test does not depend on how
        // they are formatted.
        assertEquals(((TextView) row.findViewById(R.id.size)).getText().toString(), text(activity, R.id.bottomsize));
        assertEquals(((TextView) row.findViewById(R.id.date)).getText().toString(), text(activity, R.id.bottomdate));
        assertEquals(report.getParent(), text(activity, R.id.bottompath));
        Spanned path = (Spanned) ((TextView) activity.findViewById(R.id.bottompath)).getText();
        // Exactly one UnderlineSpan must cover the path text, which marks it as the link that the
        // second test taps.
        assertEquals(1, path.getSpans(0, path.length(), UnderlineSpan.class).length);
        // A file that is not a picture shows its upper-case extension label in place of an icon.
        assertEquals("PDF", text(activity, R.id.buttomfileextension));
        assertTrue(activity.findViewById(R.id.bottomextension).isShown());
        assertFalse(activity.findViewById(R.id.bottomicon).isShown());

        dark.performClick();
        // Moves the looper clock 400 ms forward so that delayed work posted by the click runs
        // before the visibility checks.
        idle(400);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, dark.getVisibility());

        tapRow(activity, 1);
        ImageView thumbnail = activity.findViewById(R.id.bottomicon);
        // The thumbnail loads off the main thread, so the test polls until the icon is shown.
        ThumbnailTest.waitUntil(thumbnail::isShown);
        assertNotNull(thumbnail.getDrawable());
        assertFalse(activity.findViewById(R.id.bottomextension).isShown());
        // Back while the panel is open only hides it; the activity must not be finishing.
        activity.onBackPressed();
        idle(400);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, dark.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tappingThePathHidesTheDetailsAndOpensTheFilesFolder() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        device.write("Movies/clip.mp4", 20);
        // With sizes 30, 20 and 12 MB, row 1 is clip.mp4, which sits in Movies next to film.mp4.
        device.write("Music/song.mp3", 12);
        ShowBigFileActivity activity = TestDevice.launch();
        tapRow(activity, 1);

        activity.findViewById(R.id.bottompath).performClick();
        idle(400);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bottominfo).getVisibility());
        assertTrue(activity.findViewById(R.id.file_sub_recycleview).isShown());
        // The sub-list holds only the files of the tapped file's folder: the two in Movies, not
        // the song in Music.
        assertEquals(2, activity.fileSubList.getAdapter().getItemCount());
        assertEquals("Movies", text(activity, R.id.title));
        assertTrue(activity.findViewById(R.id.back).isShown());
    }

    @Test
    public void openStartsAViewerForTheFileAndStaysWhenNoAppTakesIt() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        ShowBigFileActivity activity = TestDevice.launch();
        tapRow(activity, 0);

        activity.findViewById(R.id.openfile).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The data is the file's content URI from the scan result, together with its MIME type and
        // a read grant, so the viewer app can open it.
        assertEquals(ShowBigFileActivity.allFiles.get(0).uri, intent.getData());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("video/mp4", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With checkActivities on, startActivity throws when no app resolves the intent, as
        // happens on a device that has no viewer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.openfile).performClick();
        // Nothing is recorded as started, and the panel stays open without the activity closing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.findViewById(R.id.bottominfo).isShown());
        assertFalse(activity.isFinishing());
    }

    static void tapRow(ShowBigFileActivity activity, int position) {
        // getChildAt counts laid-out children, so a position matches a row only while the list is
        // not scrolled.
        activity.allFilesList.getChildAt(position).findViewById(R.id.clickablearea).performClick();
        // 900 ms gives the slide-up time to finish and the panel time to fill before callers check
        // it.
        idle(900);
    }

    static void idle(long millis) {
        // idleFor moves the paused looper's clock forward and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(ShowBigFileActivity activity, int id) {
        // Assumes the view with this id is a TextView; anything else throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
