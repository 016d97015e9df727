package app.bigfile.ui;

import android.content.Context;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.List;

/**
 * Binds file rows for lists that take part in selection sync; indices say which lists to redraw on
 * a check change.
 */
public class GridItemAdapter extends c.d.a.a.a.a_2 {

    public final ShowBigFileActivity activity;
    public final int[] indices;

    public GridItemAdapter(ShowBigFileActivity showBigFileActivity, Context context, List list, int[] iArr) {
        super(context, list);
        activity = showBigFileActivity;
        indices = iArr;
    }

    @Override
    public void a(int i, c.d.a.a.e_2 viewHolder, Object object) {
        MyFile myFile = (MyFile) object;
        activity.bindFileItem(viewHolder, myFile, true, indices);
    }


    @Override
    public int c(int i) {
	    // Grid mode wins; otherwise loadingFlag picks the row layout over the plain big-file item.
	    return ShowBigFileActivity.gridMode ? R.layout.video_item_grid : (ShowBigFileActivity.loadingFlag ? R.layout.video_item_row : R.layout.bigfile_item);
    }

    @Override
    public int d(int i) {
        return 1;
    }

}
