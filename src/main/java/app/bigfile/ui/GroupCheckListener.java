/*
 * Handles the checkbox of a navigation group. Checking adds every file of the group to the
 * activity's selection and unchecking removes them. After that, the selection bar, the clean
 * button animation and the group's adapter are refreshed, in that order.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ShowBigFileActivity activity;
    public final ShowBigFileActivity.NavEntry group;

    public GroupCheckListener(ShowBigFileActivity showBigFileActivity, ShowBigFileActivity.NavEntry navEntry) {
        activity = showBigFileActivity;
        group = navEntry;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
	    // The box state is stored in the entry's isTopLevel field before the selection changes.
	    group.isTopLevel = isChecked;
	    if(!isChecked) activity.selectedFiles.removeAll(group.group.files);
	    else activity.addToSelection(group.group.files);
	    ShowBigFileActivity.updateSelectionBar(activity);
	    activity.animateCleanButton();
        group.adapter.notifyDataSetChanged();
    }

}
