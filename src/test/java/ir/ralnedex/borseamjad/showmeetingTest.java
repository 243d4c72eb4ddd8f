package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class showmeetingTest {
    /** From other features, the meeting screen shows the server's meeting HTML and its category titles. */
    @Test
    public void showsTheMeetingAndItsCategories() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 2);
            host.runUntil(a -> a instanceof showmeeting && !showmeeting.mostCurrent._pnl_loading.getVisible(),
                    Duration.ofSeconds(10));

            WebView web = showmeeting.mostCurrent._webview.getObject();
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>جلسه آموزش تحلیل تکنیکال</p>"));
            assertTrue(showmeeting.mostCurrent._lbl_1.getText().contains("جلسات"));
            assertEquals(false, showmeeting.mostCurrent._panelfullscreen.getVisible());
        } finally {
            server.stop();
        }
    }

    /** A {"message": …} answer shows the error panel with the message and a retry button. */
    @Test
    public void aMessageAnswerShowsTheErrorPanel() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            server.data.remove("meeting_info");
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 2);
            host.runUntil(a -> a instanceof showmeeting && showmeeting.mostCurrent._panelfullscreen.getVisible(),
                    Duration.ofSeconds(10));

            assertEquals("no meeting", showmeeting.mostCurrent._lbl_title_fullscreenmessage.getText());
            assertEquals("تلاش مجدد", showmeeting.mostCurrent._btn1_fullscreenmessage.getText());
        } finally {
            server.stop();
        }
    }
}
