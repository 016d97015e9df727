/*
 * Click listener that opens a category group through the adapter's activity. It passes false to
 * openGroup, whereas ConfirmClickListener passes true for a file's group.
 */
package app.bigfile.ui;

import android.view.View;

public class ItemOpenClickListener implements View.OnClickListener {

    public final FileListAdapter adapter;
    public final BigFileCategories.CategoryGroup item;

    public ItemOpenClickListener(FileListAdapter fileListAdapter, BigFileCategories.CategoryGroup item) {
        adapter = fileListAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
	    adapter.activity.openGroup(item,false);
    }

}
