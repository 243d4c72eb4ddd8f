/*
 * Walks the market-laws screens from home. The test opens the category list and checks its drawer,
 * then goes from a category to its subcategory and back, and finally opens a post. The helpers
 * find list rows by adapter position, send back through `onKeyDown`, and search the view tree for
 * the toolbar's navigation button. One decor view taken on the category page is reused for later
 * checks, because subcategory paging and back happen inside that same activity.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class qhavanin_bazaarsarmaiehTest {
    /**
     * Behind the check: home's item opens the laws' categories, whose menu button opens the screen's drawer; a category
     * opens its subcategories and posts, a subcategory its posts (a page of the back stack, and back returns to the
     * category's page and title), a post the post page under its title.
     */
    @Test
    public void categoryThenSubcategoryAndBackThenPost() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            last_tahlilTest.logIn();
            // The home panel is found by its tag, not by its text or position.
            host.current().getWindow().getDecorView().findViewWithTag("pnl_childitem3_item2").performClick();
            // Finishing instances are skipped, so the wait settles on the live categories screen
            // with its rows loaded.
            host.runUntil(a -> a instanceof categorysqhavanin_bazaarsarmaieh && !a.isFinishing() && count(categorysqhavanin_bazaarsarmaieh.mostCurrent._hlv) > 0, Duration.ofSeconds(10));
            assertEquals(2, count(categorysqhavanin_bazaarsarmaieh.mostCurrent._hlv));
            // The drawer opens from the toolbar's navigation button, which has no tag and is found
            // by its type.
            navigationButton(host.current().getWindow().getDecorView()).performClick();
            assertTrue(categorysqhavanin_bazaarsarmaieh.mostCurrent._drawerright._isopened_drawer());
            back(host);

            tap(host, categorysqhavanin_bazaarsarmaieh.mostCurrent._hlv, 0);
            host.runUntil(a -> a instanceof qhavanin_bazaarsarmaieh && count(qhavanin_bazaarsarmaieh.mostCurrent._hlv) > 0, Duration.ofSeconds(10));
            View page = host.current().getWindow().getDecorView();
            // The category page lists 3 rows: its subcategories and posts together.
            assertEquals(3, count(qhavanin_bazaarsarmaieh.mostCurrent._hlv));
            assertTrue(last_tahlilTest.shows(page, "قوانین معاملات"));

            tap(host, qhavanin_bazaarsarmaieh.mostCurrent._hlv, 0);
            // The subcategory replaces the rows with its single post and changes the page's title.
            host.runUntil(a -> count(qhavanin_bazaarsarmaieh.mostCurrent._hlv) == 1, Duration.ofSeconds(10));
            assertTrue(last_tahlilTest.shows(page, "معاملات برخط"));

            back(host);
            // Back restores the category's 3 rows and its title on the same page.
            assertEquals(3, count(qhavanin_bazaarsarmaieh.mostCurrent._hlv));
            assertTrue(last_tahlilTest.shows(page, "قوانین معاملات"));

            // Row 2 is a post, not a subcategory, so tapping it opens the post page.
            tap(host, qhavanin_bazaarsarmaieh.mostCurrent._hlv, 2);
            host.runUntil(a -> a instanceof showcontentpost, Duration.ofSeconds(10));
            assertTrue(last_tahlilTest.shows(host.current().getWindow().getDecorView(), "دستورالعمل معاملات برخط"));
            assertEquals("3002", showcontentpost._postid);
        } finally {
            server.stop();
        }
    }

    /** Presses back, which the activity handles after the key event. */
    private static void back(Host host) throws Exception {
        // The key event goes straight to the activity's `onKeyDown`. The 200 ms run then lets its
        // handling complete.
        host.current().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.runUntil(a -> false, Duration.ofMillis(200));
    }

    private static int count(com.sylavio.rv.Amir_RecyclerView list) {
        // Returns the adapter's item count, which includes rows not yet laid out.
        return list.getObject().getAdapter().getItemCount();
    }

    private static void tap(Host host, com.sylavio.rv.Amir_RecyclerView list, int position) throws Exception {
        // The app runs for 200 ms before the lookup, because `findViewHolderForAdapterPosition`
        // returns null for a row that has not been laid out.
        host.runUntil(a -> false, Duration.ofMillis(200));
        ((RecyclerView) list.getObject()).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Depth-first search that returns the first `ImageButton` child of the first `Toolbar`
     * containing one, or null if there is none.
     */
    private static View navigationButton(View view) {
        if (view instanceof Toolbar) {
            for (int i = 0; i < ((Toolbar) view).getChildCount(); i++) {
                if (((Toolbar) view).getChildAt(i) instanceof ImageButton) {
                    return ((Toolbar) view).getChildAt(i);
                }
            }
        }
        // The `instanceof` check in the loop condition ends the loop at once on leaf views. A
        // `Toolbar` without an `ImageButton` is searched like any other group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = navigationButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
