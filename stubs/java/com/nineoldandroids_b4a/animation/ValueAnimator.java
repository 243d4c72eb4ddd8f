// Stand-in for the B4A NineOldAndroids library's ValueAnimator: hands on to android.animation.ValueAnimator.
package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import anywheresoftware.b4a.BA;

@BA.ShortName("ValueAnimator")
public class ValueAnimator {
    protected android.animation.ValueAnimator animator;

    public static Interpolator INTERPOLATOR_ACCELERATE_DECELERATE() {
        return new AccelerateDecelerateInterpolator();
    }

    /** Events: _Update and _End, raised with this animator as sender. */
    public void InitializeInt(BA ba, int from, int to, String EventName) {
        animator = android.animation.ValueAnimator.ofInt(from, to);
        listen(ba, EventName.toLowerCase(BA.cul));
    }

    protected void listen(final BA ba, final String ev) {
        animator.addUpdateListener(a -> ba.raiseEvent(ValueAnimator.this, ev + "_update"));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                ba.raiseEvent(ValueAnimator.this, ev + "_end");
            }
        });
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void Start() {
        animator.start();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }
}
