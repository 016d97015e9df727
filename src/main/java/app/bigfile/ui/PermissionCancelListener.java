/*
 * Cancel handler for the rationale dialog: if the request's activity is still alive it shows the
 * quit dialog, and it then finishes the stored activity in every case.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public class PermissionCancelListener implements DialogInterface.OnClickListener {

    public final PermissionActivity dialogActivity;
    public final PermissionRequest request;

    public PermissionCancelListener(PermissionActivity permissionActivity, PermissionRequest request2) {
        this.dialogActivity = permissionActivity;
        this.request = request2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The request must be a WeakActivityRequest; any other PermissionRequest type makes this
        // cast throw ClassCastException.
        PermissionActivity permissionActivity = ((PermissionHelper.WeakActivityRequest) this.request).activityRef.get();
        if (permissionActivity != null) {
            permissionActivity.showQuitDialog();
        }
        this.dialogActivity.finish();
    }
}
