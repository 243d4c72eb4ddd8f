// Stand-in for the B4A AnimationPlus library: view animations (here the rotation about the centre that the app uses).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;

@BA.ShortName("AnimationPlus")
public class AnimationPlusWrapper {
    private Animation animation;

    public void InitializeRotateCenter(BA ba, String EventName, float fromDegrees, float toDegrees, View view) {
        animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    public void setPersistAfter(boolean persist) {
        animation.setFillAfter(persist);
    }

    public void setDuration(long duration) {
        animation.setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(animation);
    }
}
