/*
 * Starts the app behind its check against a local `StandInServer`, opens the media player from the
 * other-features screen and checks that the view tagged "simpleexoplayerview1" has the same size
 * as its parent.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class mediaplayerTest {
    /** Started from other features, the media player lays out its player view over the whole screen. */
    @Test
    public void showsItsPlayerOverTheScreen() throws Exception {
        // The server comes up before the host, so the app's first requests find it. The `finally`
        // block stops it whether the test passes or fails.
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 6);
            // Waits up to 10 seconds until the current activity is a `mediaplayer` whose window
            // already holds the tagged view, then returns that activity.
            Activity shown = host.runUntil(a -> a instanceof mediaplayer
                    && a.getWindow().getDecorView().findViewWithTag("simpleexoplayerview1") != null, Duration.ofSeconds(10));

            // A predicate that is never true just runs the app for 300 ms. Pending layout work
            // then completes before any width or height is read.
            host.runUntil(a -> false, Duration.ofMillis(300));
            View player = shown.getWindow().getDecorView().findViewWithTag("simpleexoplayerview1");
            // The player's direct parent stands for the screen it should cover.
            View screen = (View) player.getParent();
            // Comparing "WxH" strings means a failure prints both sizes together, for example
            // "1080x1920" against "1080x600".
            assertEquals(screen.getWidth() + "x" + screen.getHeight(), player.getWidth() + "x" + player.getHeight());
        } finally {
            server.stop();
        }
    }
}
