/*
 * Help dialog's Settings handler: it opens this app's system settings page first, then finishes
 * the activity, so the user is left on the settings screen.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

public class SettingsThenFinishDialogListener
        implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public SettingsThenFinishDialogListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PermissionActivity.goToAppSettings(this.activity);
        this.activity.finish();
    }
}
