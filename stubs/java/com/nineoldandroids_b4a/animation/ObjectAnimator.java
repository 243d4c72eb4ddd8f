// Stand-in for the B4A NineOldAndroids library's ObjectAnimator: a ValueAnimator type (the app casts to it and asks isRunning).
package com.nineoldandroids_b4a.animation;

import anywheresoftware.b4a.BA;

@BA.ShortName("ObjectAnimator")
public class ObjectAnimator extends ValueAnimator {
}
