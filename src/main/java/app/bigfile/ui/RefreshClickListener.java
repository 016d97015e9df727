/*
 * Click listener whose only effect is calling the activity's hideBottomInfo. ConfirmClickListener
 * performs the same call as its first step.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class RefreshClickListener implements View.OnClickListener {

    public final ShowBigFileActivity activity;

    public RefreshClickListener(ShowBigFileActivity showBigFileActivity) {
        activity = showBigFileActivity;
    }

    @Override
    public void onClick(View v) {
	    activity.hideBottomInfo();
    }
}
