package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.WebView;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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

            bridgeOf("user-authentication").CallSub("onGetStatus_Auth_Student", true, "verified");
            host.runUntil(a -> a instanceof web_app_1, Duration.ofSeconds(10));
            host.runUntil(a -> false, Duration.ofSeconds(1));

            assertEquals(web_app_1.class, host.current().getClass());
            assertFalse(web_app_1.mostCurrent._webview.getVisible());
        } finally {
            server.stop();
        }
    }

    /** The instructor-authentication page submits the request through the B4A bridge: "request_submitted" shows
     *  the sent-request dialog and keeps the step open; "approved_immediately_now" stores the instructor status and
     *  closes the step. */
    @Test
    public void theInstructorRequestsAnswerFromThePageIsShownOrStored() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = authStepFromHome();
            DefaultJavascriptInterface bridge = bridgeOf("instructor-authentication");

            bridge.CallSub("onSubmit_request_apply_instructor", true, "request_submitted");
            host.runUntil(a -> false, Duration.ofMillis(500));

            assertTrue(revenueuser_shareappTest.texts(ShadowDialog.getLatestDialog()).contains("درخواست تدریس شما برای ارسال شد"));
            assertFalse(mycode._isinstructor_academy(starter.processBA));

            bridge.CallSub("onSubmit_request_apply_instructor", true, "approved_immediately_now");
            host.runUntil(Activity::isFinishing, Duration.ofSeconds(10));

            assertTrue(mycode._isinstructor_academy(starter.processBA));
            assertTrue(host.current() instanceof web_app_2 && host.current().isFinishing());
        } finally {
            server.stop();
        }
    }

    /** The identity page's file field: the chosen file (another app's content) is copied into the app's upload
     *  folder and the page gets the app's own provider uri for the copy. */
    @Test
    public void aFileChosenForTheIdentityUploadReachesThePageAsTheAppsOwnCopy() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = authStepFromHome();
            Picker.serve("scan");

            java.util.List<Uri[]> sent = choose(host, (WebView) web_app_2.mostCurrent.webView.getObject(), Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://picker.test/doc/7")));

            assertArrayEquals(new Uri[]{Uri.parse("content://ir.ralnedex.borseamjad.provider/shared/TempFilesUpload-1/id_card.jpg")},
                    sent.get(0));
            assertEquals("scan", new String(Files.readAllBytes(
                    new java.io.File(web_app_2._pathsavetempfiles_1, "id_card.jpg").toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop();
        }
    }

    /** A cancelled choice still answers the page's file field, with no file. */
    @Test
    public void aCancelledChoiceAnswersThePageWithNoFile() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = authStepFromHome();

            java.util.List<Uri[]> sent = choose(host, (WebView) web_app_2.mostCurrent.webView.getObject(), Activity.RESULT_CANCELED, null);

            assertEquals(1, sent.size());
            assertNull(sent.get(0));
        } finally {
            server.stop();
        }
    }

    /** Once the step's page has loaded, it gets the camera it asks for; a page of another site is refused. */
    @Test
    public void onlyTheStepsOwnSiteGetsTheCamera() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            authStepFromHome();
            WebView page = (WebView) web_app_2.mostCurrent.webView.getObject();
            shadowOf(page).getWebViewClient().onPageFinished(page, url());

            assertTrue(asksForTheCamera(page, "http://127.0.0.1:8765"));
            assertFalse(asksForTheCamera(page, "https://other.example"));
        } finally {
            server.stop();
        }
    }

    /** A page of {@code origin} in the web view asks for the camera; gives whether the app granted it. */
    static boolean asksForTheCamera(WebView page, String origin) {
        boolean[] granted = {false};
        shadowOf(page).getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = true;
            }

            @Override
            public void deny() {
            }
        });
        return granted[0];
    }

    /** The page's file field asks for a file; the chooser (another app) answers with this result. Gives what the
     *  field's callback received, one entry per answer. */
    static java.util.List<Uri[]> choose(Host host, WebView page, int resultCode, Intent result) throws Exception {
        java.util.List<Uri[]> sent = new java.util.ArrayList<>();
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, sent::add, null);
        ShadowActivity.IntentForResult chooser = shadowOf(host.current()).getNextStartedActivityForResult();
        shadowOf(host.current()).receiveResult(chooser.intent, resultCode, result);
        host.runUntil(a -> !sent.isEmpty(), Duration.ofSeconds(5));
        return sent;
    }

    /** The other app that serves the chosen file, named id_card.jpg. */
    public static class Picker extends ContentProvider {
        static java.io.File file;

        static void serve(String content) throws Exception {
            file = java.io.File.createTempFile("scan", ".jpg");
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            Robolectric.setupContentProvider(Picker.class, "picker.test");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{"id_card.jpg"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** web_app_2 shows the academy's {@code page} (as a link on its page opens it); gives the B4A bridge. */
    private static DefaultJavascriptInterface bridgeOf(String page) {
        WebView view = (WebView) web_app_2.mostCurrent.webView.getObject();
        view.loadUrl("http://127.0.0.1:8765/academy-site.example/academy/" + page + "/");
        return (DefaultJavascriptInterface) shadowOf(view).getJavascriptInterface("B4A");
    }

    private static String url() {
        web_app_2 screen = web_app_2.mostCurrent;
        return screen == null || screen.webView == null ? null : shadowOf((WebView) screen.webView.getObject()).getLastLoadedUrl();
    }
}
