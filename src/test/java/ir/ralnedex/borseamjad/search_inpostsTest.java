package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class search_inpostsTest {
    /**
     * Behind the check: the laws' search menu item opens search in posts of the laws; a query of one letter sends nothing,
     * one that no post holds shows "no result", and one in a law's title lists that law.
     */
    @Test
    public void shortQueryIsRefusedNoHitShowsNoResultAndAHitIsListed() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            last_tahlilTest.logIn();
            host.current().getWindow().getDecorView().findViewWithTag("pnl_childitem3_item2").performClick();
            // the screen restarts itself on its first resume: the menu is used on the new one
            Activity laws = host.runUntil(a -> a instanceof categorysqhavanin_bazaarsarmaieh && !a.isFinishing()
                    && categorysqhavanin_bazaarsarmaieh.mostCurrent._hlv.getObject().getAdapter().getItemCount() > 0, Duration.ofSeconds(10));
            RoboMenu menu = new RoboMenu(laws);
            laws.onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getTitle().toString().equals("جستجو")) {
                    ((RoboMenuItem) menu.getItem(i)).click();
                }
            }
            // the screen restarts itself once on its first resume: the search is typed after that
            host.runUntil(a -> a instanceof search_inposts && !a.isFinishing() && !search_inposts._should_restart
                    && a == search_inposts.mostCurrent && search_inposts.mostCurrent._msview.IsOpen(), Duration.ofSeconds(10));
            assertEquals(1, search_inposts._base_idcat);

            submit(host, "ق");
            assertEquals(0, search_inposts.mostCurrent._results.getSize());
            assertFalse(search_inposts.mostCurrent._lbl_msg_centerscreen.getVisible());

            submit(host, "بورس کالا");
            assertTrue(last_tahlilTest.shows(host.current().getWindow().getDecorView(), "نتیجه ای یافت نشد."));

            submit(host, "معاملات");
            host.runUntil(a -> search_inposts.mostCurrent._results.getSize() > 0, Duration.ofSeconds(10));
            assertEquals(1, search_inposts.mostCurrent._hlv.getObject().getAdapter().getItemCount());
            assertEquals("دستورالعمل معاملات برخط", ((search_inposts._model5) search_inposts.mostCurrent._results.Get(0)).Title);
        } finally {
            server.stop();
        }
    }

    /** Types the query in the search view and submits it from the keyboard. */
    private static void submit(Host host, String query) throws Exception {
        EditText edit = (EditText) ((LinearLayout) search_inposts.mostCurrent._msview.getObject().getChildAt(0)).getChildAt(1);
        edit.setText(query);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.runUntil(a -> false, Duration.ofMillis(800));
    }
}
