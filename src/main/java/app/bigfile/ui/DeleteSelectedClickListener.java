/*
 * Click listener that shows the activity's confirm bar only when at least one file is selected. A
 * null or empty selectedFiles list leaves the screen unchanged.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class DeleteSelectedClickListener implements View.OnClickListener {

	public final ShowBigFileActivity activity;

	public DeleteSelectedClickListener(ShowBigFileActivity showBigFileActivity) {
		activity = showBigFileActivity;
	}

	@Override
	public void onClick(View v) {
		if(activity.selectedFiles != null && activity.selectedFiles.size() > 0) activity.showConfirmBar();
	}
}
