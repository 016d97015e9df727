/*
 * Adapter for file items whose row layout is chosen at inflate time from the activity's static
 * flags. gridMode gives video_item_grid; otherwise loadingFlag gives video_item_row; otherwise the
 * layout is bigfile_item. Binding delegates to bindFileItem with true and the index array given at
 * construction.
 */
package app.bigfile.ui;

import android.content.Context;

import app.ui.adapter.Holder;
import app.ui.adapter.footer.FooterAdapter;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.List;

public class GridItemAdapter extends FooterAdapter {

    public final ShowBigFileActivity activity;
    public final int[] indices;

    public GridItemAdapter(ShowBigFileActivity showBigFileActivity, Context context, List list, int[] iArr) {
        super(context, list);
        activity = showBigFileActivity;
        indices = iArr;
    }

    @Override
    public void bindItem(int i, Holder viewHolder, Object object) {
        MyFile myFile = (MyFile) object;
        activity.bindFileItem(viewHolder, myFile, true, indices);
    }


    @Override
    public int getItemLayout(int i) {
	    // gridMode is tested first, so it wins when both flags are true.
	    return ShowBigFileActivity.gridMode ? R.layout.video_item_grid : (ShowBigFileActivity.loadingFlag ? R.layout.video_item_row : R.layout.bigfile_item);
    }

    @Override
    public int getItemType(int i) {
        return 1;
    }

}
