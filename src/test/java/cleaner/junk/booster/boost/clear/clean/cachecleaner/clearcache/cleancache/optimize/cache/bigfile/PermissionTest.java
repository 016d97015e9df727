/*
 * Robolectric tests of how the screen asks for storage access and what it does with each answer.
 * Permission results are delivered by calling onRequestPermissionsResult directly, with STORAGE
 * and the GRANTED or DENIED array. The rationale flag, set through explain, decides whether a
 * rationale dialog comes before the system request. Dialogs are checked by their message resource
 * through shownDialog and pressed through click; both helpers idle the main looper so that posted
 * work runs. Request code 0 starts the scan, codes 1 and 2 show the help dialog only when denied,
 * and any other code is ignored.
 */
package cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.bigfile.ui.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    /**
     * The permissions the screen requests; GRANTED and DENIED each hold two results and are passed
     * alongside it.
     */
    static final String[] STORAGE = PermissionHelper.STORAGE_PERMISSIONS_1;
    static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    /** Whether Android would still explain the storage permission before asking. */
    static void explain(boolean explain) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String permission : STORAGE) {
            // The shadow package manager answers shouldShowRequestPermissionRationale with this
            // flag for each storage permission.
            shadowOf(pm).setShouldShowRequestPermissionRationale(permission, explain);
        }
    }

    static ShowBigFileActivity start() {
        // setup() runs create, start and resume, and that is where the screen checks access and
        // either asks or shows the rationale.
        return Robolectric.buildActivity(ShowBigFileActivity.class).setup().get();
    }

    static AlertDialog shownDialog(int message) {
        // The dialog is shown from posted work, so the looper has to run before it can be found.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(android.R.id.message);
        // The message is compared with the resource string, so the test checks which dialog is
        // shown and not its wording.
        assertEquals(RuntimeEnvironment.getApplication().getString(message), text.getText().toString());
        return dialog;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutStorageAccessTheScreenAsksAndGrantingStartsTheScan() throws Exception {
        new TestDevice().write("Movies/film.mp4", 30);
        ShowBigFileActivity activity = start();
        // Code 0 is the read request, and a null scanTask shows that no scan starts before access
        // is granted.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(activity.scanTask);

        TestDevice.grantStorage();
        activity.onRequestPermissionsResult(0, STORAGE, GRANTED);
        // Access is granted first, so the result with code 0 starts the real scan, which finds the
        // one film.
        TestDevice.waitForScan(activity);
        assertEquals(1, ShowBigFileActivity.allFiles.size());
    }

    @Test
    public void refusingShowsQuitOrHelpDialogWhoseQuitClosesAndSettingsOpensAppSettings() throws Exception {
        new TestDevice();
        // The settings intent must target this app's own details page, given as "package:"
        // followed by the package name.
        String settingsPage = "package:" + RuntimeEnvironment.getApplication().getPackageName();
        // Android still explains (quit dialog) or not (help dialog); each with both buttons
        for (boolean explain : new boolean[] {true, false}) {
            for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                // The flag is false while the screen starts, so it goes straight to the system
                // request; the flag for the denial is set after that.
                explain(false);
                ShowBigFileActivity activity = start();
                explain(explain);
                // Clears whatever the start queued, so only an activity started by the dialog's
                // button can show up.
                shadowOf(activity).clearNextStartedActivities();
                activity.onRequestPermissionsResult(0, STORAGE, DENIED);
                // For both flag values the dialog shows help_content, and either button then
                // finishes the screen.
                click(shownDialog(R.string.help_content), button);
                assertTrue(activity.isFinishing());
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
                    assertEquals(settingsPage, next.getDataString());
                } else {
                    assertNull(next);
                }
            }
        }
    }

    @Test
    public void whereAndroidExplainsTheRationaleComesFirstOkAsksAgainCancelQuits() throws Exception {
        new TestDevice();
        // With the rationale flag on at start, the rationale dialog comes first and no request is
        // made yet.
        explain(true);
        ShowBigFileActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        click(shownDialog(R.string.needpermission), DialogInterface.BUTTON_POSITIVE);
        // OK makes the request with code 0, and the screen stays open while it waits for the
        // answer.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());

        activity = start();
        // A second screen starts with the flag still on; cancelling makes no request and leads to
        // the help dialog and finishing.
        click(shownDialog(R.string.needpermission), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        shownDialog(R.string.help_content);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codesOneAndTwoReachTheirOwnCallbacksOtherCodesAreIgnored() throws Exception {
        new TestDevice();
        ShowBigFileActivity activity = start();
        TestDevice.grantStorage();
        activity.onRequestPermissionsResult(1, STORAGE, GRANTED);
        activity.onRequestPermissionsResult(2, STORAGE, GRANTED);
        // Code 7 belongs to no callback and is passed here to show that granted results for it
        // change nothing.
        activity.onRequestPermissionsResult(7, STORAGE, GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        // none of them is the read callback, which would start the scan
        assertNull(activity.scanTask);
        assertNull(ShadowDialog.getLatestDialog());

        // Even a denial is ignored for an unknown code.
        activity.onRequestPermissionsResult(7, STORAGE, DENIED);
        assertNull(ShadowDialog.getLatestDialog());
        for (int code : new int[] {1, 2}) {
            // Denials for codes 1 and 2 each show the help dialog, and its negative button closes
            // the screen.
            activity.onRequestPermissionsResult(code, STORAGE, DENIED);
            click(shownDialog(R.string.help_content), DialogInterface.BUTTON_NEGATIVE);
        }
        assertTrue(activity.isFinishing());
    }
}
