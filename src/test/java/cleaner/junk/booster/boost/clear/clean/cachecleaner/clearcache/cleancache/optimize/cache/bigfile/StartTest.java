package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void screenShowsTitleBarTabsPagerAndCleanButton() throws Exception {
        TestDevice device = new TestDevice();
        device.write("Movies/film.mp4", 30);
        device.write("Music/song.mp3", 12);
        device.write("small.jpg", 5);
        ShowBigFileActivity activity = TestDevice.launch();
        for (int id : new int[] {R.id.titlebar, R.id.tl_3, R.id.viewpager, R.id.cleanbutton}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(2, ShowBigFileActivity.allFiles.size());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }
}
