/*
 * Checks that a round progress bar made with the event prefix Progress calls its module's
 * _progress_click sub when its view is clicked, after max and current progress are set.
 */
package com.telvirix.roundprogressbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {
    /** The module that made the progress bar. */
    public static class Module {
        /**
         * Static because the sub is static; nothing resets it, so the expected count of 1 holds
         * only while this is the one click in the class.
         */
        static int clicks;

        /**
         * The name is an underscore, the lower-cased prefix given to Initialize, then _click.
         */
        public static String _progress_click() {
            clicks++;
            return "";
        }
    }

    @Test
    public void clickRaisesTheModulesClickEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", Module.class.getName());
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        Wrapper progress = new Wrapper();
        progress.Initialize(ba, "Progress");
        progress.setMaxProgress(200);
        progress.setCurrentProgress(50);

        progress.getObject().performClick();
        assertEquals(1, Module.clicks);
    }
}
