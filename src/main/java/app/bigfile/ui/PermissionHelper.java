/*
 * Routes permission results to PermissionActivity and supplies the request object its rationale
 * dialog uses. onPermissionResult maps request codes 0, 1 and 2 to the read, write and extra
 * hooks, each checked against its own permission array. For each code, a full grant calls the
 * hook, a denial where a rationale is still due shows the quit dialog, and any other denial shows
 * the help dialog that offers the settings page. Unknown codes are ignored.
 */
package app.bigfile.ui;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class PermissionHelper {
    /**
     * Holds the activity through a WeakReference, so a pending dialog does not keep it alive; both
     * actions do nothing once it has been collected.
     */
    static final class WeakActivityRequest implements PermissionRequest {
        public final WeakReference<PermissionActivity> activityRef;

        /**
         * The placeholder argument is ignored.
         */
        public WeakActivityRequest(PermissionActivity activity, PlaceholderParam placeholderParam) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            PermissionActivity activity = this.activityRef.get();
            if (activity != null) {
                // Re-requests with code 0, so the result lands in the read branch of
                // onPermissionResult.
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS_1, 0);
            }
        }

        @Override
        public void cancel() {
            PermissionActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.showQuitDialog();
            }
        }
    }
    /**
     * The three arrays hold the same two permissions, and each is paired with one request code
     * below.
     */
    public static final String[] STORAGE_PERMISSIONS_1 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] STORAGE_PERMISSIONS_2 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] STORAGE_PERMISSIONS_3 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void onPermissionResult(PermissionActivity activity, int requestCode, int[] grantResults) {
    switch (requestCode) {
        case 0:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onReadPermissionGranted();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS_1)) {
                activity.showQuitDialog();
            } else {
                activity.showHelpDialog();
            }
            break;
        case 1:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onWritePermissionGranted();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS_2)) {
                activity.showQuitDialog();
            } else {
                activity.showHelpDialog();
            }
            break;
        case 2:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onExtraPermissionGranted();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS_3)) {
                activity.showQuitDialog();
            } else {
                activity.showHelpDialog();
            }
            break;
        // Codes other than 0, 1 and 2 fall through with no action.
        default:
    }
}

    /**
     * No instances are made; the outer class exposes only static members.
     */
    private PermissionHelper() {
    }
}
