package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.bigfile.ui.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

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
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while ((activity.fileData == null || activity.findViewById(R.id.loading).getVisibility() == View.VISIBLE)
                && System.currentTimeMillis() < end && sleep());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }
}
