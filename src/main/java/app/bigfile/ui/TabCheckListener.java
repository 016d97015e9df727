/*
 * Keeps one file's membership in the activity's selection in step with its checkbox and refreshes
 * the adapters named by an index array. Checking adds the file once and animates the clean button,
 * and unchecking removes it. Both paths then update the selection bar.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class TabCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ShowBigFileActivity activity;
    public final MyFile item;
    public final int[] indices;

    public TabCheckListener(ShowBigFileActivity showBigFileActivity, MyFile myFile, int[] indices) {
        this.activity = showBigFileActivity;
        this.item = myFile;
        this.indices = indices;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
	    if(isChecked) {
		    // The contains check prevents a duplicate entry when a file that is already selected
		    // is checked again.
		    if(!activity.selectedFiles.contains(item)) activity.selectedFiles.add(item);
		    activity.animateCleanButton();
	    }
	    else activity.selectedFiles.remove(item);
	    ShowBigFileActivity.updateSelectionBar(activity);
	    // Each index names an adapter to refresh: 0 is the new-file adapter, 1 is all files and 2
	    // is the file subgroup. For example, {0, 2} refreshes two adapters. Null adapters and
	    // other values are skipped.
	    for(int i : indices) {
		    if(i == 0) { if(activity.newFileAdapter != null) activity.newFileAdapter.notifyDataSetChanged(); }
		    if(i == 1) { if(activity.allFilesAdapter != null) activity.allFilesAdapter.notifyDataSetChanged(); }
		    if(i == 2) { if(activity.fileSubAdapter != null) activity.fileSubAdapter.notifyDataSetChanged(); }
	    }
    }
}
