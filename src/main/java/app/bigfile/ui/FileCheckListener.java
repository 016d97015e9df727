/*
 * Handles a group checkbox by adding or removing every file of the activity's last opened group in
 * the selection. It then refreshes the selection bar, animates the clean button and redraws the
 * list.
 */
package app.bigfile.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class FileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShowBigFileActivity activity;
    public final ShowBigFileActivity.NavEntry item;
    public final RecyclerView recyclerView;

    public FileCheckListener(ShowBigFileActivity showBigFileActivity, ShowBigFileActivity.NavEntry navEntry, RecyclerView recyclerView) {
        this.activity = showBigFileActivity;
        this.item = navEntry;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The entry's isTopLevel flag is set to the checkbox state.
        this.item.isTopLevel = isChecked;
        if (isChecked) {
            // The files come from activity.lastOpenedGroup, not from item, so the group acted on
            // is whichever one the activity opened last.
            this.activity.addToSelection(this.activity.lastOpenedGroup.files);
        }
        else {
            this.activity.selectedFiles.removeAll(this.activity.lastOpenedGroup.files);
        }
        ShowBigFileActivity.updateSelectionBar(this.activity);
        this.activity.animateCleanButton();
        // Every row is redrawn because a whole group's selection changed at once.
        this.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
