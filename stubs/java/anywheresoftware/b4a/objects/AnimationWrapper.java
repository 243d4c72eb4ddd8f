// Stand-in for the B4A runtime's AnimationWrapper: an Android view Animation (scale, alpha, translate, rotate).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {

    private void init(final BA ba, String eventName, Animation a) {
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        if (ba.subExists(event)) {
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ba.raiseEvent(AnimationWrapper.this.getObject(), event);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        setObject(a);
    }

    public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY));
    }

    /**
     * The view argument is ignored, so the pivot is the centre of whichever view Start animates,
     * while B4A pivots on the centre of the given view; the two agree only when it is the same
     * view.
     */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void InitializeAlpha(BA ba, String eventName, float from, float to) {
        init(ba, eventName, new AlphaAnimation(from, to));
    }

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void InitializeRotate(BA ba, String eventName, float fromDegrees, float toDegrees) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees));
    }

    /**
     * As in InitializeScaleCenter, the view argument is ignored, and the rotation turns about the
     * centre of the view that Start animates.
     */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
