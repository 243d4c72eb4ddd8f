/*
 * Checks the bottom dialog end to end. It is built through its chained setters with the event
 * prefix Dlg and auto dismiss off, then shown, and its Yes and No buttons are found in the window
 * and clicked. The module's subs record the events in order. The dialog must stay shown after both
 * clicks and close on dismiss.
 */
package ir.mellalix.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Mellalix_BottomDialogTest {
    /** The module that shows the dialog, as B4A generates it. */
    public static class Module {
        /**
         * Filled by the subs and never cleared, so the expected order holds for this single test.
         */
        static final List<String> events = new ArrayList<>();

        public static String _dlg_onpositive() {
            events.add("positive");
            return "";
        }

        public static String _dlg_onnegative() {
            events.add("negative");
            return "";
        }
    }

    /**
     * Depth-first search for the first Button whose text equals text exactly; it returns null when
     * none matches, so a missing button fails as a NullPointerException at the click.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void buttonsRaiseTheirEventsAndDismissClosesTheShownDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "", Module.class.getName());
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        // AutoDismiss(false) is what keeps the dialog showing after a button is clicked.
        Mellalix_BottomDialog dialog = new Mellalix_BottomDialog().Initialize(ba, "Dlg").Title("Title")
                .Content("Content").PositiveText("Yes").NegativeText("No").AutoDismiss(false);
        dialog.Show();
        Dialog shown = ShadowDialog.getLatestDialog();
        View root = shown.getWindow().getDecorView();

        button(root, "Yes").performClick();
        button(root, "No").performClick();
        // Idles the main looper so that anything the clicks posted there has run before the events
        // are read.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("positive", "negative"), Module.events);
        assertTrue(shown.isShowing());

        dialog.dismiss();
        assertFalse(shown.isShowing());
    }
}
