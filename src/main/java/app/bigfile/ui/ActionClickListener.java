/*
 * Click listener that hands one file entry and the owning activity to
 * FileActionHelper.performAction, so the action for that file runs whenever the view is tapped.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class ActionClickListener implements View.OnClickListener {


	public final ShowBigFileActivity activity;
	public final MyFile item;

	public ActionClickListener(ShowBigFileActivity showBigFileActivity, MyFile item) {
		activity = showBigFileActivity;
		this.item = item;
	}
	
	@Override
	public void onClick(View view) {
				FileActionHelper.performAction(activity, item);
	}

}
