/*
 * Click listener that makes the activity's bigfileresult view invisible. INVISIBLE keeps the
 * view's layout space, unlike GONE, so surrounding views do not shift when the result panel is
 * closed.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class HideBigFileResultClickListener implements View.OnClickListener {

	public final ShowBigFileActivity activity;

	public HideBigFileResultClickListener(ShowBigFileActivity showBigFileActivity) {
		activity = showBigFileActivity;
	}

	@Override
	public void onClick(View v) {
		activity.findViewById(R.id.bigfileresult).setVisibility(View.INVISIBLE);

	}
}
