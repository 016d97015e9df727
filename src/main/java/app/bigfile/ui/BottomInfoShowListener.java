/*
 * Keeps two views and makes both visible when the animation it is attached to starts, so they are
 * already shown while it runs.
 */
package app.bigfile.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Shows both views when the animation starts; HideViewsAnimatorListener hides them again.
 */
public class BottomInfoShowListener extends AnimatorListenerAdapter {
	public final View firstView;
	public final View secondView;

	/**
	 * The activity is taken but not kept; only the two views are stored.
	 */
	public BottomInfoShowListener(ShowBigFileActivity showBigFileActivity, View firstView, View secondView) {
		this.firstView = firstView;
		this.secondView = secondView;
	}

	@Override
	public void onAnimationStart(Animator animator) {
		firstView.setVisibility(View.VISIBLE);
		secondView.setVisibility(View.VISIBLE);
	}
}
