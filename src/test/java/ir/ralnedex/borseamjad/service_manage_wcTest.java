/*
 * Checks that `starter`'s enrolled-courses load stores each course ID the server returns for the
 * user. The test sets the phone, starts the load and compares the local owned products with the
 * expected IDs. The `owned` helper turns the map's keys into a sorted set of strings so order and
 * key type don't matter.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class service_manage_wcTest {
    /** starter's load of the enrolled courses asks the academy by the user's academy name; each course id is kept locally. */
    @Test
    public void theEnrolledCoursesAreKeptLocally() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            // This phone number has 2 enrolled courses in the server's data.
            starter._phonenumber_1 = "09123456789";
            starter._loadandsave_enrolled_courses_fromserver();
            // Waits for both IDs, because the local store may fill before the load has finished.
            host.runUntil(a -> owned().size() == 2, Duration.ofSeconds(5));

            // Comparing `TreeSet`s ignores order: {"11","12"} matches however the keys were
            // stored.
            assertEquals(new TreeSet<>(java.util.List.of("11", "12")), owned());
        } finally {
            server.stop();
        }
    }

    static TreeSet<String> owned() {
        try {
            TreeSet<String> ids = new TreeSet<>();
            // Each key becomes a string via `String.valueOf`, so numeric and text keys compare
            // alike.
            for (Object k : mwc._getowned_products_local(starter.processBA).getObject().keySet()) {
                ids.add(String.valueOf(k));
            }
            return ids;
        } catch (Exception e) {
            // Wraps the checked exception so `owned()` can be called inside a lambda.
            throw new IllegalStateException(e);
        }
    }
}
