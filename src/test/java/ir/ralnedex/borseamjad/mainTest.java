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

    /** Behind the check, main asks the stand-in server for app info and its answer starts home, laid out. */
    @Test
    public void behindTheCheckHomeShows() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();

            assertEquals(home.class, host.current().getClass());
            assertNull(host.exitPoint());
            assertTrue(starter._isloadedonce_beforestarteachotheractivity_inmain);
            assertTrue(home.mostCurrent._pnl_item3.getObject().isShown());
        } finally {
            server.stop();
        }
    }

    /** With the server's ready_use false, main shows its not-ready dialog and stays. */
    @Test
    public void notReadyKeepsMain() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            server.data.getJSONObject("appinfo").put("ready_use", "false");
            Host host = Host.startBehindTheCheck();

            assertEquals(main.class, host.current().getClass());
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.stop();
        }
    }
}
