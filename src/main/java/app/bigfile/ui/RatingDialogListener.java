/*
 * Reacts to a rating bar change by showing a follow-up alert and then dismissing the rating
 * dialog. A 5-star rating shows two thank-you strings joined by a blank line, with an OK button
 * wired to StorePageClickListener. Any other value shows the single thanksrate message, whose OK
 * button uses DismissClickListener.
 */
package app.bigfile.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class RatingDialogListener implements RatingBar.OnRatingBarChangeListener {

    public final ShowBigFileActivity activity;
    public final Dialog dialog;

    public RatingDialogListener(ShowBigFileActivity showBigFileActivity, Dialog dialog) {
        this.activity = showBigFileActivity;
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        AlertDialog.Builder alertDialogBuilder;
        DialogInterface.OnClickListener okListener;
        // Only exactly 5.0 takes the first branch. A rating of 4.5, or any lower value, goes to
        // the plain thank-you alert.
        if(rating == 5.0f) {
            alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage(activity.getText(R.string.thanksfor5stars) + "\n\n" + activity.getText(R.string.thanksfor5stars2));
            okListener = new StorePageClickListener(this);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage(R.string.thanksrate);
            okListener = new DismissClickListener(this);
        }
        // Both branches share this step, so every follow-up alert gets one positive OK button and
        // no negative button.
        alertDialogBuilder.setPositiveButton(android.R.string.ok, okListener);
        alertDialogBuilder.show();
	    // The rating dialog is closed after the follow-up alert is shown, so the alert stays on
	    // screen on its own.
	    dialog.dismiss();
    }
}
