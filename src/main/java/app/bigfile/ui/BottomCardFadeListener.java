package app.bigfile.ui;

import android.animation.Animator;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Listener of the bottom card's fade; the fade itself needs nothing more.
 */
public class BottomCardFadeListener implements Animator.AnimatorListener {

	public BottomCardFadeListener(ShowBigFileActivity showBigFileActivity) {
	}

	@Override
	public void onAnimationCancel(Animator animator) {

	}

	@Override
	public void onAnimationEnd(Animator animator) {

	}

	@Override
	public void onAnimationRepeat(Animator animator) {

	}

	@Override
	public void onAnimationStart(Animator animator) {

	}

}
