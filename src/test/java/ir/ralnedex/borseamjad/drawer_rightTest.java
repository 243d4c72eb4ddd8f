/*
 * Opens drawer items behind the check and checks the intents the app sends to other apps, which
 * the host collects in toOtherApps. One test opens the contact dialog and taps its call button,
 * which must send a dial intent. The other opens the rate item, then calls mycode's item handler
 * directly for the referral page's share. It expects a view intent to the market review link and a
 * chooser that wraps a send intent with the invite text.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class drawer_rightTest {
    /** The drawer's contact-us item shows its dialog, whose call button dials the number. */
    @Test
    public void contactUsDialogDials() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromDrawer(host, 5);
            // Lets the dialog appear before the test reads ShadowDialog's latest dialog.
            host.runUntil(a -> false, Duration.ofMillis(300));
            // The call button is found by searching the dialog's view tree for its exact text.
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "برقراری تماس").performClick();
            host.runUntil(a -> !host.toOtherApps.isEmpty(), Duration.ofSeconds(5));

            assertEquals(Intent.ACTION_DIAL, host.toOtherApps.get(0).getAction());
            assertEquals("tel:09000000000", host.toOtherApps.get(0).getDataString());
        } finally {
            server.stop();
        }
    }

    /** The drawer's rate item sends the market's review intent, and the referral page's share sends the invite text. */
    @Test
    public void rateAndShareSendTheirIntents() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromDrawer(host, 13);
            host.runUntil(a -> host.toOtherApps.size() == 1, Duration.ofSeconds(5));
            // Calls the shared item handler directly with home's activity context, the referral
            // page as the target, and item 11, instead of opening that page.
            mycode._doaction_pditemclick(home.mostCurrent.activityBA, revenueuser_shareapp.getObject(), 11);
            host.runUntil(a -> host.toOtherApps.size() == 2, Duration.ofSeconds(5));

            assertEquals(Intent.ACTION_VIEW, host.toOtherApps.get(0).getAction());
            assertEquals(mycode._url_review_market, host.toOtherApps.get(0).getDataString());
            // The second intent is a chooser; the actual send intent is carried in its
            // EXTRA_INTENT extra.
            Intent share = host.toOtherApps.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("کد معرفی"));
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose whole text equals the
     * given text, or null if none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
