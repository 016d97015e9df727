package app.bigfile.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;

/**
 * Base screen that asks for storage permissions and reports grants through three callbacks, one
 * per request code.
 */
public abstract class PermissionActivity
        extends BaseBigFileActivity {

    public abstract void onReadPermissionGranted();

    public abstract void onWritePermissionGranted();

    public abstract void onExtraPermissionGranted();

    public static void goToAppSettings(PermissionActivity permissionActivity) {
        permissionActivity.openAppSettings();
    }

    /**
     * Rationale dialog: OK requests again, cancel shows the quit dialog and closes this screen.
     */
    public void showPermissionDialog(g.a.a_2 request) {
        a.b.a.l.a_2 builder = new a.b.a.l.a_2(this);
        builder.a(R.string.needpermission);
        builder.b(android.R.string.ok, new PermissionRequestListener(this, request));
        builder.a(android.R.string.cancel, new PermissionCancelListener(this, request));
        builder.b();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // the upper 16 bits carry the index of a pending fragment request
        f.a();
        // A non-zero upper half means the code was tagged for a fragment; the stored index is one
        // more than the real slot.
        if (((i >> 16) & 65535) != 0) {
            String a2 = o_2.a(((i >> 16) & 65535) - 1);
            o_2.c(((i >> 16) & 65535) - 1);
            if (a2 == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else if (f.a(a2) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + a2);
            }
        }
        // The full request code is passed on, so a fragment-tagged code matches no case in the
        // helper.
        PermissionHelper.onPermissionResult(this, i, iArr);
    }

    public void showHelpDialog() {
        a.b.a.l.a_2 builder = new a.b.a.l.a_2(this);
        builder.a(R.string.help_content);
        builder.a(R.string.quit, new QuitDialogListener(this));
        builder.b(R.string.settings, new SettingsThenFinishDialogListener(this));
        builder.b();
    }

    /**
     * Already granted goes straight to the callback; otherwise it either shows the rationale
     * dialog first or requests directly.
     */
    public void checkPermissions() {
        if (g.a.b_2.a((Context) this, PermissionHelper.STORAGE_PERMISSIONS_1)) {
            onReadPermissionGranted();
        } else if (g.a.b_2.a(this, PermissionHelper.STORAGE_PERMISSIONS_1)) {
            showPermissionDialog(new PermissionHelper.WeakActivityRequest(this, null));
        } else {
            a.h.a.b_2.a(this, PermissionHelper.STORAGE_PERMISSIONS_1, 0);
        }
    }

    public void showQuitDialog() {
        a.b.a.l.a_2 builder = new a.b.a.l.a_2(this);
        builder.a(R.string.help_content);
        builder.a(R.string.quit, new FinishDialogListener(this));
        builder.b(R.string.settings, new SettingsThenFinishListener(this));
        builder.b();
    }

    /**
     * Opens the system detail page for this package, where the user can grant permissions by hand.
     */
    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
