package app.bigfile.ui;

import ui.ChoiceCallback;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Choice callback bound to the big-file screen; it only holds a strong reference to that activity.
 */
public class ShowBigFileHolder
            implements ChoiceCallback {

    public final ShowBigFileActivity activity;

    public ShowBigFileHolder(ShowBigFileActivity showBigFileActivity) {
        this.activity = showBigFileActivity;
    }
}
