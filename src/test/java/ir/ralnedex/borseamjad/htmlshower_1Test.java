/*
 * A single Robolectric test checks that htmlshower_1 shows, in its web view, the HTML placed in
 * its static _html before other features starts it.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class htmlshower_1Test {
    /** Started from other features, the HTML shower shows the HTML that it was handed. */
    @Test
    public void showsTheHtmlItWasHanded() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            // This is set before entry 5 of other features is tapped, since the assert expects the
            // screen to load exactly this value.
            htmlshower_1._html = "<p>rules</p>";
            Screens.fromOtherFeatures(host, 5);
            // Waiting on IsInitialized as well keeps getObject below from reading a web view that
            // does not exist yet.
            host.runUntil(a -> a instanceof htmlshower_1 && htmlshower_1.mostCurrent._webview1.IsInitialized(),
                    Duration.ofSeconds(10));

            WebView web = htmlshower_1.mostCurrent._webview1.getObject();
            assertEquals("<p>rules</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        } finally {
            server.stop();
        }
    }
}
