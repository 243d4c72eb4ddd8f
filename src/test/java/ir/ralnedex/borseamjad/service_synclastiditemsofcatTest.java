package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class service_synclastiditemsofcatTest {
    /** The laws' first load asks the sync for the category's last item id, which the badge store keeps as seen. */
    @Test
    public void lawsFirstLoadKeepsTheCategorysLastId() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            last_tahlilTest.logIn();
            host.current().getWindow().getDecorView().findViewWithTag("pnl_childitem3_item2").performClick();
            host.runUntil(a -> a instanceof categorysqhavanin_bazaarsarmaieh, Duration.ofSeconds(10));
            host.runUntil(a -> false, Duration.ofSeconds(3));

            // the newest post of the laws (category 1) in the stand-in's data
            assertEquals(3003, starter._dbm_countbadge._get_seenlastid_saved(mycode._catid_ghavaninbazaarsarmaieh));
        } finally {
            server.stop();
        }
    }
}
