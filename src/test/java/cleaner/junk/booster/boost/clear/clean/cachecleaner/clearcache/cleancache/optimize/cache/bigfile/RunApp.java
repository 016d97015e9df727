package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.bigfile.ui.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app as a device would (README: the start command): storage is the folder given by
 * -Dstorage, the user taps Allow, and when the scan is done it prints every tab as the screen
 * shows it and writes a screenshot to -Dscreenshot. Surefire's plain run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        // Without -Dstorage, the folder is "storage" under the working directory.
        new TestDevice(new File(System.getProperty("storage", "storage")).getAbsoluteFile());
        ShowBigFileActivity activity = Robolectric.buildActivity(ShowBigFileActivity.class).setup().get();
        // the user taps Allow on the permission request
        TestDevice.grantStorage();
        // Each 0 is PackageManager.PERMISSION_GRANTED, one per requested permission.
        activity.onRequestPermissionsResult(0, PermissionHelper.STORAGE_PERMISSIONS_1, new int[] {0, 0});
        TestDevice.waitForScan(activity);
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.title)).getText());
        for (int tab = 0; tab < activity.tabLayout.getTabCount(); tab++) {
            System.out.println("tab: " + activity.tabLayout.getTitleView(tab).getText());
            for (String row : TestDevice.rows(activity, tab)) {
                System.out.println("    " + row);
            }
        }
        // rows() leaves the last tab shown, so the first tab is shown again, without animation,
        // before the screenshot.
        activity.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap has the decor view's laid-out size. Drawing gives real pixels only under the
        // NATIVE graphics mode set on this class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }
}
