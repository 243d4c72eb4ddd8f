package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface;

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

    /** The login page, once ready, gets the user's phone in its read-only field; for a user with no number yet, an empty one. */
    @Test
    public void theReadyLoginPageTakesAPhoneEvenAnEmptyOne() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = academyFromHome();
            starter._phonenumber_1 = "";
            starter._sql_infouser.ExecNonQuery("UPDATE login SET phone_number = ''");

            bridge().CallSub("onReady_1", true, "login");
            host.runUntil(a -> false, Duration.ofMillis(300));

            assertEquals("document.getElementsByName('mobmail')[0].readOnly =true;",
                    shadowOf((WebView) web_app_1.mostCurrent._webview.getObject()).getLastEvaluatedJavascript());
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

    /** The page's HTML sent back through the B4A bridge: an academy page without the phone field means the user is
     *  logged in, which is kept, and the academy screen closes. */
    @Test
    public void aPageWithoutThePhoneFieldKeepsTheUserLoggedIn() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = academyFromHome();

            bridge().CallSub("ProcessHTML_2", true, "checkAlreadyLogined_AccordingToContentPage", "<html><body>داشبورد</body></html>");
            host.runUntil(Activity::isFinishing, Duration.ofSeconds(5));

            assertTrue(mycode._islogined_academy(starter.processBA));
            assertTrue(host.current().isFinishing());
        } finally {
            server.stop();
        }
    }

    /** The order-received page: a received order reloads the enrolled courses and says so; a failed payment closes
     *  the academy with a toast. */
    @Test
    public void theOrderPageRefreshesTheEnrolledCoursesOrClosesOnAFailedPayment() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = academyFromHome();
            server.data.getJSONObject("enrolled").getJSONArray("989123456789").put(13); // the course just bought

            bridge().CallSub("ProcessHTML_2", true, "Check_Content_Tag_PaymentStatus", "<html>سفارش شما دریافت شد</html>");
            host.runUntil(a -> service_manage_wcTest.owned().size() == 3, Duration.ofSeconds(5));

            assertEquals(java.util.Set.of("11", "12", "13"), service_manage_wcTest.owned());
            assertTrue(revenueuser_shareappTest.texts(ShadowDialog.getLatestDialog()).contains("پرداخت موفق"));
            assertFalse(host.current().isFinishing());

            bridge().CallSub("ProcessHTML_2", true, "Check_Content_Tag_PaymentStatus", "<html>پرداخت شما ناموفق بوده است</html>");
            host.runUntil(Activity::isFinishing, Duration.ofSeconds(5));

            assertEquals("پرداخت شما ناموفق بوده است", ShadowToast.getTextOfLatestToast());
            assertTrue(host.current().isFinishing());
        } finally {
            server.stop();
        }
    }

    /** An academy page's file field: the chosen file is copied into the app's upload folder and the page gets the
     *  app's own provider uri for it. */
    @Test
    public void aFileChosenOnAnAcademyPageReachesItAsTheAppsOwnCopy() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = academyFromHome();
            web_app_2Test.Picker.serve("course file");

            java.util.List<Uri[]> sent = web_app_2Test.choose(host, (WebView) web_app_1.mostCurrent._webview.getObject(), Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://picker.test/doc/8")));

            assertEquals(Uri.parse("content://ir.ralnedex.borseamjad.provider/shared/TempFilesUpload-1/id_card.jpg"), sent.get(0)[0]);
            assertEquals("course file", new String(java.nio.file.Files.readAllBytes(
                    new java.io.File(web_app_1._pathsavetempfiles_1, "id_card.jpg").toPath()), java.nio.charset.StandardCharsets.UTF_8));
        } finally {
            server.stop();
        }
    }

    /** Once the academy's page has loaded, it gets the camera it asks for; a page of another site is refused. */
    @Test
    public void onlyTheAcademysSiteGetsTheCamera() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            academyFromHome();
            WebView page = (WebView) web_app_1.mostCurrent._webview.getObject();
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

            assertTrue(web_app_2Test.asksForTheCamera(page, "http://127.0.0.1:8765"));
            assertFalse(web_app_2Test.asksForTheCamera(page, "https://other.example"));
        } finally {
            server.stop();
        }
    }

    private static DefaultJavascriptInterface bridge() {
        return (DefaultJavascriptInterface) shadowOf((WebView) web_app_1.mostCurrent._webview.getObject()).getJavascriptInterface("B4A");
    }
}
