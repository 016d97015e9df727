/*
 * Base screen that gates work on the storage read and write permissions and reports the outcome
 * through three abstract hooks. checkPermissions calls onReadPermissionGranted at once when both
 * are held, shows an explanation dialog when the system says a rationale is due, and otherwise
 * asks the system directly with request code 0. The system's answer comes back through
 * onRequestPermissionsResult, which hands it to PermissionHelper to pick a hook or a dialog. The
 * dialog buttons retry the request, close the screen, or open this app's settings page and then
 * close.
 */
package app.bigfile.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public abstract class PermissionActivity
        extends BaseBigFileActivity {

    public abstract void onReadPermissionGranted();

    public abstract void onWritePermissionGranted();

    public abstract void onExtraPermissionGranted();

    /**
     * Static entry point so the dialog listeners can open the settings page for a given activity.
     */
    public static void goToAppSettings(PermissionActivity permissionActivity) {
        permissionActivity.openAppSettings();
    }

    /**
     * OK asks for the permissions again through the request; Cancel shows the quit dialog and
     * finishes this activity.
     */
    public void showPermissionDialog(PermissionRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.needpermission);
        builder.setPositiveButton(android.R.string.ok, new PermissionRequestListener(this, request));
        builder.setNegativeButton(android.R.string.cancel, new PermissionCancelListener(this, request));
        builder.show();
    }

    /**
     * Base handling runs first; the helper then matches the request code against the codes that
     * this class and the request objects use.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        PermissionHelper.onPermissionResult(this, i, iArr);
    }

    /**
     * Same message and buttons as showQuitDialog; both the Quit and the Settings button end by
     * finishing this activity.
     */
    public void showHelpDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.help_content);
        builder.setNegativeButton(R.string.quit, new QuitDialogListener(this));
        builder.setPositiveButton(R.string.settings, new SettingsThenFinishDialogListener(this));
        builder.show();
    }

    /**
     * PermissionHelper maps request code 0 to onReadPermissionGranted, so a grant from this
     * request reaches that hook.
     */
    public void checkPermissions() {
        if (PermissionUtils.hasSelfPermissions(this, PermissionHelper.STORAGE_PERMISSIONS_1)) {
            onReadPermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, PermissionHelper.STORAGE_PERMISSIONS_1)) {
            // The request holds this activity only weakly; its second argument is not used.
            showPermissionDialog(new PermissionHelper.WeakActivityRequest(this, null));
        } else {
            ActivityCompat.requestPermissions(this, PermissionHelper.STORAGE_PERMISSIONS_1, 0);
        }
    }

    public void showQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.help_content);
        builder.setNegativeButton(R.string.quit, new FinishDialogListener(this));
        builder.setPositiveButton(R.string.settings, new SettingsThenFinishListener(this));
        builder.show();
    }

    /**
     * Targets this app's own details page by building a package URI from getPackageName.
     */
    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
