/*
 * Starts the app through the host, taps the drawer item with id 6 and waits until about us shows
 * with its label initialized. It then checks the label's name-and-version text, the word on the
 * telegram button, and that the five buttons stand one under another without overlapping inside
 * their parent.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class aboutusTest {
    /** About us shows the app's name and version over its buttons, each with its word, one under another on the screen. */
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
            int bottom = 0;
            for (String tag : new String[] {"btn_website", "btn_telegram", "btn_instagram", "btn_aparat", "btn_youtube"}) {
                android.view.View button = shown.getWindow().getDecorView().findViewWithTag(tag);
                // Each top must be at or below the previous bottom, starting from 0; for example,
                // if website ends at 120, telegram must start at 120 or lower down.
                assertTrue(tag, button.getTop() >= bottom);
                bottom = button.getBottom();
            }
            // The last bottom must fit within the height of the buttons' parent, so no button runs
            // past it.
            assertTrue(bottom <= ((android.view.View) shown.getWindow().getDecorView().findViewWithTag("btn_youtube").getParent()).getHeight());
        } finally {
            server.stop();
        }
    }

    private static String text(Activity shown, String tag) {
        return ((TextView) shown.getWindow().getDecorView().findViewWithTag(tag)).getText().toString();
    }
}
