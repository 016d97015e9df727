/*
 * Binds a scan's progress hooks to the activity's loading view, showing it when the scan starts
 * and hiding it on reset.
 */
package app.bigfile.ui;

import android.app.Activity;
import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import scan.ScanProgress;

public class LoadingVisibilityHelper extends ScanProgress {
    public final ShowBigFileActivity activity2;

    public LoadingVisibilityHelper(ShowBigFileActivity showBigFileActivity, Activity context, int updateInterval) {
        // The context and update interval go to ScanProgress, while activity2 is kept for looking
        // up the loading view.
        super(context, updateInterval);
        this.activity2 = showBigFileActivity;
    }

    @Override
    public void onScanStart() {
        this.activity2.findViewById(R.id.loading).setVisibility(View.VISIBLE);
    }

    @Override
    public void reset() {
        this.activity2.findViewById(R.id.loading).setVisibility(View.GONE);
    }
}
