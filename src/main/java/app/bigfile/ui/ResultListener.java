/*
 * Receives the Google Mobile Ads initialization-complete callback. The handler body is empty, so
 * the InitializationStatus result is discarded and completion triggers no further work here.
 */
package app.bigfile.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class ResultListener implements OnInitializationCompleteListener {

    public ResultListener(ShowBigFileActivity showBigFileActivity) {
    }

    public void onInitializationComplete(InitializationStatus result) {


    }

}
