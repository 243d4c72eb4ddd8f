package ir.ralnedex.borseamjad;

import static ir.ralnedex.borseamjad.revenueuser_shareappTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class request_withdrawsavingcontestTest {
    /**
     * The contest payments shown; a withdrawal is kept and paid out of them (the app's answer then ends at the hidden
     * AES key, as the referral's does), so, with the app started again, the next one finds a zero amount.
     */
    @Test
    public void withdrawalRequestedThenRefusedAsZero() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = revenueuser_shareappTest.logIn("09121111111", "R1001");
            request_withdrawsavingcontest screen = open(host, "۳ عدد");
            screen._btn_requestwithdraw.getObject().performClick();
            revenueuser_shareappTest.fill(screen, "رضایی");
            screen._btn_confirmationinfo_requestwithdraw.getObject().performClick();
            host.runUntil(a -> texts(ShadowDialog.getLatestDialog()).contains("تلاش مجدد"), Duration.ofSeconds(10));

            JSONObject user = server.data.getJSONObject("savings_contest").getJSONObject("users").getJSONObject("09121111111");
            assertEquals(150000, user.getJSONArray("requests").getJSONObject(0).getLong("amount"));
            assertEquals(0, user.getLong("amountpaid_contest"));

            host = revenueuser_shareappTest.logIn("09121111111", "R1001");
            screen = open(host, "۰ عدد");
            screen._btn_requestwithdraw.getObject().performClick();
            host.runUntil(a -> false, Duration.ofMillis(300));
            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("مبلغ قابل برداشت صفر می باشد."));
        } finally {
            server.stop();
        }
    }

    /** Opens the savings contest from home's other features and waits for its count. */
    private static request_withdrawsavingcontest open(Host host, String count) throws Exception {
        Screens.fromOtherFeatures(host, 3);
        host.runUntil(a -> a == request_withdrawsavingcontest.mostCurrent
                && request_withdrawsavingcontest.mostCurrent._lbl_countpaid.getText().equals(count), Duration.ofSeconds(10));
        assertEquals(count, request_withdrawsavingcontest.mostCurrent._lbl_countpaid.getText());
        return request_withdrawsavingcontest.mostCurrent;
    }
}
