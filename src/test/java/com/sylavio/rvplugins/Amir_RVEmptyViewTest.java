/*
 * Checks that Amir_RVEmptyView switches visibility between an empty view and the RecyclerView as
 * the adapter's count changes. It also checks that the view raises the "Empty" state event with
 * the new state, and that turning it off stops both. setUp builds a fresh list, adapter and empty
 * view and clears the recorded states for each test, so the adapter's content at Initialize
 * decides the starting state.
 */
package com.sylavio.rvplugins;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Amir_RVEmptyViewTest {
    public static class Module {
        /**
         * Each raised state in order; in these tests 0 goes with the empty view shown and 1 with
         * the list shown.
         */
        static final List<Integer> states = new ArrayList<>();

        public static String _empty_onemptyviewstatechanged(Object emptyView, int state) {
            states.add(state);
            return "";
        }
    }

    /**
     * A bare adapter whose count is the size of its list; tests change the list, then call a
     * notify method so observers of the adapter see the change.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private BA ba;
    private RecyclerView rv;
    private View emptyView;
    private Items adapter;

    @Before
    public void setUp() {
        Module.states.clear();
        Context context = RuntimeEnvironment.getApplication();
        ba = new BA(context, null, null, "ir.ralnedex.borseamjad", "module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Items();
        rv.setAdapter(adapter);
        emptyView = new View(context);
    }

    @Test
    public void showsTheEmptyViewForAnEmptyAdapterAndHidesItWhenItemsCome() {
        Amir_RVEmptyView ev = new Amir_RVEmptyView();
        // Initialized over an empty adapter, the list is hidden, the empty view shown and state 0
        // raised; the insert below then raises state 1, giving [0, 1].
        ev.Initialize(rv, ba, emptyView, "Empty");
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(View.GONE, rv.getVisibility());

        adapter.items.add("a");
        // A single-item insert notification, not a full refresh, is enough for the switch back to
        // the list.
        adapter.notifyItemInserted(0);
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, ev.getState());
        assertEquals(List.of(0, 1), Module.states);
    }

    @Test
    public void aDisabledEmptyViewNoLongerFollowsTheAdapter() {
        // The item exists before Initialize, so it starts with the list shown; the states list
        // staying empty at the end shows that neither this start nor the later change raised the
        // event.
        adapter.items.add("a");
        Amir_RVEmptyView ev = new Amir_RVEmptyView();
        ev.Initialize(rv, ba, emptyView, "Empty");
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(ev.STATE_RECYCLER, ev.getState());

        // Once disabled, clearing the adapter and notifying leaves both views as they were.
        ev.setEnabled(false);
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(0, Module.states.size());
    }
}
