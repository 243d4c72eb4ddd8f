// Stand-in for the B4A AndroidViewAnimations library: hands on to com.daimajia.androidanimations YoYo.
package de.torviro;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import anywheresoftware.b4a.BA;

@BA.ShortName("AnimationComposer")
public class AnimationComposerWrapper {
    private YoYo.AnimationComposer composer;

    public void Initialize(BA ba, String EventName, Techniques technique) {
        composer = YoYo.with(technique);
    }

    public YoYo.AnimationComposer delay(long delay) {
        return composer.delay(delay);
    }
}
