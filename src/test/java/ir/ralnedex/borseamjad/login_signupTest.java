package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class login_signupTest {
    private static final String PHONE = "09121234567";

    /** Behind the check, from home's drawer: the referral-income item sends a guest on to login_signup. */
    private static Host toLoginSignup() throws Exception {
        Host host = Host.startBehindTheCheck();
        Screens.fromDrawer(host, 7);
        host.runUntil(a -> a instanceof login_signup && !a.isFinishing(), Duration.ofSeconds(10));
        return host;
    }

    /** Types the phone number, asks for the code and waits for the server's answer (the countdown label). */
    private static void requestCode(Host host) throws Exception {
        login_signup.mostCurrent._et_phonenumber.setText(PHONE);
        login_signup.mostCurrent._btn_verifyphonenumber.getObject().performClick();
        host.runUntil(a -> login_signup.mostCurrent._lbl_timer_requestagain.getText().length() > 0, Duration.ofSeconds(10));
    }

    /** The texts of the dialog that shows last, or "" when none shows. */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : text(d.getWindow().getDecorView());
    }

    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(text(((ViewGroup) v).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /**
     * A new phone gets a code (recorded by the server, no SMS), the typed code matches and the entry signs the user
     * up at the server with the referral code of the user it has seen before. The app then encrypts the user id with the AES key, which the code hides (blank): that throws,
     * and the answer handler ends in its own connection-error dialog before infouser.db's login row is written.
     */
    @Test
    public void signUpWithTheSmsCode() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = toLoginSignup();
            requestCode(host);
            assertEquals("signup", login_signup._currentaction);
            login_signup.mostCurrent._et_code.setText(server.data.getJSONObject("sms_codes").getString(PHONE));
            host.runUntil(a -> login_signup._codematched, Duration.ofSeconds(5));
            login_signup.mostCurrent._et_codereagent.setText("AMJ1");
            login_signup.mostCurrent._btn_entrytoapp.getObject().performClick();
            host.runUntil(a -> dialogText().contains("بارگذاری اطلاعات با خطا"), Duration.ofSeconds(10));

            assertTrue(login_signup._codematched);
            assertEquals(PHONE, server.data.getJSONArray("users").getJSONObject(1).getString("phone"));
            assertEquals("AMJ1", server.data.getJSONArray("users").getJSONObject(1).getString("reagent"));
            assertTrue(dialogText().contains("بارگذاری اطلاعات با خطا"));
            assertEquals(0, mycode._getloginvalue(login_signup.mostCurrent.activityBA));
        } finally {
            server.stop();
        }
    }

    /** A wrong code of the right length leaves the entry disabled, turns the field red and shows the error dialog. */
    @Test
    public void wrongCodeShowsTheErrorDialog() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = toLoginSignup();
            requestCode(host);
            String code = server.data.getJSONObject("sms_codes").getString(PHONE);
            login_signup.mostCurrent._et_code.setText(code.replace(code.charAt(0), code.charAt(0) == '9' ? '8' : '9'));
            host.runUntil(a -> dialogText().contains("معتبر نمی باشد"), Duration.ofSeconds(5));

            assertTrue(dialogText().contains("معتبر نمی باشد"));
            assertFalse(login_signup._codematched);
            assertFalse(login_signup._isenabled_btn_entrytoapp);
            assertEquals(login_signup._red_textcolor, login_signup.mostCurrent._et_code.getTextColor());
        } finally {
            server.stop();
        }
    }

    /** A number that is not 11 digits from 09 gets a toast, and no code is asked for. */
    @Test
    public void invalidPhoneIsRejectedBeforeAnyRequest() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = toLoginSignup();
            login_signup.mostCurrent._et_phonenumber.setText("0912123");
            login_signup.mostCurrent._btn_verifyphonenumber.getObject().performClick();
            host.runUntil(a -> false, Duration.ofSeconds(1));

            assertEquals("شماره موبایل خود را صحیح وارد کنید", ShadowToast.getTextOfLatestToast());
            assertEquals("", login_signup._currentaction);
            assertTrue(login_signup.mostCurrent._et_phonenumber.getEnabled());
        } finally {
            server.stop();
        }
    }
}
