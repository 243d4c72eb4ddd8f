package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class service_manage_tutorTest {
    /** starter's academy user-info load (its action name hidden, so sent to request-apply-instructor, which the
     *  stand-in leaves unanswered) ends in the service's error handler: no crash, the kept instructor status stays. */
    @Test
    public void theUnansweredUserInfoLoadEndsInTheErrorHandler() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            mycode._setstatus_instructor_academy(starter.processBA, true);
            ShadowLog.clear();
            starter._loadandsave_getinfo_user_academy_fromserver();
            host.runUntil(a -> ShadowLog.getLogsForTag("Volley").stream()
                    .anyMatch(l -> l.msg.startsWith("done ") && l.msg.endsWith("/request-apply-instructor")), Duration.ofSeconds(5));
            host.runUntil(a -> false, Duration.ofMillis(300));

            assertTrue(ShadowLog.getLogsForTag("Volley").stream().anyMatch(l -> l.msg.endsWith("/request-apply-instructor")));
            assertTrue(mycode._isinstructor_academy(starter.processBA));
        } finally {
            server.stop();
        }
    }
}
