/*
 * Drives doubletaptoclose on a ModuleHost through three _showmessage calls, with the looper
 * advanced between them. The first call shows the given toast text. A second call after about two
 * seconds does not close the activity. A third call within a short time of the second finishes the
 * activity and sets starter._redefined_vars.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class doubletaptocloseTest {
    public static class Module {
        static anywheresoftware.b4a.BA processBA;
        static Module mostCurrent;
    }

    /** Messages two seconds apart have decayed below the threshold; two within a second close the activities. */
    @Test
    public void secondMessageWithinTheTimeClosesTheActivities() throws Exception {
        ModuleHost host = new ModuleHost(Module.class);
        // Set to false first, so the final assertion proves the close set it.
        starter._redefined_vars = false;
        doubletaptoclose dtc = new doubletaptoclose();
        dtc._initialize(host.ba, "press back again to exit");
        dtc._showmessage();
        assertEquals("press back again to exit", ShadowToast.getTextOfLatestToast());
        // 2050 ms is just past two seconds, long enough for the first message to have decayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2050));
        dtc._showmessage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(host.activity.isFinishing());

        // This call comes about 200 ms after the previous one, which is within the time that
        // closes the activities.
        dtc._showmessage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(host.activity.isFinishing());
        assertTrue(starter._redefined_vars);
    }
}
