/*
 * Click listener bound to one file entry that asks the activity to show that file's details
 * through showFileDetail. The clicked view is ignored, so any view can carry this listener.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class ItemSelectClickListener implements View.OnClickListener {

    public final ShowBigFileActivity activity;
    public final MyFile item;

    public ItemSelectClickListener(ShowBigFileActivity showBigFileActivity, MyFile item) {
        activity = showBigFileActivity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
	    activity.showFileDetail(item);
    }

}
