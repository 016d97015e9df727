/*
 * Each start builds a new ValueAnimator that sets the view's clip bounds on every frame and clears
 * them at the end. Listeners get only start and end, and this listener interface has no cancel or
 * repeat callbacks.
 */
package io.codetail.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the circular-reveal back-port's animator: the real library is not served here; this one reveals a growing square clip. */
public class SupportAnimator {
    private final View view;
    private final int centerX;
    private final int centerY;
    private final float startRadius;
    private final float endRadius;
    private final List<AnimatorListener> listeners = new ArrayList<>();
    private Interpolator interpolator;
    private int duration = 300;

    SupportAnimator(View view, int centerX, int centerY, float startRadius, float endRadius) {
        this.view = view;
        this.centerX = centerX;
        this.centerY = centerY;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int ms) {
        this.duration = ms;
    }

    public void addListener(AnimatorListener listener) {
        listeners.add(listener);
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(a -> clipTo((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                clipTo(startRadius);
                for (AnimatorListener l : new ArrayList<>(listeners)) {
                    l.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setClipBounds(null);
                for (AnimatorListener l : new ArrayList<>(listeners)) {
                    l.onAnimationEnd();
                }
            }
        });
        animator.start();
    }

    private void clipTo(float radius) {
        int r = (int) Math.ceil(radius);
        Rect clip = new Rect(centerX - r, centerY - r, centerX + r, centerY + r);
        if (!clip.intersect(0, 0, view.getWidth(), view.getHeight())) {
            clip.set(0, 0, 0, 0);
        }
        view.setClipBounds(clip);
    }

    public interface AnimatorListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
