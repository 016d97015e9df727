/*
 * Footer-capable list adapter that renders each list element as a file row. Every row is inflated
 * from the bigfile_item layout and reports the single view type 1. Binding is delegated to the
 * activity's bindFileItem.
 */
package app.bigfile.ui;

import android.content.Context;

import app.ui.adapter.Holder;
import app.ui.adapter.footer.FooterAdapter;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import java.util.List;

public class BigFileItemAdapter extends FooterAdapter {

    public final ShowBigFileActivity activity;

    public BigFileItemAdapter(ShowBigFileActivity showBigFileActivity, Context context, List list) {
        super(context, list);
        activity = showBigFileActivity;
    }

    @Override
    public void bindItem(int i, Holder viewHolder, Object object) {
        // Elements must be MyFile instances, since any other element type throws
        // ClassCastException on this cast.
        MyFile myFile = (MyFile) object;
        // Passes false and an empty index array, whereas GridItemAdapter passes true and the index
        // array it was built with.
        activity.bindFileItem(viewHolder, myFile, false, new int[0]);
    }


    @Override
    public int getItemLayout(int i) {
	    return R.layout.bigfile_item;
    }

    @Override
    public int getItemType(int i) {
        return 1;
    }

}
