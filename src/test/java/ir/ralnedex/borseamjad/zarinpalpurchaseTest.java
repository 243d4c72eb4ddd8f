package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.keywords.Common;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class zarinpalpurchaseTest {
    /** A post's buy button asks ZarinPal, which answers not paid: no gate opens; the callback's verification is not paid either. */
    @Test
    public void postPaymentEndsNotPaid() throws Exception {
        StandInServer server = StandInServer.start();
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        for (String call : new String[]{"PaymentRequest", "PaymentVerification"}) {
            StandInServer.Route route = server.sites.get("zarinpal.com/pg/rest/WebGate/" + call + ".json");
            server.sites.put("zarinpal.com/pg/rest/WebGate/" + call + ".json", params -> {
                asked.add(call);
                return route.answer(params);
            });
        }
        try {
            Host host = Host.startBehindTheCheck();
            // as page_2 (the tourism list) starts a post
            showcontentpost._postid = "5";
            showcontentpost._pagetitle = "گردشگری";
            showcontentpost._from_activity = "page_2";
            showcontentpost._should_restart = true;
            Common.StartActivity(home.processBA, showcontentpost.getObject());
            host.runUntil(a -> a instanceof showcontentpost && !a.isFinishing() && showcontentpost.mostCurrent._btn_buy.IsInitialized(),
                    Duration.ofSeconds(10));
            showcontentpost._price_1 = "150000"; // the post's price: posts don't load (the WordPress address is hidden)
            showcontentpost.mostCurrent._btn_buy.getObject().performClick();
            host.runUntil(a -> asked.size() == 1, Duration.ofSeconds(5));

            // the gate's way back into the app
            RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("kanoonsahamdaran://app?Authority="
                    + showcontentpost._zarinpalpurchase._paymentrequest.Authority + "&Status=OK"))
                    .setClass(RuntimeEnvironment.getApplication(), showcontentpost.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            host.runUntil(a -> asked.size() == 2, Duration.ofSeconds(10));
            host.runUntil(a -> false, Duration.ofMillis(500));

            assertEquals(List.of("PaymentRequest", "PaymentVerification"), asked);
            assertNull(ShadowToast.getTextOfLatestToast());
            assertNull(starter._kvs_temp._get("queue_save_to_server_inapp"));
        } finally {
            server.stop();
        }
    }
}
