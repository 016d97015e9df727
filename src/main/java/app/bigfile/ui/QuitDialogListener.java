/*
 * Dialog button handler that finishes the stored PermissionActivity on any click; showHelpDialog
 * uses it for its Quit button.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

public class QuitDialogListener
        implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public QuitDialogListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
