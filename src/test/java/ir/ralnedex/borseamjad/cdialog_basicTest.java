/*
 * Builds a cdialog_basic straight onto a ModuleHost, with the nested Module as the class whose
 * handlers the dialog calls. The dialog's event name "Confirm" routes the positive button to
 * Module._confirm_onpositive and a close to Module._confirm_dismissed. Both handlers append to the
 * static events list. The tests check that the overlay is attached to the activity, that the two
 * events come in order, and the elevations of the two panels.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class cdialog_basicTest {
    public static class Module {
        static anywheresoftware.b4a.BA processBA;
        static Module mostCurrent;
        /**
         * This list is static and shared by every test in the class, so the event test clears it
         * before it shows its dialog.
         */
        static final List<String> events = new ArrayList<>();

        public static String _confirm_onpositive() {
            events.add("positive");
            return "";
        }

        public static String _confirm_dismissed() {
            events.add("dismissed");
            return "";
        }
    }

    private static cdialog_basic show(ModuleHost host) throws Exception {
        CSBuilder content = new CSBuilder();
        content.Initialize().Append("body text");
        // "Confirm" is the event prefix that matches Module's _confirm_ methods; the remaining
        // arguments give the title, the content, and the positive and negative button texts.
        return new cdialog_basic()._initialize(host.ba, Module.class, "Confirm", host.activityWrapper, "title", content, "yes", "no");
    }

    @Test
    public void positiveRaisesOnPositiveAndNegativeClosesThenRaisesDismissed() throws Exception {
        Module.events.clear();
        ModuleHost host = new ModuleHost(Module.class);
        cdialog_basic dialog = show(host);
        View overlay = dialog._pnl_cdialog_basic.getObject();
        assertSame(host.activityWrapper.getObject(), overlay.getParent());
        assertTrue(dialog._isshowing());

        dialog._btn_positive.getObject().performClick();
        assertEquals(List.of("positive"), Module.events);
        // The positive button raises its event but leaves the dialog open.
        assertTrue(dialog._isshowing());

        dialog._btn_negative.getObject().performClick();
        // The negative button does not close the dialog at once; it is still showing until the
        // looper has run for 100 ms.
        assertTrue(dialog._isshowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog._isshowing());
        assertNull(overlay.getParent());
        // The dismissed event comes only after the close, and after the earlier positive event.
        assertEquals(List.of("positive", "dismissed"), Module.events);
    }

    @Test
    public void theCardGetsItsOwnElevation() throws Exception {
        cdialog_basic dialog = show(new ModuleHost(Module.class));
        // The outer panel gets 8 dip and the inner card 6 dip; a delta of 0 requires exact
        // equality.
        assertEquals(Common.DipToCurrent(8), dialog._pnl_cdialog_basic.getObject().getElevation(), 0);
        assertEquals(Common.DipToCurrent(6), dialog._pnl_dialog.getObject().getElevation(), 0);
    }
}
