/*
 * Tests the helper that collapses a long label behind a more link and expands it with a less link.
 * bind builds what a list row hands over: a panel holding a wrap-height label. It measures the
 * collapsed and expanded heights, then applies the collapsed state. The tests tap the link through
 * its ClickableSpan or call _toggle, and let the main looper run the height animation, while the
 * module's sub records each expand state change.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ax_rvmoreexpandableTest {
    /**
     * Stands in for a B4A module. ModuleHost sets processBA and mostCurrent by reflection and
     * creates it through its no-argument constructor, so these names and that constructor must
     * stay.
     */
    public static class Module {
        static anywheresoftware.b4a.BA processBA;
        static Module mostCurrent;
        static final List<Boolean> states = new ArrayList<>();

        /**
         * Named from the event prefix text given to _initialize; it receives the new state after
         * each change.
         */
        public static String _text_onexpandstatechanged(Object data, boolean expanded) {
            states.add(expanded);
            return "";
        }
    }

    /**
     * Long enough to run past the collapsed lines in a 200-pixel-wide label, which is why the
     * shown text ends with the more link.
     */
    private static final String LONG = "one two three four five six seven eight nine ten eleven twelve thirteen fourteen "
            + "fifteen sixteen seventeen eighteen nineteen twenty twenty-one twenty-two twenty-three twenty-four";

    private ax_rvmoreexpandable expandable;

    /** A label holding the text in a panel on the activity, measured and shown collapsed, as a list row binds it. */
    private ax_rvmoreexpandable._ax_rvmoreexpandabledata bind(String text) throws Exception {
        ModuleHost host = new ModuleHost(Module.class);
        expandable = new ax_rvmoreexpandable();
        expandable._initialize(host.ba, Module.class, "text", 2, "more", "less");
        PanelWrapper parent = new PanelWrapper();
        parent.Initialize(host.ba, "");
        host.activityWrapper.AddView(parent.getObject(), 0, 0, 200, 100);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(host.ba, "");
        // -2 is wrap content, so the label's height follows its text.
        parent.AddView(label.getObject(), 0, 0, 200, -2);
        label.setText(text);
        // Lets the added views lay out before _measureheights reads them.
        ShadowLooper.idleMainLooper();
        ax_rvmoreexpandable._ax_rvmoreexpandabledata d = expandable._createdata(text);
        d.Label = label;
        d.Parent = parent;
        expandable._measureheights(d);
        expandable._refreshstate(d);
        return d;
    }

    private static void tapLink(ax_rvmoreexpandable._ax_rvmoreexpandabledata d) {
        Spanned shown = (Spanned) d.Label.getObject().getText();
        // Clicks the first clickable span, the more or less link at the end of the shown text.
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(d.Label.getObject());
    }

    private static void idle() {
        // Two seconds of looper time so that a running height animation reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void moreExpandsAndLessCollapsesALongText() throws Exception {
        Module.states.clear();
        ax_rvmoreexpandable._ax_rvmoreexpandabledata d = bind(LONG);
        assertTrue(d.Label.getText().endsWith("... more"));
        assertTrue(d.CollapseHeight < d.ExpandHeight);

        tapLink(d);
        idle();
        assertTrue(d.Expanded);
        assertEquals(LONG + " less", d.Label.getText());
        // Once the animation ends, the panel holds the expanded height measured in bind.
        assertEquals(d.ExpandHeight, d.Parent.getHeight());

        tapLink(d);
        idle();
        assertFalse(d.Expanded);
        assertEquals(d.CollapseHeight, d.Parent.getHeight());
        // One event per change, in order: expanded, then collapsed.
        assertEquals(List.of(true, false), Module.states);
    }

    @Test
    public void aTextWithinTheLinesIsShownWholeWithoutLink() throws Exception {
        ax_rvmoreexpandable._ax_rvmoreexpandabledata d = bind("one two");
        assertEquals("one two", d.Label.getText());
    }

    @Test
    public void toggleFlipsTheState() throws Exception {
        ax_rvmoreexpandable._ax_rvmoreexpandabledata d = bind(LONG);
        expandable._toggle(d, false);
        idle();
        assertTrue(d.Expanded);
        assertEquals(d.ExpandHeight, d.Parent.getHeight());
        // The collapse is checked with no idle in between, so its height must apply at once.
        expandable._toggle(d, false);
        assertFalse(d.Expanded);
        assertEquals(d.CollapseHeight, d.Parent.getHeight());
    }

    @Test
    public void finishAnimationsLeavesARunningExpansionRunning() throws Exception {
        ax_rvmoreexpandable._ax_rvmoreexpandabledata d = bind(LONG);
        tapLink(d);
        // Called while the expansion started by the tap is still running; with false, the animator
        // stays in the list and the data keeps animating, and idling then finishes it and empties
        // the list.
        expandable._finishanimations(false);
        assertTrue(d.Animating);
        assertEquals(1, expandable.animators.getSize());
        idle();
        assertTrue(d.Expanded);
        assertEquals(0, expandable.animators.getSize());
    }
}
