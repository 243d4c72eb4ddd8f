/*
 * Drives the instructor's course list through three scenarios: paging and search, pull-to-refresh,
 * and the empty-list dialog. Each test edits the server's JSON data before or during the run to
 * set up the scenario. The `coursesFromHome` helper sets the instructor phone in `starter`, opens
 * item 4 of the other-features screen and waits for the first page. The assertions read the live
 * screen through the static `mycourses_instructor.mostCurrent`, so they always see the newest
 * instance.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class mycourses_instructorTest {
    /** The instructor's courses come a page at a time, the next page on scrolling; a search of 2 characters or more filters them. */
    @Test
    public void listsPagesAndSearchesTheInstructorsCourses() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Adds 40 courses with IDs 100 to 139, all for the instructor that `coursesFromHome`
            // logs in. That is more than one page can hold.
            for (int i = 0; i < 40; i++) {
                server.data.getJSONArray("courses").put(new JSONObject().put("ID", 100 + i).put("post_title", "دوره " + i)
                        .put("post_date", "2026-12-01 10:00:00").put("instructor", "989123456789"));
            }
            Host host = coursesFromHome();
            // The first page holds 35 items, so the remaining courses can only arrive by paging.
            assertEquals(35, mycourses_instructor.mostCurrent.items.getSize());

            ((androidx.recyclerview.widget.RecyclerView) mycourses_instructor.mostCurrent._hlv.getObject()).scrollBy(0, 100000);
            // A very large scroll reaches the end of the list, which makes the screen request the
            // next page.
            host.runUntil(a -> mycourses_instructor.mostCurrent.items.getSize() > 35, Duration.ofSeconds(10));
            // There are 42 items in total: the 40 added above plus 2 the server's data already
            // held for this instructor. The second page therefore brings 7.
            assertEquals(42, mycourses_instructor.mostCurrent.items.getSize());

            mycourses_instructor.mostCurrent.searchView.setQuery("ب");
            mycourses_instructor._searchbar_querysubmitted("ب");
            // A one-character query is submitted but starts no search.
            assertTrue(!mycourses_instructor._issearching());
            mycourses_instructor.mostCurrent.searchView.setQuery("بازار");
            mycourses_instructor._searchbar_querysubmitted("بازار");
            // A query of 2 or more characters searches, and the results go to `_itemlist_search`,
            // not `items`.
            host.runUntil(a -> mycourses_instructor.mostCurrent._itemlist_search.getSize() > 0, Duration.ofSeconds(10));
            assertEquals(1, mycourses_instructor.mostCurrent._itemlist_search.getSize());
            // Exactly one course title in the server's data contains the query.
            assertEquals("آموزش بازار سرمایه",
                    ((mycourses_instructor._model41) mycourses_instructor.mostCurrent._itemlist_search.Get(0)).title);
        } finally {
            server.stop();
        }
    }

    /** Pulling the list down reloads it from the first page: a course added meanwhile shows. */
    @Test
    public void pullingTheListDownReloadsIt() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = coursesFromHome();
            // The count is taken after the first page has loaded, so the only later change is the
            // course added next.
            int before = mycourses_instructor.mostCurrent.items.getSize();
            // This course is added after the load, so it can appear only if the list is fetched
            // again.
            server.data.getJSONArray("courses").put(new JSONObject().put("ID", 99).put("post_title", "دوره تازه")
                    .put("post_date", "2026-12-16 10:00:00").put("instructor", "989123456789"));

            // The parent of the `RecyclerView` receives the gesture, because the pull-to-refresh
            // layout sits there.
            View layout = (View) ((View) mycourses_instructor.mostCurrent._hlv.getObject()).getParent();
            long t = SystemClock.uptimeMillis();
            // The drag starts at y=10. Moves follow every 50 px from 60 to 600 (11 events, each
            // timed t+y), and the release comes at y=600 after 1000 ms. That is a downward pull of
            // 590 px.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 10, 0));
            for (int y = 60; y <= 600; y += 50) {
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 150, y, 0));
            }
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 150, 600, 0));
            // The reload has succeeded once the count has grown by exactly the one added course.
            host.runUntil(a -> mycourses_instructor.mostCurrent.items.getSize() == before + 1, Duration.ofSeconds(10));

            assertEquals(before + 1, mycourses_instructor.mostCurrent.items.getSize());
        } finally {
            server.stop();
        }
    }

    /** With no course yet the screen says so, and its button closes it. */
    @Test
    public void noCoursesShowsTheNoResultDialogWhoseButtonCloses() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            // No course in the server's data belongs to this phone number, so the list comes back
            // empty.
            starter._phonenumber_1 = "09000000000";
            Screens.fromOtherFeatures(host, 4);
            // the latest dialog may first be one of an earlier screen: wait for this screen's
            host.runUntil(a -> a instanceof mycourses_instructor && ShadowDialog.getLatestDialog() != null
                    && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "درحال حاضر نتیجه ای یافت نشد"),
                    Duration.ofSeconds(10));
            // Once the wait above has passed, the latest dialog is this screen's no-result dialog.
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ArrayList<View> found = new ArrayList<>();
            // The message text appears in exactly one view.
            dialog.findViewsWithText(found, "درحال حاضر نتیجه ای یافت نشد", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());

            // The `found` list still holds the message view at index 0, so the button's view is
            // appended at index 1.
            dialog.findViewsWithText(found, "بازگشت", View.FIND_VIEWS_WITH_TEXT);
            found.get(1).performClick();
            // Waits until the current activity is finishing, which the button's click should
            // cause.
            host.runUntil(a -> a.isFinishing(), Duration.ofSeconds(5));
            assertTrue(host.current() instanceof mycourses_instructor && host.current().isFinishing());
        } finally {
            server.stop();
        }
    }

    /** Behind the check, an instructor opens their courses from other features; the first page shows. */
    private static Host coursesFromHome() throws Exception {
        // Logs in as the instructor whose courses the server holds, then opens the list from the
        // other-features screen.
        Host host = Host.startBehindTheCheck();
        starter._phonenumber_1 = "09123456789";
        Screens.fromOtherFeatures(host, 4);
        // Returns only after at least one course has loaded, so callers can read the first page
        // straight away.
        host.runUntil(a -> a instanceof mycourses_instructor && mycourses_instructor.mostCurrent.items.getSize() > 0,
                Duration.ofSeconds(10));
        return host;
    }

    /**
     * `findViewsWithText` searches the view and all its descendants. An empty result means the
     * text is shown nowhere in that tree.
     */
    private static boolean hasText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
