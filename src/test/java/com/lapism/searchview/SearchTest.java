/*
 * Tests the Search widget by typing into its inner EditText and clicking rows in its RecyclerView,
 * recording each event it raises in a static list through subs named with the "MSView" prefix. It
 * also checks the progress flag and the de-duplicating history table. setUp clears the list and
 * registers the Module subs with a fresh BA before each test. Tests idle the main looper before
 * asserting so that posted work, including raised events, has run.
 */
package com.lapism.searchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** The subs that search_inposts has for its "MSView" search box. */
    public static class Module {
        /**
         * Static so the subs can reach it; it outlives each test, which is why setUp clears it.
         */
        static final List<String> events = new ArrayList<>();

        /**
         * Each sub records its call as one string, such as "submit:bourse" or "item:1:golden
         * fund", so a test can compare both content and order with a single list equality; subs
         * return an empty string.
         */
        public static String _msview_onquerytextsubmit(String query) { events.add("submit:" + query); return ""; }
        public static String _msview_onopen() { events.add("open"); return ""; }
        public static String _msview_onclose() { events.add("close"); return ""; }
        public static String _msview_onsearchitemclick(int position, String title) { events.add("item:" + position + ":" + title); return ""; }
    }

    private Context context;
    private BA ba;

    @Before
    public void setUp() {
        Module.events.clear();
        context = RuntimeEnvironment.getApplication();
        // loadHtSubs registers Module's static methods so events raised with the "MSView" prefix
        // reach them, and the activity is marked not paused before any event is raised.
        ba = new BA(context, null, null, "ir.ralnedex.borseamjad", "module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
    }

    /**
     * Reaches the text field by position: the Search view's first child is a LinearLayout whose
     * second child is the EditText, so a change to the widget's child order breaks this helper.
     */
    private static EditText edit(Search search) {
        return (EditText) ((LinearLayout) search.getObject().getChildAt(0)).getChildAt(1);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submittingRaisesTheQueryWithTheTypedText() {
        Search search = new Search();
        search.Initialize(ba, "MSView");
        search.Open(true);
        EditText edit = edit(search);
        edit.setText("bourse");
        // Simulates the keyboard's search key; Open(true) already raised "open", so the expected
        // order is open then submit.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("open", "submit:bourse"), Module.events);
        assertEquals("bourse", search.GetQuery().toString());
    }

    @Test
    public void blankQueriesAreNotSubmitted() {
        Search search = new Search();
        search.Initialize(ba, "MSView");
        // Three spaces only; the event list is the failure message so an unexpected submit shows
        // what was raised.
        edit(search).setText("   ");
        edit(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertFalse(Module.events.toString(), Module.events.stream().anyMatch(e -> e.startsWith("submit")));
    }

    @Test
    public void progressShowsOnlyWhileAllowed() {
        Search search = new Search();
        search.Initialize(ba, "MSView");
        // Progress shows by default; HideProgress runs before the flag is turned off so the second
        // check cannot pass just because progress was already hidden.
        search.ShowProgress();
        assertTrue(search.IsShowingProgress());
        search.HideProgress();
        search.SetShouldShowProgress(false);
        search.ShowProgress();
        assertFalse(search.IsShowingProgress());
    }

    @Test
    public void typingFiltersTheSuggestionsAndAClickRaisesTheItem() {
        Search search = new Search();
        search.Initialize(ba, "MSView");
        // Typing "gold" matches "gold" and "golden fund" but not "oil", leaving 2 rows; the click
        // on child 1 is reported with its filtered position 1 and title "golden fund".
        List<SearchItem> items = new ArrayList<>(List.of(new SearchItem("gold"), new SearchItem("oil"), new SearchItem("golden fund")));
        search.SetAdapter(items);
        edit(search).setText("gold");
        RecyclerView list = (RecyclerView) search.getObject().getChildAt(1);
        assertEquals(2, list.getAdapter().getItemCount());
        // An exact 400 by 400 measure and layout makes the RecyclerView create its row views so
        // one can be clicked.
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly);
        list.layout(0, 0, 400, 400);
        list.getChildAt(1).performClick();
        idle();
        assertEquals(List.of("item:1:golden fund"), Module.events);
    }

    @Test
    public void historyKeepsEachTextOnceNewestFirst() {
        Search.SearchHistoryTableItem history = new Search.SearchHistoryTableItem();
        history.Initialize(ba);
        // Starting from an empty table makes the counts depend only on this test's adds: "gold"
        // added twice is kept once, giving 2 items, with the latest "gold" first.
        history.ClearDatabase();
        history.AddItem(new SearchItem("gold"));
        history.AddItem(new SearchItem("oil"));
        history.AddItem(new SearchItem("gold"));
        assertEquals(2, history.GetItemsCount());
        assertTrue(history.CheckText("oil"));
        assertEquals("gold", history.getAllItems().get(0).getText().toString());
        history.ClearDatabase();
        assertEquals(0, history.GetItemsCount());
    }
}
