/*
 * OK handler for the rationale dialog that asks the system again for both storage permissions with
 * request code 0; the constructor does not keep its activity argument.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;

public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PermissionRequestListener(PermissionActivity permissionActivity, PermissionRequest request2) {
        this.request = request2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any PermissionRequest other than WeakActivityRequest fails this cast; if the activity
        // has been collected, no request is made.
        PermissionActivity permissionActivity = ((PermissionHelper.WeakActivityRequest) this.request).activityRef.get();
        if (permissionActivity != null) {
            ActivityCompat.requestPermissions(permissionActivity, PermissionHelper.STORAGE_PERMISSIONS_1, 0);
        }
    }
}
