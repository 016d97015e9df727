/*
 * Robolectric tests of the icons and play lengths that rows and the detail panel load in the
 * background. Each test fills storage through TestDevice and launches the screen, then polls with
 * waitUntil while Glide and the metadata reads answer on the main looper. CoverReader shadows
 * MediaMetadataRetriever, so that embedded pictures come from the static covers map keyed by file
 * path; setUp clears that map and tearDown resets Glide, so no state carries over between tests.
 * The helpers find a row by its name text and check views by visibility alone.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bigfile.ui.PageViewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ThumbnailTest.CoverReader.class)
public class ThumbnailTest {
    TestDevice device;

    @Before
    public void setUp() throws IOException {
        // TestDevice also resets the activity's static fields, which would otherwise carry over
        // between tests.
        device = new TestDevice();
        CoverReader.covers.clear();
        // as on a device, bytes that are no picture decode to nothing
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void tearDown() {
        // Resets Glide's singleton so that its cache and threads do not carry over into the next
        // test.
        Glide.tearDown();
    }

    @Test
    public void picturesShowInRowsAndDetailWhileOtherFilesKeepTheirLabel() throws Exception {
        image("DCIM/photo.png", png(), 14);
        image("DCIM/clip.gif", GIF, 13);
        device.write("Download/report.pdf", 12);
        // Sizes 14, 13, 12 and 11 MB keep all four files above the scan's 10 MB floor.
        device.write("Download/backup.zip", 11);
        ShowBigFileActivity activity = TestDevice.launch();
        RecyclerView list = list(activity);
        // Both icons load asynchronously, so the test polls until each is shown.
        waitUntil(() -> shown(row(list, "photo"), R.id.icon) && shown(row(list, "clip"), R.id.icon));
        assertTrue(icon(row(list, "photo")) instanceof BitmapDrawable);
        assertTrue(icon(row(list, "clip")) instanceof GifDrawable);
        // Pictures hide the extension label, while the other two files keep it and show no icon.
        assertFalse(shown(row(list, "photo"), R.id.extention) || shown(row(list, "clip"), R.id.extention));
        for (String title : new String[] {"report", "backup"}) {
            assertTrue(shown(row(list, title), R.id.extention));
            assertFalse(shown(row(list, title), R.id.icon));
        }
        row(list, "photo").findViewById(R.id.clickablearea).performClick();
        View panel = activity.findViewById(R.id.bottominfo);
        waitUntil(() -> shown(panel, R.id.bottomicon));
        // The panel loads the photo as a bitmap too, and its extension label stays hidden.
        assertTrue(((ImageView) panel.findViewById(R.id.bottomicon)).getDrawable() instanceof BitmapDrawable);
        assertFalse(shown(panel, R.id.bottomextension));
    }

    @Test
    public void musicWithAnEmbeddedCoverShowsIt() throws Exception {
        File song = device.write("Music/song.mp3", 12);
        // The song holds only zeros, so its icon can only come from the cover that CoverReader
        // returns for its path.
        CoverReader.covers.put(song.getPath(), png());
        RecyclerView list = list(TestDevice.launch());
        waitUntil(() -> shown(row(list, "song"), R.id.icon));
        assertTrue(icon(row(list, "song")) instanceof BitmapDrawable);
        assertFalse(shown(row(list, "song"), R.id.extention));
    }

    @Test
    public void brokenPictureFallsBackToItsCoverElseIsMarkedAndNotTriedAgain() throws Exception {
        File covered = device.write("DCIM/covered.jpg", 13);
        File blank = device.write("DCIM/blank.jpg", 12);
        CoverReader.covers.put(covered.getPath(), png());
        ShowBigFileActivity activity = TestDevice.launch();
        RecyclerView list = list(activity);
        // covered.jpg has no picture bytes, so its icon must come from its cover; blank.jpg has
        // neither, so it is marked iconloadFailed.
        waitUntil(() -> shown(row(list, "covered"), R.id.icon)
                && ShowBigFileActivity.allFiles.stream().anyMatch(f -> f.path.equals(blank.getPath()) && f.iconloadFailed));
        assertTrue(shown(row(list, "blank"), R.id.extention));
        // a cover that turns up later is not asked for: the file stays marked
        CoverReader.covers.put(blank.getPath(), png());
        list.getAdapter().notifyDataSetChanged();
        // Each pass sleeps 10 ms and moves the looper 20 ms, leaving about 1.5 s for any new load
        // to show up.
        for (int i = 0; i < 50 && TestDevice.sleep(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(shown(row(list, "blank"), R.id.extention));
        assertFalse(shown(row(list, "blank"), R.id.icon));
    }

    @Test
    public void musicAndVideoRowsShowTheirPlayLengthCachedPerFile() throws Exception {
        device.write("Music/song.mp3", 30);
        File film = device.write("Movies/film.mp4", 12);
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, which the row shows as "01:02:05".
        ShadowMediaMetadataRetriever.addMetadata(film.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        // the film's picture loads, as a device's frame would: a failed icon changes MyFile's hash
        CoverReader.covers.put(film.getPath(), png());
        RecyclerView list = list(TestDevice.launch());
        // the rows' reads run one after another, the song's first
        waitUntil(() -> shown(row(list, "film"), R.id.videolength));
        assertEquals("01:02:05", ((TextView) row(list, "film").findViewById(R.id.videolength)).getText().toString());
        // The song has no duration metadata, so its row shows no length.
        assertFalse(shown(row(list, "song"), R.id.videolength));
        // once read, a length is shown again without reading the file
        ShadowMediaMetadataRetriever.reset();
        list.getAdapter().notifyDataSetChanged();
        // Rebinding after the reset still shows the length, so it must come from a per-file cache
        // rather than from a new read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown(row(list, "film"), R.id.videolength));
        assertEquals("01:02:05", ((TextView) row(list, "film").findViewById(R.id.videolength)).getText().toString());
    }

    /** Real picture bytes, padded past the scan's 10 MB floor. */
    File image(String path, byte[] bytes, long megabytes) throws IOException {
        // Writing with 0 MB creates the file and its folders; the bytes then go at the start and
        // the rest of the length reads as zeros.
        File file = device.write(path, 0);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write(bytes);
            out.setLength(megabytes * 1024 * 1024);
        }
        return file;
    }

    static byte[] png() {
        // Encodes a 4x4 bitmap, so every caller gets bytes that really decode as a PNG.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A 1x1 GIF: header, screen with a two-colour table, one image block, trailer. */
    static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
        (byte) 0xff, 0, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};

    static RecyclerView list(ShowBigFileActivity activity) {
        PageViewAdapter pages = (PageViewAdapter) activity.viewPager.getAdapter();
        // Takes the recycler of the page that is currently shown, which is the all-files page
        // right after launch.
        return ((View) pages.pages.get(activity.viewPager.getCurrentItem())).findViewById(R.id.recyclerView);
    }

    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // contentEquals compares the title with the CharSequence that is shown, span-free or
            // not.
            if (title.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test at once instead of returning null.
        throw new AssertionError("no row " + title);
    }

    static Object icon(View row) {
        return ((ImageView) row.findViewById(R.id.icon)).getDrawable();
    }

    static boolean shown(View parent, int id) {
        // Checks only this view's own flag, not whether a parent hides it.
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Glide and the length reads work on their own threads and answer on the main looper. */
    static void waitUntil(BooleanSupplier condition) {
        // Polls for up to 10 s; each pass sleeps 10 ms and advances the looper 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end && TestDevice.sleep()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checks once more after the loop, so a timeout fails with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /** The device's metadata reader, here also giving an audio file's embedded picture. */
    @Implements(MediaMetadataRetriever.class)
    public static class CoverReader extends ShadowMediaMetadataRetriever {
        /**
         * Static, so it is shared by every retriever and cleared in setUp.
         */
        static final Map<String, byte[]> covers = new HashMap<>();
        /**
         * The path set last on this retriever; getEmbeddedPicture looks up its cover by it.
         */
        String path;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Calling super first keeps the shadow's metadata lookup working for this path.
            super.setDataSource(path);
            this.path = path;
        }

        @Implementation
        protected byte[] getEmbeddedPicture() {
            // A path with no entry gives null, which matches a file that has no embedded picture.
            return covers.get(path);
        }
    }
}
