package app.bigfile.ui;

import android.content.DialogInterface;

/**
 * OK button of the permission rationale dialog: it requests storage permissions again with request
 * code 0.
 */
public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final g.a.a_2 request;

    public PermissionRequestListener(PermissionActivity permissionActivity, g.a.a_2 request2) {
        this.request = request2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PermissionActivity permissionActivity = ((PermissionHelper.WeakActivityRequest) this.request).activityRef.get();
        // Skipped if the activity has been collected; request code 0 routes the result to the
        // read-permission branch.
        if (permissionActivity != null) {
            a.h.a.b_2.a(permissionActivity, PermissionHelper.STORAGE_PERMISSIONS_1, 0);
        }
    }
}
