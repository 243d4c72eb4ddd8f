/*
 * Wraps a RecyclerView in Amir_RVRefreshLayout and pulls it with synthetic touch sequences,
 * recording the refresh lifecycle events raised to the "Recycler" subs. The list sits between two
 * plain views in a FrameLayout so the test can see the wrapper take its slot at index 1. Each test
 * builds and lays out the wrapper through refreshLayout, drags, and for animated steps advances
 * the main looper by two seconds. A helper-free test checks MaterialDragDistance numbers directly.
 */
package com.sylavio.rvplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class Amir_RVRefreshLayoutTest {
    /** A module with the refresh subs that the app's list screens have ("Recycler" events). */
    public static class Module {
        /**
         * Events in raise order; cleared in setUp so each test sees only its own.
         */
        static final List<String> events = new ArrayList<>();

        public static String _recycler_onrefreshstart() { events.add("refreshstart"); return ""; }
        public static String _recycler_onrefreshing() { events.add("refreshing"); return ""; }
        public static String _recycler_onreleasetorefresh() { events.add("releasetorefresh"); return ""; }
        public static String _recycler_onpulltorefresh() { events.add("pulltorefresh"); return ""; }
        public static String _recycler_onrefreshcomplete() { events.add("refreshcomplete"); return ""; }
        public static String _recycler_onreset() { events.add("reset"); return ""; }
    }

    private Context context;
    private BA ba;
    private FrameLayout parent;
    private RecyclerView rv;

    @Before
    public void setUp() {
        Module.events.clear();
        context = RuntimeEnvironment.getApplication();
        ba = new BA(context, null, null, "ir.ralnedex.borseamjad", "module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        parent = new FrameLayout(context);
        parent.addView(new View(context));
        rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The list goes at index 1 with fixed 300 by 600 params; after wrapping, index 1 holds the
        // refresh layout, which the helpers look up there.
        parent.addView(rv, new FrameLayout.LayoutParams(300, 600));
        parent.addView(new View(context));
    }

    /**
     * Initializer must run before child 1 is read, as before it that slot holds the list itself;
     * the wrapper is then sized 300 by 600 so touch coordinates fall inside it.
     */
    private Amir_RVRefreshLayout refreshLayout() {
        Amir_RVRefreshLayout rl = new Amir_RVRefreshLayout();
        rl.Initializer(ba, "Recycler", rv).CustomView(new View(context), 30, 30);
        rl.setEnabled(true);
        View layout = parent.getChildAt(1);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 600);
        return rl;
    }

    /**
     * Touches down at y 10 and moves every 50 pixels from 60 up to toY, then lifts at toY. For toY
     * 400 the moves land at 60, 110 and so on to 360 and the lift at 400; for toY 60 there is one
     * move at 60, a 50-pixel pull.
     */
    private void drag(float toY) {
        View layout = parent.getChildAt(1);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 10, 0));
        for (float y = 60; y <= toY; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + (long) y, MotionEvent.ACTION_MOVE, 150, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 150, toY, 0));
    }

    @Test
    public void pullPastTheOffsetRefreshesAndSettingItOffResets() {
        Amir_RVRefreshLayout rl = refreshLayout();
        // A 390-pixel pull goes past the refresh offset, so refreshing starts and the release,
        // refreshing and start events are all raised.
        drag(400);
        assertTrue(rl.getRefreshing());
        assertTrue(Module.events.toString(), Module.events.containsAll(List.of("releasetorefresh", "refreshing", "refreshstart")));

        Module.events.clear();
        // Ending the refresh starts an animation; idling two seconds lets it finish so complete
        // and then reset are raised in that order.
        rl.setRefreshing(false);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("refreshcomplete", "reset"), Module.events);
    }

    @Test
    public void aShortPullGoesBackWithoutRefreshing() {
        Amir_RVRefreshLayout rl = refreshLayout();
        // A 50-pixel pull is too short: after idling the layout is not refreshing, refresh never
        // started, and it reset.
        drag(60);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(false, rl.getRefreshing());
        assertTrue(Module.events.toString(), !Module.events.contains("refreshstart") && Module.events.contains("reset"));
    }

    @Test
    public void aDisabledLayoutIgnoresThePull() {
        Amir_RVRefreshLayout rl = refreshLayout();
        // Disabled after setup, the same long pull raises nothing.
        rl.setEnabled(false);
        drag(400);
        assertEquals(false, rl.getRefreshing());
        assertTrue(Module.events.toString(), Module.events.isEmpty());
    }

    @Test
    public void theLayoutTakesTheListsPlaceAndASecondWrapThrows() {
        // Kept before wrapping: the wrapper must reuse this same params object, become the list's
        // parent and leave the child count at 3. Wrapping a list that already has a wrapper throws
        // IllegalStateException.
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        refreshLayout();
        View layout = parent.getChildAt(1);
        assertSame(layout, rv.getParent());
        assertSame(lp, layout.getLayoutParams());
        assertEquals(3, parent.getChildCount());
        try {
            new Amir_RVRefreshLayout().Initializer(ba, "Recycler", rv);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void materialDragDistanceFollowsTheFingerThenAddsTension() {
        // With 100 as the second argument, 80 passes through unchanged, 150 gives 143, and 1000
        // gives 200, twice the second argument.
        Amir_RVRefreshLayout rl = new Amir_RVRefreshLayout();
        assertEquals(80f, rl.MaterialDragDistance(80, 100), 0);
        assertEquals(143f, rl.MaterialDragDistance(150, 100), 0);
        assertEquals(200f, rl.MaterialDragDistance(1000, 100), 0);
    }
}
