/*
 * Checked-change listener with an empty body. A CompoundButton holds one such listener, so setting
 * this one replaces any earlier listener and leaves toggles without handling.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class IdleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public IdleCheckListener(ShowBigFileActivity showBigFileActivity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
