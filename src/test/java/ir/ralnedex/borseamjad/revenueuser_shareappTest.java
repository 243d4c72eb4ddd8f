package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class revenueuser_shareappTest {
    /**
     * The score and amount shown; a settlement request passing every check is kept by the server. The app then
     * updates its login row by the user id encrypted with the hidden AES key: that throws, and the answer ends in the
     * code's own connection-error dialog instead of the tracking code.
     */
    @Test
    public void scoreShownThenSettlementRequested() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = open("09121111111", "R1001");
            host.runUntil(a -> revenueuser_shareapp.mostCurrent._lbl_scoreuser.getText().equals("امتیاز شما: ۱۲"), Duration.ofSeconds(10));
            assertTrue(revenueuser_shareapp.mostCurrent._lbl_pricepayable.getText().matches("مبلغ قابل پرداخت: ۱۲.۰۰۰ ریال"));

            revenueuser_shareapp.mostCurrent._btn_requestpayment.getObject().performClick();
            fill(revenueuser_shareapp.mostCurrent, "رضایی");
            revenueuser_shareapp.mostCurrent._btn_confirmationinfo_requestpayment.getObject().performClick();
            host.runUntil(a -> texts(ShadowDialog.getLatestDialog()).contains("تلاش مجدد"), Duration.ofSeconds(10));

            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("تلاش مجدد"));
            JSONObject user = server.data.getJSONObject("referral").getJSONObject("users").getJSONObject("09121111111");
            assertEquals(0, user.getLong("score"));
            assertEquals("6037991234567890", user.getJSONArray("requests").getJSONObject(0).getString("bankcardnumber"));
            assertEquals("0013542419", user.getJSONArray("requests").getJSONObject(0).getString("code_meli"));
        } finally {
            server.stop();
        }
    }

    /** The form stops at its first failing check (a short last name) and sends nothing. */
    @Test
    public void formRefusedByItsFirstFailingCheck() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = open("09121111111", "R1001");
            host.runUntil(a -> revenueuser_shareapp.mostCurrent._lbl_scoreuser.getText().equals("امتیاز شما: ۱۲"), Duration.ofSeconds(10));
            revenueuser_shareapp.mostCurrent._btn_requestpayment.getObject().performClick();
            fill(revenueuser_shareapp.mostCurrent, "رض");
            revenueuser_shareapp.mostCurrent._et_codemeli.setText("123");
            revenueuser_shareapp.mostCurrent._btn_confirmationinfo_requestpayment.getObject().performClick();
            host.runUntil(a -> false, Duration.ofSeconds(1));

            assertEquals("نام خانوادگی وارد شده نادرست می باشد", ShadowToast.getTextOfLatestToast());
            assertEquals(0, server.data.getJSONObject("referral").getJSONObject("users").getJSONObject("09121111111")
                    .getJSONArray("requests").length());
        } finally {
            server.stop();
        }
    }

    /** A user the server doesn't know gets the load's error, and then "request settlement" finds nothing payable. */
    @Test
    public void unknownUserHasNothingPayable() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = open("09129999999", "R9999");
            host.runUntil(a -> texts(ShadowDialog.getLatestDialog()).contains("عملیات با خطا مواجه شد"), Duration.ofSeconds(10));
            revenueuser_shareapp.mostCurrent._btn_requestpayment.getObject().performClick();
            host.runUntil(a -> false, Duration.ofMillis(300));

            assertTrue(texts(ShadowDialog.getLatestDialog()).contains("مبلغ قابل پرداخت صفر می باشد."));
            assertEquals(false, revenueuser_shareapp.mostCurrent._pnl_getinfouser.getVisible());
        } finally {
            server.stop();
        }
    }

    /** Writes the login row as sign-up writes it, then opens the drawer's referral item. */
    static Host open(String phone, String inviteCode) throws Exception {
        Host host = logIn(phone, inviteCode);
        Screens.fromDrawer(host, 7);
        host.runUntil(a -> a == revenueuser_shareapp.mostCurrent && !revenueuser_shareapp._should_restart, Duration.ofSeconds(10));
        return host;
    }

    /** Behind the check, with the login row written as login_signup writes it for a user who signed up. */
    static Host logIn(String phone, String inviteCode) throws Exception {
        Host host = Host.startBehindTheCheck();
        anywheresoftware.b4a.BA ba = home.mostCurrent.activityBA;
        // the id, which sign-up encrypts with the AES key that the code hides, stays blank
        starter._sql_infouser.ExecNonQuery2("UPDATE login SET phone_number = ?, login = 1, invite_code = ?",
                Common.ArrayToList(new Object[] {mycode._encrypt(ba, phone), mycode._encrypt(ba, inviteCode)}));
        return host;
    }

    /** Fills the form with a valid name, national code and card, and the given last name. */
    static void fill(Object screen, String lastName) throws Exception {
        for (String[] field : new String[][] {{"_et_name", "علی"}, {"_et_lastname", lastName}, {"_et_codemeli", "0013542419"},
                {"_et_bankcardnumber", "6037991234567890"}}) {
            ((anywheresoftware.b4a.objects.EditTextWrapper) screen.getClass().getField(field[0]).get(screen)).setText(field[1]);
        }
    }

    /** The texts of a dialog's views, one after another. */
    static String texts(android.app.Dialog dialog) {
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
