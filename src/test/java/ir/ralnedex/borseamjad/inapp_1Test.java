/*
 * Robolectric tests of the purchase screen inapp_1. openShop registers the store's package and
 * walks from home through other features' row 8 to the shop. buy drives the shop's web view to a
 * plan's link, and tahlil asks mycode whether the analysis subscription is held locally. The
 * static Wrapper.paidAt decides the store's answer: at 0 the purchase fails, while a time set by
 * the test makes it paid.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.telvirix.inappbilling.Wrapper;

import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class inapp_1Test {
    /**
     * paidAt is static, so resetting it after each test keeps a paid state from reaching the next
     * test.
     */
    @After
    public void unpaid() {
        Wrapper.paidAt = 0;
    }

    /** From home: the shop's plan link asks the store, which answers unpaid; the app says so and grants nothing. */
    @Test
    public void unpaidPurchaseGrantsNothing() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = openShop();
            buy(host, "plan_1_0");
            host.runUntil(a -> ShadowDialog.getLatestDialog() != null, Duration.ofSeconds(5));

            assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("خرید به درستی انجام نشد."));
            assertFalse(tahlil());
            assertNull(starter._kvs_temp._get("queue_save_to_server_inapp"));
        } finally {
            server.stop();
        }
    }

    /** Paid by test code: the plan is granted, queued and sent to the server; its link then says it is active; it expires when its days are over. */
    @Test
    public void paidPlanIsGrantedUntilItsDaysAreOver() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = openShop();
            // 30 * 86400_000 ms is 2,592,000,000 ms, which is 30 days. Subtracting that and adding
            // 8000 dates the payment 8 s short of 30 days ago, so the plan lapses during the final
            // wait.
            Wrapper.paidAt = System.currentTimeMillis() - 30 * 86400_000L + 8000; // plan_1_0 lasts 30 days: 8 s left
            // The web view is taken before buying because the shop then finishes, and its web view
            // is still needed to follow the link again.
            WebView shop = inapp_1.mostCurrent._wv1.getObject();
            buy(host, "plan_1_0");
            host.runUntil(a -> a.isFinishing(), Duration.ofSeconds(5));

            assertEquals("خرید انجام شد.", ShadowToast.getTextOfLatestToast().toString());
            assertTrue(tahlil());
            shadowOf(shop).getWebViewClient().shouldOverrideUrlLoading(shop, "http://buy_plan_1_0/");
            assertEquals("پلن موردنظر فعال می باشد.", ShadowToast.getTextOfLatestToast().toString());
            // The grant sits in the queue_save_to_server_inapp entry with a tracking_code, and the
            // next wait sees it reach the server's purchases array.
            assertTrue(String.valueOf(starter._kvs_temp._get("queue_save_to_server_inapp")).contains("tracking_code"));
            host.runUntil(a -> server.data.optJSONArray("purchases").length() > 0, Duration.ofSeconds(5));
            assertEquals("plan_1_0", server.data.getJSONArray("purchases").getJSONObject(0).getString("pid"));

            // The ten-second wait covers the 8 s left on the plan.
            host.runUntil(a -> !tahlil(), Duration.ofSeconds(10));
            assertFalse(tahlil());
        } finally {
            server.stop();
        }
    }

    /** Home's item 5, then other features' inapp_1; the store's app is on the device (under the app's market package name). */
    static Host openShop() throws Exception {
        PackageInfo market = new PackageInfo();
        // Using mycode._pn_market as the package name lets the app find its store installed.
        market.packageName = mycode._pn_market;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(market);
        Host host = Host.startBehindTheCheck();
        host.current().getWindow().getDecorView().findViewWithTag("pnl_item5").performClick();
        host.runUntil(a -> a instanceof otherfeatures && !a.isFinishing(), // its resume starts it anew
                Duration.ofSeconds(10));
        otherfeatures.mostCurrent._lv_features.getObject().performItemClick(null, 8, 8);
        host.runUntil(a -> a instanceof inapp_1, Duration.ofSeconds(10));
        return host;
    }

    /** As the web view does: loads the shop page from the stand-in, runs the app's ready call, then follows the plan's link. */
    static void buy(Host host, String plan) throws Exception {
        WebView view = inapp_1.mostCurrent._wv1.getObject();
        String url = shadowOf(view).getLastLoadedUrl();
        String page = new String(new URL(url).openStream().readAllBytes(), "UTF-8");
        String link = page.replaceFirst("(?s).*href=\"(http://buy_" + plan + ")\".*", "$1");
        // The page is reported as loaded and onReady_1 is called through the B4A JavaScript
        // interface, as the page itself would. The method then waits for the web view to become
        // visible before following the link.
        shadowOf(view).getWebViewClient().onPageFinished(view, inapp_1._url_webpage_1);
        ((uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface) shadowOf(view).getJavascriptInterface("B4A"))
                .CallSub("onReady_1", true, "inapp_1");
        host.runUntil(a -> view.getVisibility() == android.view.View.VISIBLE, Duration.ofSeconds(5));
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link);
    }

    static boolean tahlil() {
        try {
            // The checked exception is rethrown unchecked so that the method can be used inside
            // runUntil's predicate.
            return mycode._hassubscription_tahlil_local(inapp_1.processBA);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(android.view.View v) {
        // A TextView contributes its own text while other views start empty, and each child's text
        // follows after a space, depth first.
        StringBuilder s = new StringBuilder(v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                s.append(' ').append(text(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }
}
