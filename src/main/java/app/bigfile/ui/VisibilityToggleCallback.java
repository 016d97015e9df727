/*
 * Image-load callback that switches between a view and the icon. Success shows the icon and
 * removes the view from layout. Failure shows the view again and flags the file with
 * iconloadFailed.
 */
package app.bigfile.ui;

import android.view.View;
import android.widget.ImageView;

import app.files.image.ImageLoadCallback;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class VisibilityToggleCallback implements ImageLoadCallback {

    public final View view;
    public final MyFile item;
    public final ImageView icon;

    public VisibilityToggleCallback(ShowBigFileActivity showBigFileActivity, View view, MyFile item, ImageView icon) {
        this.view = view;
        this.item = item;
        this.icon = icon;
    }

    @Override
    public void onSuccess() {
	    if(icon != null) icon.setVisibility(View.VISIBLE);
	    if(view != null) view.setVisibility(View.GONE);
    }

    @Override
    public void onFailure() {
	    if(view != null) view.setVisibility(View.VISIBLE);
	    // The flag is set even when view is null, so the failure is recorded for rows that lack
	    // that view.
	    item.iconloadFailed = true;

    }
}
