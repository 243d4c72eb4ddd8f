// Stand-in for the B4A RecyclerView library's Amir_RVAdapterAnimator: animates items as they first come into view.
package com.sylavio.rv.plugins;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

@BA.ShortName("Amir_RVAdapterAnimator")
public class Amir_RVAdapterAnimator {
    private long duration = 300;
    private int lastPosition = -1;

    public void Initialize() {
        duration = 300;
        lastPosition = -1;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Items up to this position are shown without animation. */
    public void setStartPosition(int position) {
        lastPosition = position;
    }

    /** Runs the animators for an item that comes after every one already shown; clears the view otherwise. */
    public void Apply(Animator[] animators, int position, View view) {
        if (position > lastPosition) {
            for (Animator a : animators) {
                a.setDuration(duration);
                a.setInterpolator(new LinearInterpolator());
                a.start();
            }
            lastPosition = position;
        } else {
            view.setAlpha(1);
            view.setScaleX(1);
            view.setScaleY(1);
            view.setTranslationX(0);
            view.setTranslationY(0);
        }
    }

    public Animator[] GetAlphaInAnimators(View view, float from) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", from, 1f)};
    }

    public Animator[] GetScaleInAnimators(View view, float from) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "scaleX", from, 1f), ObjectAnimator.ofFloat(view, "scaleY", from, 1f)};
    }

    public Animator[] GetSlideInBottomAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)};
    }

    public Animator[] GetSlideInLeftAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
    }

    public Animator[] GetSlideInRightAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0)};
    }
}
