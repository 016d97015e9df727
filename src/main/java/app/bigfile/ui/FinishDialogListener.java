/*
 * Dialog button handler that finishes the stored PermissionActivity on any click; showQuitDialog
 * uses it for its Quit button.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

public class FinishDialogListener implements android.content.DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public FinishDialogListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
