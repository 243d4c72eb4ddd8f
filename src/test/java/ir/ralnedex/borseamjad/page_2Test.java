/*
 * Checks the tourism list from the other-features screen. The test logs in, records a local
 * subscription so the screen opens its content, then checks the first page of 35 and the next page
 * loaded by scrolling. Tapping the first row must open `showcontentpost` with this screen's name
 * and that row's post ID in its static fields.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class page_2Test {
    /** Behind the check, logged in and subscribed: other features opens tourism, a page of 35, and scrolling loads the next; a tapped post opens the post page. */
    @Test
    public void listLoadsAndATapOpensThePost() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            last_tahlilTest.logIn();
            // Stores a subscription to "plan_1_0" bought now. `DateTime.getNow()` is in
            // milliseconds, so dividing by 1000 gives seconds.
            mip._submitpurchase_subscription_local(null, "plan_1_0", anywheresoftware.b4a.keywords.DateTime.getNow() / 1000, true);
            Screens.fromOtherFeatures(host, 7);
            host.runUntil(a -> a instanceof page_2 && page_2.mostCurrent.items.getSize() > 0, Duration.ofSeconds(10));
            RecyclerView list = page_2.mostCurrent._hlv.getObject();
            // The first request returns one page of 35.
            assertEquals(35, list.getAdapter().getItemCount());

            list.scrollBy(0, 3000);
            host.runUntil(a -> list.getAdapter().getItemCount() > 35, Duration.ofSeconds(10));
            // Scrolling 3000 px reaches the list's end and loads the next page, for 40 in total.
            assertEquals(40, list.getAdapter().getItemCount());

            // Scrolling back to the top and running the app for 200 ms gives position 0 a laid-out
            // view holder to click.
            list.scrollToPosition(0);
            // The ID is read from the list's model before the click, for comparison with what the
            // post page receives.
            String id = String.valueOf(((page_2._model54) page_2.mostCurrent.items.Get(0)).id);
            host.runUntil(a -> false, Duration.ofMillis(200));
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Waits past any finishing instance to the live post page.
            host.runUntil(a -> a instanceof showcontentpost && !a.isFinishing(), Duration.ofSeconds(10));
            assertEquals("page_2", showcontentpost._from_activity);
            assertEquals(id, showcontentpost._postid);
        } finally {
            server.stop();
        }
    }
}
