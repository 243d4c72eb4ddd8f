/*
 * Shows a cdialog_list of two model rows on a ModuleHost, with Module as the target of the "Pick"
 * event. A tap on a row calls Module._pick_itemclick with the row's position and the model's id.
 * The handler records them as "position:id" in the static clicks list. The second test checks the
 * card's elevation.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class cdialog_listTest {
    public static class Module {
        static anywheresoftware.b4a.BA processBA;
        static Module mostCurrent;
        static final java.util.List<String> clicks = new ArrayList<>();

        public static String _pick_itemclick(int position, long id) {
            clicks.add(position + ":" + id);
            return "";
        }
    }

    private static cdialog_list show(ModuleHost host) throws Exception {
        List items = new List();
        items.Initialize();
        // The ids 31 and 47 differ from the positions 0 and 1, so the recorded "position:id" shows
        // which argument is which.
        for (long id : new long[]{31, 47}) {
            cdialog_list._model30 m = new cdialog_list._model30();
            m.Initialize();
            m.id = id;
            m.title = "item " + id;
            items.Add(m);
        }
        return new cdialog_list()._initialize(host.ba, Module.class, "Pick", host.activityWrapper, "title", items, "ok", "cancel", true);
    }

    @Test
    public void rowTapRaisesItemClickWithPositionAndId() throws Exception {
        Module.clicks.clear();
        cdialog_list dialog = show(new ModuleHost(Module.class));
        // Running the main looper lets the RecyclerView lay out both rows before its children are
        // counted.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = dialog.recyclerView.getObject();
        assertEquals(2, rv.getChildCount());
        rv.getChildAt(1).performClick();
        // Tapping the second child gives position 1 and the id of the second model, 47.
        assertEquals(java.util.List.of("1:47"), Module.clicks);
    }

    @Test
    public void theCardGetsTheElevation() throws Exception {
        cdialog_list dialog = show(new ModuleHost(Module.class));
        assertEquals(Common.DipToCurrent(8), dialog._pnl_dialog.getObject().getElevation(), 0);
    }
}
