package app.bigfile.ui;

import android.animation.Animator;

import cleaner.junk.booster.boost.clear.clean.cachecleaner.clearcache.cleancache.optimize.cache.bigfile.ShowBigFileActivity;

/**
 * Holds an animator listener but never forwards either callback to it.
 */
public class AnimatorCallbackAdapter implements e.a.a.b_2.a_2 {

    public final Animator.AnimatorListener listener;

    public AnimatorCallbackAdapter(ShowBigFileActivity showBigFileActivity, Animator.AnimatorListener listener) {
        this.listener = listener;
    }

    public void a() {

    }

    public void b() {

    }
}
