/*
 * Checked-change listener that does nothing for any event; its constructor accepts a
 * ShowBigFileActivity but keeps no reference.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class NoOpCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    public NoOpCheckedListener(ShowBigFileActivity showBigFileActivity) {
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
