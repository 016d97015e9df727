/*
 * Runs the big-file screen under Robolectric on files that TestDevice writes in megabyte units. It
 * then checks the scanned MyFile fields, the tab titles and the pages behind them, the text of
 * rendered rows and groups, grid mode, and the opening and closing of groups. Row text is compared
 * as TestDevice.rows renders it, with the fields joined by " | ". The helpers at the end read tab
 * titles, page lists and formatted sizes the way the screen shows them.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bigfile.ui.FormatUtils;
import app.bigfile.ui.MyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.GridSpacingDecoration;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Eight files cover every type code. The 10 MB and 5 MB files must be missing, because the map
     * below has to equal exactly six names.
     */
    @Test
    public void scanListsFilesOverTenMegabytesWithTheirTypes() throws Exception {
        TestDevice device = new TestDevice();
        File film = device.write("Movies/film.mp4", 30);
        // A whole-second time survives the scan's seconds-to-milliseconds round trip: 1700000000 s
        // comes back as 1700000000000 ms.
        film.setLastModified(1700000000000L);
        device.write("Music/song.mp3", 12);
        device.write("Docs/book.pdf", 11);
        device.write("app.apk", 11);
        device.write("old.zip", 11);
        device.write("data.bin", 11);
        device.write("exactly.mp4", 10);
        device.write("small.jpg", 5);
        // Launching runs the scan, and its results are read from the static allFiles.
        TestDevice.launch();

        Map<String, MyFile> byName = new HashMap<>();
        for (MyFile file : ShowBigFileActivity.allFiles) {
            byName.put(file.displayName, file);
        }
        Map<String, Integer> types = new HashMap<>();
        byName.forEach((name, file) -> types.put(name, file.fileType));
        assertEquals(Map.of("film.mp4", 3, "song.mp3", 2, "book.pdf", 4, "app.apk", 5, "old.zip", 6, "data.bin", 0), types);
        MyFile f = byName.get("film.mp4");
        assertEquals(30L << 20, f.size);
        assertEquals(film.getAbsolutePath(), f.path);
        // The title comes without the extension.
        assertEquals("film", f.title);
        assertEquals("mp4", f.extension);
        assertEquals("video/mp4", f.mimeType);
        assertEquals(film.getParent(), f.parentDirPath);
        // thumbnailPath holds the folder's name, which the folder tab uses for its groups.
        assertEquals("Movies", f.thumbnailPath);
        assertEquals(1700000000000L, f.time_lastModified);
        // The URI is the external files URI with the row id appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), f.fileId), f.uri);
        assertTrue(f.isFile);
    }

    /**
     * A second launch after a new file appears adds a New tab at the front. The tab is badged with
     * the count of new files and lists only them, and the pages must follow the titles in the same
     * order.
     */
    @Test
    public void tabsLineUpWithPagesAndNewFilesGetTheirTab() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        ShowBigFileActivity first = TestDevice.launch();
        assertEquals(Arrays.asList("All", "Type", "Folder", "Extension"), titles(first));
        assertEquals(Arrays.asList(first.allFilesList, first.typeList, first.dirList, first.extensionList), pages(first));

        device.write("Music/song.mp3", 12);
        ShowBigFileActivity second = TestDevice.launch();
        assertEquals(Arrays.asList("New", "All", "Type", "Folder", "Extension"), titles(second));
        assertEquals(Arrays.asList(second.newFileList, second.allFilesList, second.typeList, second.dirList, second.extensionList), pages(second));
        assertTrue(second.tabLayout.getMsgView(0).isShown());
        assertEquals("1", second.tabLayout.getMsgView(0).getText().toString());
        assertEquals(1, TestDevice.rows(second, 0).size());
        // The row gives the title, song, followed by the next field.
        assertTrue(TestDevice.rows(second, 0).get(0).contains("song | "));
    }

    /**
     * Group rows read name, file count and total size, and folder rows add the path. Movies,
     * Videos and mp4 each total 30 + 11 = 41 MB.
     */
    @Test
    public void rowsAndGroupsShowNamesCountsAndSizes() throws Exception {
        TestDevice device = new TestDevice();
        File film = device.write("Movies/film.mp4", 30);
        device.write("Movies/clip.mp4", 11);
        device.write("Music/song.mp3", 12);
        ShowBigFileActivity activity = TestDevice.launch();
        String date = FormatUtils.DATE_FORMAT.format(film.lastModified());

        // the extension label shows until a thumbnail loads in its place
        assertTrue(TestDevice.rows(activity, 0).get(0).endsWith("film | " + size(activity, 30) + " | " + date));
        assertEquals(Arrays.asList("Videos | 2 | " + size(activity, 41), "Music | 1 | " + size(activity, 12)), TestDevice.rows(activity, 1));
        // The Music folder sits beside Movies, so its path is built from the film's grandparent.
        assertEquals(Arrays.asList("Movies | 2 | " + size(activity, 41) + " | " + film.getParent(), "Music | 1 | " + size(activity, 12) + " | " + film.getParentFile().getParentFile() + "/Music"), TestDevice.rows(activity, 2));
        assertEquals(Arrays.asList("mp4 | 2 | " + size(activity, 41), "mp3 | 1 | " + size(activity, 12)), TestDevice.rows(activity, 3));
        // The type and extension pages are three-column grids; the folder and all-files pages are
        // lists.
        assertEquals(3, ((GridLayoutManager) activity.typeList.getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) activity.extensionList.getLayoutManager()).getSpanCount());
        assertFalse(activity.dirList.getLayoutManager() instanceof GridLayoutManager);
        assertFalse(activity.allFilesList.getLayoutManager() instanceof GridLayoutManager);
    }

    /**
     * The static gridMode is set before launch. Grid rows then end with the title alone, without
     * size and date.
     */
    @Test
    public void gridModeShowsFilesInASpacedGrid() throws Exception {
        new TestDevice().write("Movies/film.mp4", 30);
        ShowBigFileActivity.gridMode = true;
        ShowBigFileActivity activity = TestDevice.launch();
        RecyclerView list = activity.allFilesList;
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(1, list.getItemDecorationCount());
        assertTrue(list.getItemDecorationAt(0) instanceof GridSpacingDecoration);
        assertTrue(TestDevice.rows(activity, 0).get(0).endsWith("film"));
    }

    /**
     * The back view and onBackPressed each close an opened group and return to the top. A back
     * press inside a group closes only the group, not the screen.
     */
    @Test
    public void groupOpensWithItsTitleAndBackClosesOneLevel() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        device.write("Music/song.mp3", 12);
        ShowBigFileActivity activity = TestDevice.launch();
        TextView title = activity.findViewById(R.id.title);

        // Called only so the page has its rows before one is clicked; its result is not used.
        TestDevice.rows(activity, 1);
        activity.typeList.getChildAt(0).findViewById(R.id.clickablearea).performClick();
        assertEquals("Videos", title.getText().toString());
        assertTrue(activity.findViewById(R.id.back).isShown());
        assertTrue(activity.findViewById(R.id.sub_recycleview).isShown());
        assertEquals(1, TestDevice.rows(activity.subList).size());
        activity.findViewById(R.id.back).performClick();
        assertTop(activity, title);

        TestDevice.rows(activity, 2);
        activity.dirList.getChildAt(1).findViewById(R.id.clickablearea).performClick();
        assertEquals("Music", title.getText().toString());
        assertTrue(TestDevice.rows(activity.subList).get(0).contains("song"));
        activity.onBackPressed();
        assertTop(activity, title);
        assertFalse(activity.isFinishing());
    }

    /**
     * The top level shows the Big Files title, hides the back view and the sub list, shows the
     * title icon and has navDepth back at 0.
     */
    static void assertTop(ShowBigFileActivity activity, TextView title) {
        assertEquals("Big Files", title.getText().toString());
        assertFalse(activity.findViewById(R.id.back).isShown());
        assertFalse(activity.findViewById(R.id.sub_recycleview).isShown());
        assertTrue(activity.findViewById(R.id.titleicon).isShown());
        assertEquals(0, activity.navDepth);
    }

    static List<String> titles(ShowBigFileActivity activity) {
        List<String> titles = new ArrayList<>();
        for (int tab = 0; tab < activity.tabLayout.getTabCount(); tab++) {
            titles.add(activity.tabLayout.getTitleView(tab).getText().toString());
        }
        return titles;
    }

    /**
     * Takes the recyclerView from each page that the adapter holds, so the pages can be compared
     * by identity with the activity's list fields.
     */
    static List<View> pages(ShowBigFileActivity activity) {
        List<View> lists = new ArrayList<>();
        for (Object page : ((app.bigfile.ui.PageViewAdapter) activity.viewPager.getAdapter()).pages) {
            lists.add(((View) page).findViewById(R.id.recyclerView));
        }
        return lists;
    }

    /**
     * Megabytes shifted by 20 give bytes, so 41 becomes 42991616. They are formatted by the same
     * FormatUtils call that the screen's text is expected to match.
     */
    static String size(ShowBigFileActivity activity, long megabytes) {
        return FormatUtils.formatFileSize(activity, megabytes << 20);
    }
}
