/*
 * Builds RecyclerView item animators from the wasabeef animator library by integer id and exposes
 * them to B4A code through the BA annotations. The public int constants name each id. Initialize
 * builds the animator with its default interpolator, while Initialize2 uses the same id table but
 * hands a caller-supplied interpolator to the constructor. getAnimatorNames returns labels in id
 * order, so names[id] describes what that id builds. Every call creates a fresh animator, and no
 * state is kept between calls.
 */
package com.sylavio.rv.plugins;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;
import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;
import jp.wasabeef.recyclerview.animators.FadeInRightAnimator;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;
import jp.wasabeef.recyclerview.animators.FlipInBottomXAnimator;
import jp.wasabeef.recyclerview.animators.FlipInLeftYAnimator;
import jp.wasabeef.recyclerview.animators.FlipInRightYAnimator;
import jp.wasabeef.recyclerview.animators.FlipInTopXAnimator;
import jp.wasabeef.recyclerview.animators.LandingAnimator;
import jp.wasabeef.recyclerview.animators.OvershootInLeftAnimator;
import jp.wasabeef.recyclerview.animators.OvershootInRightAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInBottomAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInLeftAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInRightAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInTopAnimator;
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * ShortName is the type name that B4A code uses for this class, and the Author value matches what
 * getAbout returns.
 */
@BA.Author("SampleDeveloper")
@BA.Version(1.0f)
@BA.ShortName("Amir_RVItemAnimator")
public class Amir_RVItemAnimator {


    /**
     * These are instance fields, not static ones, so B4A reads them from an object. Their values 0
     * to 20 must stay in step with the case labels in both Initialize methods and with the array
     * positions in getAnimatorNames. Adding or reordering an animator means editing all four
     * places.
     */
    public final int FADE_IN=0,FADE_IN_DOWN=1,FADE_IN_LEFT=2,FADE_IN_RIGHT=3,FADE_IN_UP=4,FLIP_IN_BOTTOMX = 5,FLIP_IN_LEFTY = 6,
            FLIP_IN_RIGHTY = 7,FLIP_IN_TOPX = 8,LANDING = 9,OVERSHOOT_IN_LEFT = 10,OVERSHOOT_IN_RIGHT = 11,SCALE_IN = 12,SCALE_IN_BOTTOM = 13,
            SCALE_IN_LEFT = 14,SCALE_IN_RIGHT = 15,SCALE_IN_TOP = 16,SLIDE_IN_DOWN = 17,SLIDE_IN_LEFT = 18,SLIDE_IN_RIGHT = 19,SLIDE_IN_UP = 20;



    /**
     * Maps an id to a new animator with the library's default interpolator. For example, id 9
     * (LANDING) returns a LandingAnimator.
     */
    public RecyclerView.ItemAnimator Initialize(int id){
        switch (id){
            case  0:
                return new FadeInAnimator();
            case 1:
                return new FadeInDownAnimator();
            case 2:
                return new FadeInLeftAnimator();
            case 3:
                return new FadeInRightAnimator();
            case 4:
                return new FadeInUpAnimator();
            case  5:
                return new FlipInBottomXAnimator();
            case 6:
                return new FlipInLeftYAnimator();
            case 7:
                return new FlipInRightYAnimator();
            case 8:
                return new FlipInTopXAnimator();
            case  9:
                return new LandingAnimator();
            case 10:
                return new OvershootInLeftAnimator();
            case 11:
                return new OvershootInRightAnimator();
            case 12:
                return new ScaleInAnimator();
            case  13:
                return new ScaleInBottomAnimator();
            case 14:
                return new ScaleInLeftAnimator();
            case 15:
                return new ScaleInRightAnimator();
            case 16:
                return new ScaleInTopAnimator();
            case 17:
                return new SlideInDownAnimator();
            case 18:
                return new SlideInLeftAnimator();
            case 19:
                return new SlideInRightAnimator();
            case 20:
                return new SlideInUpAnimator();
            // Any id outside 0 to 20, such as -1 or 21, returns null instead of throwing. If a
            // caller passes that straight to setItemAnimator, item animations are switched off and
            // no error is reported.
            default:
                return null;
        }
    }

    /**
     * Uses the same id mapping as Initialize, but the interpolator shapes the animator's timing
     * curve. For example, id 12 returns a ScaleInAnimator driven by the given interpolator.
     */
    public RecyclerView.ItemAnimator Initialize2(int id, Interpolator interpolator){
        switch (id){
            case  0:
                return new FadeInAnimator(interpolator);
            case 1:
                return new FadeInDownAnimator(interpolator);
            case 2:
                return new FadeInLeftAnimator(interpolator);
            case 3:
                return new FadeInRightAnimator(interpolator);
            case 4:
                return new FadeInUpAnimator(interpolator);
            case  5:
                return new FlipInBottomXAnimator(interpolator);
            case 6:
                return new FlipInLeftYAnimator(interpolator);
            case 7:
                return new FlipInRightYAnimator(interpolator);
            case 8:
                return new FlipInTopXAnimator(interpolator);
            case  9:
                return new LandingAnimator(interpolator);
            // the overshoot animators are created without the interpolator
            case 10:
                return new OvershootInLeftAnimator();
            case 11:
                return new OvershootInRightAnimator();
            case 12:
                return new ScaleInAnimator(interpolator);
            case  13:
                return new ScaleInBottomAnimator(interpolator);
            case 14:
                return new ScaleInLeftAnimator(interpolator);
            case 15:
                return new ScaleInRightAnimator(interpolator);
            case 16:
                return new ScaleInTopAnimator(interpolator);
            case 17:
                return new SlideInDownAnimator(interpolator);
            case 18:
                return new SlideInLeftAnimator(interpolator);
            case 19:
                return new SlideInRightAnimator(interpolator);
            case 20:
                return new SlideInUpAnimator(interpolator);
            // As in Initialize, an unknown id yields null, so callers should check the result
            // before using it.
            default:
                return null;
        }
    }

    /**
     * B4A exposes a getter like this as a read-only About property, and it returns a fixed string.
     */
    public String getAbout(){
        return "SampleDeveloper";
    }

    /**
     * A new 21-element array is built on each call, so a caller can change it without affecting
     * later calls. Index i is the label for id i; for example, index 12 holds "ScaleIn", matching
     * SCALE_IN = 12.
     */
    public String[] getAnimatorNames(){
        return new String[]{"FadeIn","FadeInDown","FadeInLeft","FadeInRight","FadeInUp","FlipInBottomX","FlipInLeftY",
        "FlipInRightY","FlipInTopX","Landing","OvershootInLeft","OvershootInRight","ScaleIn","ScaleInBottom","ScaleInLeft","ScaleInRight",
        "ScaleInTop","SlideInDown","SlideInLeft","SlideInRight","SlideInUp"};
    }

}
