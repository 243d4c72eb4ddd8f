package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class website_showerTest {
    /** The drawer's tsetmc item shows the exchange's site in a web view, its address pointed at the stand-in server. */
    @Test
    public void drawerItemShowsTheSite() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromDrawer(host, 4);

            assertEquals("tsetmc", Screens.title(host, website_shower.class));
            WebView web = website_shower.mostCurrent._webview1.getObject();
            assertEquals("http://127.0.0.1:8765/tsetmc.com", shadowOf(web).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }
}
