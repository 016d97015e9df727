package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bigfile.ui.PageViewAdapter;
import app.bigfile.ui.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import media.MediaStoreStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What a device gives the app in tests: external storage in a folder, the media provider
 * stand-in over it, and a way to wait for the scan.
 */
public final class TestDevice {
    public final File storage;

    public TestDevice() throws IOException {
        this(Files.createTempDirectory("storage").toFile());
    }

    public TestDevice(File storage) {
        this.storage = storage;
        // External storage points at the folder, and MediaStoreStandIn answers under the authority
        // "media".
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // the app's statics outlive one test in Robolectric's class loader
        ShowBigFileActivity.firstLaunch = false;
        ShowBigFileActivity.gridMode = false;
        ShowBigFileActivity.allFiles.clear();
    }

    /** A file of the given size (sparse, so big ones cost nothing). */
    public File write(String path, long megabytes) throws IOException {
        File file = new File(this.storage, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(megabytes * 1024 * 1024);
        }
        return file;
    }

    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionHelper.STORAGE_PERMISSIONS_1);
    }

    /** Starts the screen with storage access granted and waits until its scan is over. */
    public static ShowBigFileActivity launch() {
        grantStorage();
        ShowBigFileActivity activity = Robolectric.buildActivity(ShowBigFileActivity.class).setup().get();
        waitForScan(activity);
        return activity;
    }

    /** The scan runs on a background thread and reports on the main looper. */
    public static void waitForScan(ShowBigFileActivity activity) {
        // The wait is capped at 10 s of real time. On timeout it returns without failing, and the
        // caller's asserts report it.
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while ((activity.fileData == null || activity.findViewById(R.id.loading).getVisibility() == View.VISIBLE)
                && System.currentTimeMillis() < end && sleep());
        // One more idle runs whatever the last report posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers still see it.
            Thread.currentThread().interrupt();
        }
        return true;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the tab and gives its rows as the screen shows them: "text | text | ...". */
    public static List<String> rows(ShowBigFileActivity activity, int tab) {
        // Without smooth scrolling, the page is current at once.
        activity.viewPager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = (View) ((PageViewAdapter) activity.viewPager.getAdapter()).pages.get(tab);
        return rows(page.findViewById(R.id.recyclerView));
    }

    public static List<String> rows(RecyclerView list) {
        idle();
        List<String> rows = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            rows.add(String.join(" | ", texts(list.getChildAt(row), new ArrayList<>())));
        }
        return rows;
    }

    /** The texts a view shows, in layout order. */
    static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
