/*
 * Dialog click handler that does nothing: the constructor discards its listener and onClick is
 * empty.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(RatingDialogListener listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
