/*
 * Attaches AX_RVFastScroller to a list of 100 rows, each 50 pixels high, shown in a 400 by 500
 * viewport. Synthetic touches near the right edge drag the thumb halfway down; the test checks the
 * list scrolled to the matching row and that the section-text sub was asked for that position.
 * Releasing the touch ends the drag.
 */
package com.sylavio.rvplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AX_RVFastScrollerTest {
    public static class Module {
        /**
         * Records every position the scroller asks text for; only the last entry is checked
         * because the scroller may ask several times while dragging.
         */
        static final List<Integer> asked = new ArrayList<>();

        public static String _fastscroller_getsectiontext(int position) {
            asked.add(position);
            return "row " + position;
        }
    }

    @Test
    public void draggingTheThumbScrollsTheListAndAsksForTheSectionText() {
        Context context = RuntimeEnvironment.getApplication();
        BA ba = new BA(context, null, null, "ir.ralnedex.borseamjad", "module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        RecyclerView rv = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        rv.setLayoutManager(lm);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                // 100 rows of 50 pixels give 5000 pixels of content, ten times the 500-pixel
                // viewport.
                return 100;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(-1, 50));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        AX_RVFastScroller scroller = new AX_RVFastScroller();
        // The "FastScroller" prefix maps the scroller's section-text request onto
        // _fastscroller_getsectiontext; the layout that follows gives the list and thumb real
        // sizes before any touch.
        scroller.Initialize(ba, "FastScroller", rv, 0, null);
        layout(rv);

        long t = SystemClock.uptimeMillis();
        // Down at x 395, inside the right edge of the 400-pixel list, near the top where the thumb
        // sits; the move to y 250 is half of the 500-pixel height, which the test expects to land
        // on row 50 of 100.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 395, 10, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 395, 250, 0));
        assertTrue(scroller.IsDraggingThumb());
        // Laying out again applies the scroll the drag requested before the first visible row is
        // read.
        layout(rv);
        assertEquals(50, lm.findFirstVisibleItemPosition());
        assertEquals(Integer.valueOf(50), Module.asked.get(Module.asked.size() - 1));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 395, 250, 0));
        assertFalse(scroller.IsDraggingThumb());
    }

    /**
     * Forces an exact 400 by 500 size so the touch coordinates match the thumb's position.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 500);
    }
}
