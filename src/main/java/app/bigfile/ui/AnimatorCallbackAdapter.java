/*
 * Implements the io.codetail SupportAnimator listener interface while holding a platform
 * Animator.AnimatorListener given at construction. Both onAnimationStart and onAnimationEnd have
 * empty bodies, so start and end events change no state here.
 */
package app.bigfile.ui;

import android.animation.Animator;

import io.codetail.animation.SupportAnimator;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

public class AnimatorCallbackAdapter implements SupportAnimator.AnimatorListener {

    public final Animator.AnimatorListener listener;

    public AnimatorCallbackAdapter(ShowBigFileActivity showBigFileActivity, Animator.AnimatorListener listener) {
        this.listener = listener;
    }

    public void onAnimationStart() {

    }

    public void onAnimationEnd() {

    }
}
