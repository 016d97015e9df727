/*
 * Robolectric test that the launcher intent opens ShowBigFileActivity and that the scan runs
 * behind a loading view. AsyncTask work is captured in a list and not run, so the test can see the
 * loading state, then run the task by hand and idle the looper to deliver its result.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheScreenWhichScansBehindTheLoadingView() throws Exception {
        new TestDevice().write("Movies/film.mp4", 30);
        List<Runnable> background = new ArrayList<>();
        // Every AsyncTask runnable is added to the list and none runs until the test calls it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        TestDevice.grantStorage();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launch intent must resolve to this screen.
        assertEquals(ShowBigFileActivity.class.getName(), launch.getComponent().getClassName());

        ShowBigFileActivity activity = Robolectric.buildActivity(ShowBigFileActivity.class, launch).setup().get();
        View loading = activity.findViewById(R.id.loading);
        assertTrue(loading.isShown());
        // Runs the single queued scan, then idles so that its result is posted back on the main
        // looper.
        background.remove(0).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(loading.isShown());
        // Once loading ends, the title bar, tabs, pager and clean button must all be shown.
        for (int id : new int[] {R.id.titlebar, R.id.tl_3, R.id.viewpager, R.id.cleanbutton}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(1, ShowBigFileActivity.allFiles.size());
    }
}
