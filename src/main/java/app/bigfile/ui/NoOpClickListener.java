/*
 * Click listener with an empty handler, so a view carrying it accepts taps but takes no action.
 */
package app.bigfile.ui;

import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class NoOpClickListener implements View.OnClickListener {

	public NoOpClickListener(ShowBigFileActivity showBigFileActivity) {
	}
	
	@Override
	public void onClick(View view) {
	}

}
