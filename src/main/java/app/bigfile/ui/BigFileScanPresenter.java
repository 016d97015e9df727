/*
 * ScanProgress subclass whose activity and int arguments go straight to the superclass. Both reset
 * and onScanStart are overridden with empty bodies, so neither hook runs any work here.
 */
package app.bigfile.ui;

import android.app.Activity;

import scan.ScanProgress;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class BigFileScanPresenter extends ScanProgress {

    public BigFileScanPresenter(ShowBigFileActivity bigFileScanActivity, Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public void reset() {
    }

    @Override
    public void onScanStart() {
    }

}
