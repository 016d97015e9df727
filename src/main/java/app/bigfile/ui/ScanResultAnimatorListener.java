/*
 * Runs once an animation finishes: it plays the result Lottie animation and hides the confirm bar.
 * It then removes the selected files from each list the activity shows (the full static list, the
 * selected category, the file subgroup and the subgroup) and notifies the matching adapters.
 * Finally it clears the selection, steps back out of navigation levels whose group became empty,
 * updates the selection bar and regroups the remaining files.
 */
package app.bigfile.ui;

import android.animation.Animator;
import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.R;
import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

import com.airbnb.lottie.LottieAnimationView;

public class ScanResultAnimatorListener implements Animator.AnimatorListener {
	public final ShowBigFileActivity activity;

	public ScanResultAnimatorListener(ShowBigFileActivity showBigFileActivity) {
		activity = showBigFileActivity;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {

	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		LottieAnimationView lottieAnimationViewResult = (LottieAnimationView) activity.findViewById(R.id.lottieviewresult);
		lottieAnimationViewResult.setVisibility(View.VISIBLE);
		lottieAnimationViewResult.playAnimation();
		activity.hideConfirmBar();

		ShowBigFileActivity.allFiles.removeAll(activity.selectedFiles);
		activity.allFilesAdapter.notifyDataSetChanged();

		BigFileCategories.CategoryGroup selectedCategory = activity.fileData.selectedCategory;
		// When fileCount is 0, the category's files and newFileAdapter are left untouched.
		if(selectedCategory.fileCount > 0) {
			selectedCategory.files.removeAll(activity.selectedFiles);
			if(activity.newFileAdapter != null) activity.newFileAdapter.notifyDataSetChanged();
		}

		BigFileCategories.CategoryGroup fileSubGroup = activity.fileSubGroup;
		// The file subgroup and the subgroup below are optional, and each adapter is notified only
		// when both the list view and its adapter exist.
		if(fileSubGroup != null) {
			fileSubGroup.files.removeAll(activity.selectedFiles);
			if(activity.fileSubList != null && activity.fileSubList.getAdapter() != null) activity.fileSubList.getAdapter().notifyDataSetChanged();
		}

		BigFileCategories.CategoryGroup subGroup = activity.subGroup;
		if(subGroup != null) {
			subGroup.files.removeAll(activity.selectedFiles);
			if(activity.subList != null && activity.subList.getAdapter() != null) activity.subList.getAdapter().notifyDataSetChanged();
		}
		// This clear must come after every removeAll above, since each one reads this list.
		activity.selectedFiles.clear();
		if(activity.navStack != null) {
			// Walks the stack from the last index to the first and calls navigateBack once for
			// each entry whose group has no files left. For example, two emptied levels lead to
			// two calls.
			for(int i = activity.navStack.size() - 1; i >= 0; i--) {
				ShowBigFileActivity.NavEntry navEntry = activity.navStack.get(i);
				if(navEntry != null && navEntry.group != null && navEntry.group.files.size() == 0) activity.navigateBack();
			}
		}
		ShowBigFileActivity.updateSelectionBar(activity);
		// Groups are rebuilt from allFiles, which no longer holds the removed files.
		activity.reloadGroups(ShowBigFileActivity.allFiles);
	}

	@Override
	public void onAnimationRepeat(Animator animator) {

	}

	@Override
	public void onAnimationStart(Animator animator) {

	}

}
