package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class web_app_1Test {
    /** Behind the check, a user with a phone opens the academy (web_app_1) from other features; it loads a page. */
    static Host academyFromHome() throws Exception {
        Host host = Host.startBehindTheCheck();
        starter._phonenumber_1 = "09123456789";
        Screens.fromOtherFeatures(host, 9);
        host.runUntil(a -> a instanceof web_app_1 && shadowOf((WebView) web_app_1.mostCurrent._webview.getObject()).getLastLoadedUrl() != null,
                Duration.ofSeconds(10));
        return host;
    }

    /** A user not yet logged in to the academy gets its login page, by the academy user name, from the stand-in. */
    @Test
    public void loadsTheAcademyLoginPageForTheUser() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = academyFromHome();

            assertEquals("http://127.0.0.1:8765/academy-site.example/academy/cc/page_register_or_login_app.php?un=989123456789",
                    shadowOf((WebView) web_app_1.mostCurrent._webview.getObject()).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    /** The registry page first shows the academy's rules; accepting them there is kept where web_app_1 looks. */
    @Test
    public void theRegistryPageShowsTheRulesAndTheirAcceptanceIsKept() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = academyFromHome();
            String registry = "http://127.0.0.1:8765/academy-site.example/academy/registry-app/";

            web_app_1._webviewclient1_overrideurl(registry);
            host.runUntil(a -> a instanceof showcontentpost, Duration.ofSeconds(10));
            assertEquals(showcontentpost.class, host.current().getClass());
            ((Button) showcontentpost.mostCurrent._btn_acceptrule.getObject()).performClick();
            assertTrue(host.current().isFinishing());
            // what web_app_1 reads before it shows the rules again
            assertTrue(starter._sharedprefs.GetBoolean("statusaccepted_rules_academy_1", false));
        } finally {
            server.stop();
        }
    }
}
