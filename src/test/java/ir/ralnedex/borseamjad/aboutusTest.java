package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class aboutusTest {
    /** About us shows the app's name and version over its buttons, each with its word. */
    @Test
    public void showsTheAppsNameAndVersionAndItsButtons() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromDrawer(host, 6);
            Activity shown = host.runUntil(a -> a instanceof aboutus && aboutus.mostCurrent._label1.IsInitialized(),
                    Duration.ofSeconds(10));

            assertEquals("borseamjad\nنسخه 1.0", text(shown, "label1"));
            assertEquals("تلگرام", text(shown, "btn_telegram"));
        } finally {
            server.stop();
        }
    }

    private static String text(Activity shown, String tag) {
        return ((TextView) shown.getWindow().getDecorView().findViewWithTag(tag)).getText().toString();
    }
}
