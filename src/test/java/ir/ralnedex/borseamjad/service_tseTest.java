package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class service_tseTest {
    /** Opens a screen from other features' list. */
    private static Activity open(Host host, int position, Class<?> screen) throws Exception {
        Screens.fromOtherFeatures(host, position);
        // Waits until the current activity is of the requested class and returns it, so callers
        // can assert on that screen.
        return host.runUntil(screen::isInstance, Duration.ofSeconds(10));
    }

    /** news, from home, asks service_tse for the exchange's observer messages and shows them. */
    @Test
    public void newsShowsTheObserverMessages() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            open(host, 10, news.class);
            host.runUntil(a -> news.mostCurrent._lbl_msgs.getText().contains("نماد بازگشایی شد."), Duration.ofSeconds(10));

            assertTrue(news.mostCurrent._lbl_msgs.getText(), news.mostCurrent._lbl_msgs.getText().contains("نماد بازگشایی شد."));
        } finally {
            server.stop();
        }
    }

    /** A failed fetch reaches news' error sub, which offers to try again. */
    @Test
    public void aFailedFetchReachesNewsErrorSub() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            server.sites.remove("tse.ir/json/HomePage/nazerMSG.json");
            // Startup can leave a dialog behind, so the wait looks for a dialog other than this
            // one.
            Dialog before = ShadowDialog.getLatestDialog();
            open(host, 10, news.class);
            host.runUntil(a -> ShadowDialog.getLatestDialog() != before, Duration.ofSeconds(10));

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog != null && dialog.isShowing());
            assertEquals("", news.mostCurrent._lbl_msgs.getText());
        } finally {
            server.stop();
        }
    }

    /** page_info_1's button adds its stock to the watch list and removes it; the list outlives the process. */
    @Test
    public void theWatchListKeepsWhatIsLeftAfterARestart() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            // The static stock code is set before the screen starts.
            page_info_1._stockcode = "IRO1FOLD0001";
            open(host, 12, page_info_1.class);
            android.view.View button = page_info_1.mostCurrent._btn_watch.getObject();
            button.performClick();
            // A second stock is added directly, so removing the first with the button's next click
            // still leaves one entry to check after the restart.
            manage_watch_list_1.addToWatchList(page_info_1.mostCurrent.activityBA, "IRO1IKCO0001");
            assertEquals(Arrays.asList("IRO1FOLD0001", "IRO1IKCO0001"), manage_watch_list_1.loadWatchList(null).getObject());
            button.performClick();

            // Starting the app again shows the list is read back from storage, not from the
            // earlier run.
            Host.startBehindTheCheck();

            assertEquals(Arrays.asList("IRO1IKCO0001"), manage_watch_list_1.loadWatchList(null).getObject());
        } finally {
            server.stop();
        }
    }
}
