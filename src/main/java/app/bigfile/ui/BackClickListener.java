/*
 * Click handler that passes any click, whichever view sent it, to the stored ShowBigFileActivity's
 * navigateBack.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class BackClickListener implements View.OnClickListener {
    public final ShowBigFileActivity activity;

    public BackClickListener(ShowBigFileActivity showBigFileActivity) {
        this.activity = showBigFileActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.navigateBack();
    }
}
