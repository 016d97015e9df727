package app.bigfile.ui;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Result callback that ignores every result it gets.
 */
public class ResultListener implements c.f.b.a.a.e.c_2 {

    public ResultListener(ShowBigFileActivity showBigFileActivity) {
    }

    public void a(c.f.b.a.a.e.b_2 result) {


    }

}
