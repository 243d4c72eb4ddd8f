/*
 * Lets Amir_RVStickyHeader build and bind the RecyclerView's rows through "Sticky" subs, with ten
 * rows split into sections of four. After a first layout it checks which rows were bound, then
 * scrolls and draws so the decoration picks the pinned header. It checks that the header belongs
 * to the top row's section and that the given header view was bound for it.
 */
package com.sylavio.rvplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Amir_RVStickyHeaderTest {
    /** Ten rows in sections of four; each section starts with its header row. */
    public static class Module {
        /**
         * Neither list is cleared, as there is one test; bound collects every bound row and
         * headers every position the header view was bound for.
         */
        static final List<Integer> bound = new ArrayList<>();
        static final List<Integer> headers = new ArrayList<>();

        public static int _sticky_getitemcount() { return 10; }
        public static String _sticky_oncreateviewholder(PanelWrapper panel, int viewType) { return ""; }
        public static String _sticky_onbindviewholder(PanelWrapper panel, int position) { bound.add(position); return ""; }
        /**
         * Integer division rounds down to a multiple of four: row 5 gives 4, row 9 gives 8 and row
         * 3 gives 0.
         */
        public static int _sticky_getheaderpositionforitem(int position) { return position / 4 * 4; }
        public static String _sticky_onbindheaderviewholder(View header, int position) { headers.add(position); return ""; }
    }

    @Test
    public void itemsComeFromTheEventsAndTheTopItemsHeaderIsPinned() {
        Context context = RuntimeEnvironment.getApplication();
        BA ba = new BA(context, null, null, "ir.ralnedex.borseamjad", "module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        View header = new View(context);
        Amir_RVStickyHeader sticky = new Amir_RVStickyHeader();
        sticky.Initialize(ba, "Sticky", header);
        // Goes with the expectation below that a 300-pixel-high list binds exactly rows 0 to 2,
        // that is three rows of 100 pixels.
        sticky.SetLayout(400, 100);
        sticky.IntoRecyclerView(rv);
        sticky.SetStickyHeaderItemDecorator(rv);

        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 300);
        assertEquals(List.of(0, 1, 2), Module.bound);

        // At 100 pixels a row, scrolling 550 puts row 5 at the top, whose section header is 5 / 4
        // * 4 = 4. Drawing runs the item decorations, which is where the pinned header is chosen
        // and bound.
        rv.scrollBy(0, 550);
        rv.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        assertEquals(4, sticky.getCurrentStickyPosition());
        assertSame(header, sticky.getCurrentStickyHolder());
        assertEquals(Integer.valueOf(4), Module.headers.get(Module.headers.size() - 1));
    }
}
