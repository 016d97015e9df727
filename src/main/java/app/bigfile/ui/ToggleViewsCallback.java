/*
 * Image-load callback for a file row that holds two views and an icon. On success the first view
 * and the icon are shown and the second view is removed from layout. On failure both views are
 * shown and the file is marked with iconloadFailed.
 */
package app.bigfile.ui;

import android.view.View;
import android.widget.ImageView;

import app.files.image.ImageLoadCallback;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class ToggleViewsCallback implements ImageLoadCallback {

	public final View firstView;
	public final View secondView;
	public final MyFile item;
	public final ImageView icon;

	public ToggleViewsCallback(ShowBigFileActivity showBigFileActivity, View firstView, View secondView, MyFile item, ImageView icon) {
		this.firstView = firstView;
		this.secondView = secondView;
		this.item = item;
		this.icon = icon;
	}

	@Override
	public void onSuccess() {
		firstView.setVisibility(View.VISIBLE);
		if(icon != null) icon.setVisibility(View.VISIBLE);
		// GONE frees the second view's layout space once the image has loaded.
		if(secondView != null) secondView.setVisibility(View.GONE);
	}

	@Override
	public void onFailure() {
		firstView.setVisibility(View.VISIBLE);
		secondView.setVisibility(View.VISIBLE);
		item.iconloadFailed = true;

	}
}
