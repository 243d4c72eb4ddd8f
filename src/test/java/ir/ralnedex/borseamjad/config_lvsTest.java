/*
 * Checks the instructor's path to a live session. From other features, item 4 opens the
 * instructor's course list. The test calls the list's item-click handler for row 1, checks the
 * course text and time shown on the config screen, and submits. The run then stops with an
 * SQLiteException, which the test catches and checks. Finally the test checks the meeting the
 * server recorded, that the lvs activity exists, and the socket id kept on starter.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class config_lvsTest {
    /** A course tapped in the instructor's list is the new session's target; submitting sends the session and opens the room. */
    @Test
    public void theTappedCourseIsSubmittedAndTheRoomStarts() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            starter._phonenumber_1 = "09123456789";
            Screens.fromOtherFeatures(host, 4);
            // Waits until the list holds more than one course, because the click below uses
            // position 1.
            host.runUntil(a -> a instanceof mycourses_instructor && mycourses_instructor.mostCurrent.items.getSize() > 1,
                    Duration.ofSeconds(10));
            // Calls the click handler directly with no view; position 1 is the course whose
            // session is checked below.
            mycourses_instructor._hlv_onitemclick(null, 1);
            host.runUntil(a -> a instanceof config_lvs && config_lvs.mostCurrent._items.getSize() > 0, Duration.ofSeconds(10));
            assertEquals("دوره: آموزش بازار سرمایه\n2026-11-15 10:00:00",
                    ((config_lvs._model50) config_lvs.mostCurrent._items.Get(0)).text_1);

            config_lvs.mostCurrent._btn_1.getObject().performClick();
            // the room's message database has a hidden file name (README "Hidden strings"): its list stops there
            String stop = "";
            try {
                host.runUntil(a -> false, Duration.ofSeconds(5));
            } catch (android.database.sqlite.SQLiteException e) {
                stop = e.getMessage();
            }
            assertTrue(stop, stop.contains("no such table"));

            // The first meeting the server recorded must carry the tapped course's id.
            JSONObject meeting = server.data.getJSONArray("meetings").getJSONObject(0);
            assertEquals("12", meeting.getString("cid"));
            assertTrue(lvs.mostCurrent != null);
            assertEquals("1", starter._socketidto_lvs);
        } finally {
            server.stop();
        }
    }
}
