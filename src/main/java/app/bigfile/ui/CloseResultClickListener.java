/*
 * Click listener that dismisses the confirmation bar by calling the activity's hideConfirmBar on
 * every tap, regardless of which view was clicked.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class CloseResultClickListener implements View.OnClickListener {

	public final ShowBigFileActivity activity;

	public CloseResultClickListener(ShowBigFileActivity showBigFileActivity) {
		activity = showBigFileActivity;
	}

	@Override
	public void onClick(View v) {
		activity.hideConfirmBar();
	}
}
