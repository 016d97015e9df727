/*
 * Dialog button handler that passes the activity held by its RatingDialogListener to
 * ShowBigFileActivity.openAppStoreFor, ignoring which button was pressed and the dialog.
 */
package app.bigfile.ui;

import android.content.DialogInterface;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class StorePageClickListener implements DialogInterface.OnClickListener {
    public final RatingDialogListener owner;

    public StorePageClickListener(RatingDialogListener ratingDialogListener) {
        this.owner = ratingDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShowBigFileActivity.openAppStoreFor(this.owner.activity);
    }
}
