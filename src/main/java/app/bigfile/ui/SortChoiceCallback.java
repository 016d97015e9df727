package app.bigfile.ui;

import ui.ChoiceCallback;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Choice callback bound to the big-file screen; the chosen sort order re-sorts all its lists.
 */
public class SortChoiceCallback
            implements ChoiceCallback {

    public final ShowBigFileActivity activity;

    public SortChoiceCallback(ShowBigFileActivity showBigFileActivity) {
        this.activity = showBigFileActivity;
    }

    /**
     * The screen whose sort order changes is fixed when this callback is made.
     */
    @Override
    public void onChoice(int choice) {
        // The chosen index goes to resortAll unchanged, with no range check here.
        this.activity.resortAll(choice);
    }
}
