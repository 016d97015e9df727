/*
 * Click listener that flips the held CheckBox on every tap. setChecked fires the box's
 * OnCheckedChangeListener whenever the state actually changes, so a tap here triggers the same
 * handling as tapping the box itself.
 */
package app.bigfile.ui;

import android.view.View;
import android.widget.CheckBox;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class CheckToggleClickListener implements View.OnClickListener {

    public final CheckBox checkBox;

    public CheckToggleClickListener(ShowBigFileActivity showBigFileActivity, CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
	    checkBox.setChecked(!checkBox.isChecked());
    }
}
