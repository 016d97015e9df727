package app.bigfile.ui;

import android.content.Context;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.List;

/**
 * Binds plain big-file rows; its empty index array means a check change here redraws no other
 * list.
 */
public class BigFileItemAdapter extends c.d.a.a.a.a_2 {

    public final ShowBigFileActivity activity;

    public BigFileItemAdapter(ShowBigFileActivity showBigFileActivity, Context context, List list) {
        super(context, list);
        activity = showBigFileActivity;
    }

    @Override
    public void a(int i, c.d.a.a.e_2 viewHolder, Object object) {
        MyFile myFile = (MyFile) object;
        activity.bindFileItem(viewHolder, myFile, false, new int[0]);
    }


    @Override
    public int c(int i) {
	    return R.layout.bigfile_item;
    }

    @Override
    public int d(int i) {
        return 1;
    }

}
