package io.codetail.animation;

import android.view.View;

/** Stand-in for the circular-reveal back-port's entry point: the real library is not served here; this one reveals via clip bounds. */
public final class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY,
            float startRadius, float endRadius) {
        return new SupportAnimator(view, centerX, centerY, startRadius, endRadius);
    }
}
