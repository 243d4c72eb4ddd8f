package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
    /** The start runs main, then starter, whose signature check (its expected digest is hidden) ends the process. */
    @Test
    public void startStopsAtTheSignatureCheck() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = new Host();
            host.launch(main.class);
            Activity shown = host.runUntil(a -> !(a instanceof main), Duration.ofSeconds(10));

            assertEquals(main.class, shown.getClass());
            assertTrue(host.exitPoint(), host.exitPoint().startsWith("mycode._onsignature_mismatch < starter"));
            assertNull(main.mostCurrent._activity);
        } finally {
            server.stop();
        }
    }
}
