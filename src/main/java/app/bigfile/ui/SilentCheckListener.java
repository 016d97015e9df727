/*
 * Checked-change listener with an empty handler, so a button carrying it toggles without any side
 * effect in this code.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class SilentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public SilentCheckListener(ShowBigFileActivity showBigFileActivity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
	}

}
