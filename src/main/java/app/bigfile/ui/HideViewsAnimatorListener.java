/*
 * Animator listener that hides two views when an animation ends. The cancel, repeat and start
 * callbacks have empty bodies, so only onAnimationEnd changes state.
 */
package app.bigfile.ui;

import android.animation.Animator;
import android.view.View;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class HideViewsAnimatorListener implements Animator.AnimatorListener {
	public final View firstView;
	public final View secondView;

	public HideViewsAnimatorListener(ShowBigFileActivity showBigFileActivity, View firstView, View secondView) {
		this.firstView = firstView;
		this.secondView = secondView;
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {

	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		// Both views become INVISIBLE rather than GONE, so they keep their layout space. The
		// platform calls onAnimationEnd after a cancel as well, so cancelled animations hide the
		// views too.
		firstView.setVisibility(View.INVISIBLE);
		secondView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animator animator) {

	}

	@Override
	public void onAnimationStart(Animator animator) {

	}

}
