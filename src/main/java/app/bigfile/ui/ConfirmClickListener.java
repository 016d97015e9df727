/*
 * Click listener that first hides the activity's bottom info panel and then opens the group stored
 * in the file's extra field. It passes true as the second openGroup argument, while
 * ItemOpenClickListener passes false.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class ConfirmClickListener implements View.OnClickListener {

	public final ShowBigFileActivity activity;
	public final MyFile item;


	public ConfirmClickListener(ShowBigFileActivity showBigFileActivity, MyFile item1) {
		activity = showBigFileActivity;
		item = item1;
	}

	@Override
	public void onClick(View v) {
		activity.hideBottomInfo();
		activity.openGroup(item.extra, true);
	}
}
