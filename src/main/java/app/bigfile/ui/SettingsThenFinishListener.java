/*
 * Quit dialog's Settings handler: it starts this app's system settings page, then finishes the
 * stored activity, in the same order as the help dialog's handler.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

public class SettingsThenFinishListener
        implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;

    public SettingsThenFinishListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PermissionActivity.goToAppSettings(this.activity);
        this.activity.finish();
    }
}
