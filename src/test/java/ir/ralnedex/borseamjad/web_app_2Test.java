package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface;

@RunWith(RobolectricTestRunner.class)
public class web_app_2Test {
    /** Behind the check, a logged-in academy user accepts web_app_1's "verify your identity" dialog: web_app_2 opens. */
    private static Host authStepFromHome() throws Exception {
        Host host = Host.startBehindTheCheck();
        starter._phonenumber_1 = "09123456789";
        Screens.fromOtherFeatures(host, 9);
        host.runUntil(a -> a instanceof web_app_1, Duration.ofSeconds(10));
        mycode._setstatus_logined_academy(starter.processBA, true);
        web_app_1._bdialog_4_onpositive();
        host.runUntil(a -> a instanceof web_app_2 && url() != null, Duration.ofSeconds(10));
        host.runUntil(a -> false, Duration.ofSeconds(1));
        return host;
    }

    /** A logged-in academy user who accepts web_app_1's "verify your identity" dialog gets web_app_2 with the
     *  student-authentication page, by the academy user name, from the stand-in. */
    @Test
    public void theAuthenticationStepLoadsTheUsersAuthPage() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = authStepFromHome();

            assertEquals(web_app_2.class, host.current().getClass());

            assertEquals("http://127.0.0.1:8765/academy.example/academy/cc/page_auth_1.php?un=989123456789&ac=user-authentication",
                    url());
        } finally {
            server.stop();
        }
    }

    /** The user-authentication page reports "verified" through the B4A bridge: web_app_2 closes and web_app_1
     *  reloads its page (hidden until it loads). */
    @Test
    public void aVerifiedStatusFromThePageClosesTheStepAndReloadsTheAcademy() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = authStepFromHome();
            WebView page = (WebView) web_app_2.mostCurrent.webView.getObject();
            page.loadUrl("http://127.0.0.1:8765/academy-site.example/academy/user-authentication/");

            ((DefaultJavascriptInterface) shadowOf(page).getJavascriptInterface("B4A"))
                    .CallSub("onGetStatus_Auth_Student", true, "verified");
            host.runUntil(a -> a instanceof web_app_1, Duration.ofSeconds(10));
            host.runUntil(a -> false, Duration.ofSeconds(1));

            assertEquals(web_app_1.class, host.current().getClass());
            assertFalse(web_app_1.mostCurrent._webview.getVisible());
        } finally {
            server.stop();
        }
    }

    private static String url() {
        web_app_2 screen = web_app_2.mostCurrent;
        return screen == null || screen.webView == null ? null : shadowOf((WebView) screen.webView.getObject()).getLastLoadedUrl();
    }
}
