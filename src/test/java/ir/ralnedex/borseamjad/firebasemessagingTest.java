/*
 * Robolectric tests of push messages. Each test sends postMessage through
 * FirebaseNotificationsService.SendToTopic to a Host started behind the check, lets the host run,
 * then reads the posted notifications through the NotificationManager shadow. The first test logs
 * in with loggedInAtHome, checks that two posts of one category become one counted notification,
 * and follows its tap. The second shows that nothing appears before login or after the setting
 * screen's checkbox turns the topic off. Each test starts a StandInServer and stops it in finally.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.CheckBox;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class firebasemessagingTest {
    /** A post message as the push sender sends it: the post 55 of category 3, linked to other features. */
    private static HashMap<String, String> postMessage() {
        // A fresh map is built from key/value pairs on each call, so each send gets its own map.
        HashMap<String, String> data = new HashMap<>();
        for (String[] field : new String[][]{{"topic", ""}, {"pid", "55"}, {"cid", "3"}, {"link", "app://otherfeatures"},
                {"ts", "T"}, {"tc", "C"}, {"cs", "S"}, {"vibrate", "false"}, {"sound", "false"}, {"ao", "false"}, {"og", "false"}}) {
            data.put(field[0], field[1]);
        }
        return data;
    }

    /**
     * The app is started first and only then is the login row marked logged in with id 7. Home is
     * therefore reached as a guest, and later messages see a logged-in user.
     */
    private static Host loggedInAtHome() throws Exception {
        Host host = Host.startBehindTheCheck();
        // the login row as sign-up writes it
        starter._sql_infouser.ExecNonQuery("UPDATE login SET id = 7, login = 1");
        return host;
    }

    private static List<String> titles() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications without EXTRA_TITLE are skipped, so they add no entry and never reach
        // toString.
        List<String> titles = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (n.extras.getCharSequence(Notification.EXTRA_TITLE) != null) {
                titles.add(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            }
        }
        return titles;
    }

    /**
     * Two posts of one category show as one counted notification in their group; its tap starts the linked screen. The
     * app, started again, shows home (the group's kept notification ids are no started meetings).
     */
    @Test
    public void postMessagesShowCountedAndTheTapStartsTheLinkedScreen() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = loggedInAtHome();
            assertTrue(FirebaseNotificationsService.SendToTopic("", postMessage()));
            // The predicate is never true, so the host runs for the whole two seconds and the
            // message's handling can finish before the next send.
            host.runUntil(a -> false, Duration.ofSeconds(2));
            assertTrue(FirebaseNotificationsService.SendToTopic("", postMessage()));
            host.runUntil(a -> false, Duration.ofSeconds(2));

            // Both posts share cid 3, so the second must leave one notification whose title
            // carries the count: the title with ۲ is present and the one with ۱ is gone.
            assertTrue(titles().contains("۲ T"));
            assertFalse(titles().contains("۱ T"));
            NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (n.extras.getCharSequence(Notification.EXTRA_TITLE) != null) {
                    n.contentIntent.send();
                }
            }
            Activity shown = host.runUntil(a -> a instanceof otherfeatures, Duration.ofSeconds(10));
            assertEquals(otherfeatures.class, shown.getClass());

            host.runUntil(a -> false, Duration.ofSeconds(1)); // the answers still on their way to this process
            // A second start behind the check must land on home, not on a screen reopened from the
            // group's kept notification ids.
            assertEquals(home.class, Host.startBehindTheCheck().current().getClass());
        } finally {
            server.stop();
        }
    }

    /** A message shows nothing while nobody is logged in, nor once setting has turned its topic off. */
    @Test
    public void loggedOutOrDisabledTopicShowsNothing() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // There is no login row update here, so the first send happens while nobody is logged
            // in.
            Host host = Host.startBehindTheCheck();
            FirebaseNotificationsService.SendToTopic("", postMessage());
            host.runUntil(a -> false, Duration.ofSeconds(2));
            assertEquals(List.of(), titles());

            starter._sql_infouser.ExecNonQuery("UPDATE login SET id = 7, login = 1");
            // The next wait expects drawer index 12 to start setting.
            Screens.fromDrawer(host, 12);
            Activity shown = host.runUntil(a -> a instanceof setting, Duration.ofSeconds(10));
            CheckBox topic = (CheckBox) shown.getWindow().getDecorView().findViewWithTag("");
            assertTrue(topic.isChecked());
            // The topic checkbox starts checked, and this click turns it off, so mycode's check
            // below must report the topic disabled.
            topic.performClick();
            host.runUntil(a -> false, Duration.ofSeconds(1));

            assertFalse(mycode._isenable_notifi_topic(setting.mostCurrent.activityBA, ""));
            FirebaseNotificationsService.SendToTopic("", postMessage());
            host.runUntil(a -> false, Duration.ofSeconds(2));
            assertEquals(List.of(), titles());
        } finally {
            server.stop();
        }
    }
}
