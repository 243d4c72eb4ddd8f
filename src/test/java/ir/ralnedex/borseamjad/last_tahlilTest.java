package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class last_tahlilTest {
    /**
     * Behind the check, logged in and subscribed: home's item opens the daily analyses, a page of 35 with today's in its
     * highlight colour; scrolling down loads the next page; a tapped analysis opens the post page under its title, which
     * ends in its error panel (the WordPress address is hidden); the panel's retry asks again and ends there again.
     */
    @Test
    public void listLoadsTwoPagesAndItsPostEndsInTheErrorPanel() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // today in the app's time zone (starter sets +3:30)
            android.icu.util.Calendar jalali = android.icu.util.Calendar.getInstance(android.icu.util.TimeZone.getTimeZone("GMT+03:30"),
                    new android.icu.util.ULocale("fa_IR@calendar=persian"));
            jalali.setTimeInMillis(anywheresoftware.b4a.keywords.DateTime.getNow());
            String today = String.format(java.util.Locale.ROOT, "%d/%02d/%02d", jalali.get(jalali.YEAR),
                    jalali.get(jalali.MONTH) + 1, jalali.get(jalali.DAY_OF_MONTH));
            server.data.getJSONArray("posts").getJSONObject(0).put("date", today);
            Host host = Host.startBehindTheCheck();
            logIn();
            mip._submitpurchase_subscription_local(null, "plan_1_0", anywheresoftware.b4a.keywords.DateTime.getNow() / 1000, true);
            host.current().getWindow().getDecorView().findViewWithTag("pnl_childitem3_item1").performClick();
            host.runUntil(a -> a instanceof last_tahlil && last_tahlil.mostCurrent.items.getSize() > 0, Duration.ofSeconds(10));
            RecyclerView list = last_tahlil.mostCurrent._hlv.getObject();
            assertEquals(35, list.getAdapter().getItemCount());
            assertEquals(-14396622, title(list, 0).getCurrentTextColor());
            assertEquals(anywheresoftware.b4a.keywords.Common.Colors.DarkGray, title(list, 1).getCurrentTextColor());

            list.scrollBy(0, 3000);
            host.runUntil(a -> list.getAdapter().getItemCount() > 35, Duration.ofSeconds(10));
            assertEquals(40, list.getAdapter().getItemCount());

            list.scrollToPosition(0);
            host.runUntil(a -> false, Duration.ofMillis(200));
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            host.runUntil(a -> a instanceof showcontentpost && !a.isFinishing() && showcontentpost.mostCurrent._panelfullscreen.getVisible(), Duration.ofSeconds(10));
            View page = host.current().getWindow().getDecorView();
            assertTrue(shows(page, "تحلیل روز : " + today + " (تحلیل شاخص کل 40)"));
            assertTrue(shows(page, "عدم دسترسی به اینترنت!"));

            showcontentpost.mostCurrent._btn1_fullscreenmessage.getObject().performClick();
            assertFalse(showcontentpost.mostCurrent._panelfullscreen.getVisible());
            host.runUntil(a -> showcontentpost.mostCurrent._panelfullscreen.getVisible(), Duration.ofSeconds(10));
            assertTrue(shows(page, "عدم دسترسی به اینترنت!"));
        } finally {
            server.stop();
        }
    }

    /** The state after a login: the login row marks the user logged in with an encrypted number. */
    static void logIn() throws Exception {
        starter._sql_infouser.ExecNonQuery2("UPDATE login SET login = 1, phone_number = ?",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mycode._encrypt(null, "9123456789")}));
    }

    /** The title label of a daily analyses row. */
    private static TextView title(RecyclerView list, int position) {
        return (TextView) ((ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0)).getChildAt(3);
    }

    /** Whether a shown text view under the view holds the text. */
    static boolean shows(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text);
    }
}
