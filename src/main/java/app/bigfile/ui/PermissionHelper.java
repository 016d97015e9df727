package app.bigfile.ui;

import java.lang.ref.WeakReference;

/**
 * Maps permission results to the callbacks on the activity.
 */
public final class PermissionHelper {
    /**
     * The weak reference keeps a pending dialog from holding the activity alive.
     */
    static final class WeakActivityRequest implements g.a.a_2 {
        public final WeakReference<PermissionActivity> activityRef;

        public WeakActivityRequest(PermissionActivity activity, PlaceholderParam placeholderParam) {
            this.activityRef = new WeakReference<>(activity);
        }
    }
    /**
     * The three arrays are identical; each is tied to one request code below.
     */
    public static final String[] STORAGE_PERMISSIONS_1 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] STORAGE_PERMISSIONS_2 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] STORAGE_PERMISSIONS_3 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Request codes 0, 1 and 2 select read, write and extra callbacks; any other code is ignored.
     */
    public static void onPermissionResult(PermissionActivity activity, int requestCode, int[] grantResults) {
    switch (requestCode) {
        case 0:
            if (g.a.b_2.a(grantResults)) {
                activity.onReadPermissionGranted();
            } else if (g.a.b_2.a(activity, STORAGE_PERMISSIONS_1)) {
                activity.showQuitDialog();
            } else {
                activity.showHelpDialog();
            }
            break;
        case 1:
            if (g.a.b_2.a(grantResults)) {
                activity.onWritePermissionGranted();
            } else if (g.a.b_2.a(activity, STORAGE_PERMISSIONS_2)) {
                activity.showQuitDialog();
            } else {
                activity.showHelpDialog();
            }
            break;
        case 2:
            if (g.a.b_2.a(grantResults)) {
                activity.onExtraPermissionGranted();
            } else if (g.a.b_2.a(activity, STORAGE_PERMISSIONS_3)) {
                activity.showQuitDialog();
            } else {
                activity.showHelpDialog();
            }
            break;
        default:
    }
}

    private PermissionHelper() {
    }
}
