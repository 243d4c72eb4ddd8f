package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class chatroomTest {
    /** Stores a message as the chat service does when the room's archive arrives (server id, its reply's id or -1). */
    private static void store(Host host, long id, long user, String alias, String content, long reply, String replied)
            throws Exception {
        store(host, id, user, alias, content, reply, replied, Common.DateTime.getNow());
    }

    private static void store(Host host, long id, long user, String alias, String content, long reply, String replied,
            long time) throws Exception {
        chatroom._smessage m = new chatroom._smessage();
        m.Initialize();
        m.id = id;
        m.UserId = user;
        m.AliasName = alias;
        m.Content = content;
        m.Time = time;
        m.mid_inreply = reply;
        m.uid_inreply = 7;
        m.aname_inreply = "علی";
        m.mc_inreply = replied;
        long before = count();
        starter._dm._insertinto_message_archive(m);
        host.runUntil(a -> count() > before, Duration.ofSeconds(5));
        if (chatroom.mostCurrent != null) {
            Common.CallSubDelayed(chatroom.processBA, chatroom.getObject(), "notify_ChangedMsgs");
            host.runUntil(a -> false, Duration.ofMillis(200));
        }
    }

    private static long count() {
        try {
            return starter._dm.getTotalMessageCount();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Behind the check, with no message stored (Messages.db stays in the files of an earlier test's app). */
    private static Host start() throws Exception {
        Host host = Host.startBehindTheCheck();
        starter._sql_chat.ExecNonQuery("DELETE FROM tbl_Messages");
        return host;
    }

    /**
     * Behind the check, home's chat item opens the chat room. Its chat service reaches no socket (the address is hidden)
     * and stops; its end clears the message store, so messages are stored after that, as they arrive.
     */
    private static void openChatRoom(Host host) throws Exception {
        host.current().getWindow().getDecorView().findViewWithTag("pnl_item1").performClick();
        host.runUntil(a -> a == chatroom.mostCurrent && a != null && !a.isFinishing() && chatroomservice.mostCurrent != null,
                Duration.ofSeconds(10));
        host.runUntil(a -> chatroomservice.mostCurrent == null, Duration.ofSeconds(10));
        host.runUntil(a -> false, Duration.ofMillis(300));
    }

    private static String shown() throws Exception {
        chatroom.mostCurrent._hlv.getObject().measure(0, 0);
        chatroom.mostCurrent._hlv.getObject().layout(0, 0, 600, 2000);
        StringBuilder texts = new StringBuilder();
        ViewGroup list = chatroom.mostCurrent._hlv.getObject();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText()).append('|');
        }
        return texts.toString();
    }

    /** The stored messages show in order, the reply with its preview of the message it answers, each with its date. */
    @Test
    public void storedMessagesShowInOrderWithAReplyPreview() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = start();
            openChatRoom(host);
            store(host, 5, 7, "علی", "سلام به همه", -1, "");
            store(host, 6, 8, "رضا", "سلام علی", 5, "سلام به همه");

            String texts = shown();

            String date = Common.DateTime.Date(Common.DateTime.getNow());
            assertTrue(texts, texts.contains("علی: سلام به همه\n" + date + "|« علی: سلام به همه »\nرضا: سلام علی\n" + date));
        } finally {
            server.stop();
        }
    }

    /** Opened with no message stored (every first open: no socket brings any), the room is left without error. */
    @Test
    public void emptyRoomIsLeftWithoutError() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = start();
            openChatRoom(host);
            Common.StartActivity(chatroom.processBA, home.getObject());
            host.runUntil(a -> a instanceof home && home.mostCurrent != null, Duration.ofSeconds(10));

            assertEquals(null, host.exitPoint());
            assertEquals(home.class, host.current().getClass());
        } finally {
            server.stop();
        }
    }

    /**
     * With the socket not connected, a message written in the room is kept in the store as pending and shows; the
     * room's next message from the server, with the next id, is listed too.
     */
    @Test
    public void sentMessageIsStoredAsPending() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = start();
            starter._sql_infouser.ExecNonQuery("UPDATE login SET AliasName = 'مینا'");
            openChatRoom(host);
            store(host, 5, 7, "علی", "سلام به همه", -1, "");

            chatroom.mostCurrent._et_message.setText("پیام تازه");
            chatroom.mostCurrent._btn_send.getObject().performClick();
            host.runUntil(a -> false, Duration.ofMillis(300));

            assertEquals("0", starter._sql_chat.ExecQuerySingleResult("SELECT Send FROM tbl_Messages WHERE Content = 'پیام تازه' AND id > 10"));
            assertTrue(shown(), shown().contains("مینا: پیام تازه"));

            store(host, 6, 8, "رضا", "سلام مینا", -1, "");
            assertTrue(shown(), shown().contains("مینا: پیام تازه") && shown().contains("رضا: سلام مینا"));
        } finally {
            server.stop();
        }
    }

    /** Under a new year's first message, an older one of the old year's last day gets a date row (the new day's) after it. */
    @Test
    public void newYearsMessageGetsADateDivider() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = start();
            openChatRoom(host);
            long newYear = Instant.parse("2026-01-01T12:00:00Z").toEpochMilli();
            store(host, 6, 8, "رضا", "سال نو مبارک", -1, "", newYear);
            store(host, 5, 7, "علی", "سال خوبی بود", -1, "", Instant.parse("2025-12-31T12:00:00Z").toEpochMilli());

            assertEquals(3, chatroom._hlv_getitemcount());
            assertEquals(String.valueOf(newYear), starter._sql_chat.ExecQuerySingleResult("SELECT Time FROM tbl_Messages WHERE VT = 2"));
        } finally {
            server.stop();
        }
    }

    /** The room's search (chatutils') keeps in the list only the stored messages that hold every word searched. */
    @Test
    public void searchFindsOne() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = start();
            openChatRoom(host);
            store(host, 5, 7, "علی", "سلام به همه", -1, "");
            store(host, 6, 8, "رضا", "بازار بورس امروز مثبت بود", -1, "");
            store(host, 7, 7, "علی", "بورس فردا تعطیل است", -1, "");

            chatroom.mostCurrent._et_search.setText("بورس مثبت");
            host.runUntil(a -> false, Duration.ofMillis(300));

            assertEquals(1, chatroom._hlv_getitemcount());
            assertTrue(shown(), shown().startsWith("رضا: بازار بورس امروز مثبت بود"));
        } finally {
            server.stop();
        }
    }

    /** Leaving the room marks its messages seen; home's badge then counts a newer message of another user. */
    @Test
    public void homeBadgeCountsTheUnseen() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = start();
            openChatRoom(host);
            store(host, 5, 7, "علی", "سلام به همه", -1, "");
            Common.StartActivity(chatroom.processBA, home.getObject());
            host.runUntil(a -> a instanceof home && home.mostCurrent != null, Duration.ofSeconds(10));
            assertFalse(home.mostCurrent._lbl_badge_chatroom.getVisible());

            store(host, 6, 8, "رضا", "سلام علی", -1, "");
            home._refresh_badgecount_offline();

            assertTrue(home.mostCurrent._lbl_badge_chatroom.getVisible());
            assertEquals(mycode.toPersianDigits(null, "1"), home.mostCurrent._lbl_badge_chatroom.getText());
        } finally {
            server.stop();
        }
    }

    /** With the chat disabled in app info, home's chat item stays on home with the code's own answer. */
    @Test
    public void disabledChatIsNotAvailable() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            server.data.getJSONObject("appinfo").put("isenablechat", 0);
            Host host = Host.startBehindTheCheck();
            host.current().getWindow().getDecorView().findViewWithTag("pnl_item1").performClick();
            host.runUntil(a -> false, Duration.ofMillis(500));

            assertEquals(home.class, host.current().getClass());
            assertEquals("تا اطلاع ثانوی در دسترس نمی باشد.", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
