package ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Tapping the view opens a single-choice dialog of the labels, checked at the saved choice. A
 * choice is saved under the key, closes the dialog and goes to the callback.
 */
public class SortDialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final ChoiceSetting setting;
    public final Activity activity;
    public final String key;
    public final int[] labels;
    public final int titleRes;
    public final ChoiceCallback callback;

    public SortDialogClickListener(ChoiceSetting setting, Activity activity, String key, int[] labels, int titleRes, ChoiceCallback callback) {
        this.setting = setting;
        this.activity = activity;
        this.key = key;
        this.labels = labels;
        this.titleRes = titleRes;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // labels are string resource ids, turned into text each time the dialog opens.
        CharSequence[] items = new CharSequence[this.labels.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = this.activity.getText(this.labels[i]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // 0 means no title
        if (this.titleRes != 0) {
            builder.setTitle(this.titleRes);
        }
        // The check mark comes from setting's prefKey, while a tap is saved under key; the two
        // must match, or the check mark will not follow the user's choice.
        builder.setSingleChoiceItems(items, this.setting.getSavedChoice(this.activity), this);
        builder.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply writes to disk later, but the in-memory preferences already hold the value, so the
        // next read shows it.
        this.activity.getSharedPreferences(ChoiceSetting.PREFS_NAME, 0).edit().putInt(this.key, which).apply();
        // The dialog closes before the callback runs, so a callback that rebuilds the screen does
        // not work under an open dialog.
        dialog.dismiss();
        this.callback.onChoice(which);
    }
}
