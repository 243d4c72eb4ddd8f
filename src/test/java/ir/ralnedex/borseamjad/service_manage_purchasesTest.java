/*
 * Checks that `starter`'s user-data load fetches the user's purchases from the server and records
 * each plan locally. The test adds a purchase for the app's cached user ID, starts the load and
 * waits for the local subscription check to turn true.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class service_manage_purchasesTest {
    /** The user's data load that main's app-info answer starts asks the server for the user's plans; each is kept locally. */
    @Test
    public void loadingTheUsersDataGrantsThePlansTheServerHolds() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            // The edit holds `server.data`'s lock, so it cannot interleave with other code that
            // synchronizes on the same object.
            synchronized (server.data) {
                // The purchase row's `uid` is the ID the app itself caches, so the server returns
                // it for this user. The row is dated now, in seconds.
                server.data.getJSONArray("purchases").put(new JSONObject().put("pid", "plan_2_5").put("ptype", "2")
                        .put("uid", String.valueOf(mycode.getCachedUserId(starter.processBA)))
                        .put("dt_sec", System.currentTimeMillis() / 1000).put("tracking_code", "bought elsewhere"));
            }
            // The load is called directly rather than waiting for main's app-info answer to start
            // it.
            starter._loadandsave_alldata_fromserver();
            host.runUntil(a -> granted(), Duration.ofSeconds(5));

            assertTrue(granted());
        } finally {
            server.stop();
        }
    }

    /**
     * Wraps the checked exception in an unchecked one, so the check can be used inside a lambda
     * passed to `runUntil`.
     */
    private static boolean granted() {
        try {
            return mycode._hassubscription_cafebourse_local(starter.processBA);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
