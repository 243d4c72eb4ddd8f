package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class matchTest {
    /** Behind the check, home's third item's third child starts the match, which shows its layout under its toolbar. */
    @Test
    public void homeItemStartsTheMatchWithItsLayout() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            host.current().getWindow().getDecorView().findViewWithTag("pnl_childitem3_item3").performClick();

            assertEquals("مسابقه", Screens.title(host, match.class));
            View list = host.current().getWindow().getDecorView().findViewWithTag("hlv");
            assertTrue(list.isShown() && list.getHeight() > 0);
        } finally {
            server.stop();
        }
    }

    /** Other features' list starts the match results, under its title. */
    @Test
    public void otherFeaturesStartsTheMatchResults() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 13);

            assertEquals("نتایج مسابقه", Screens.title(host, match_results.class));
        } finally {
            server.stop();
        }
    }

    /** Other features' list starts my match archive, under its title. */
    @Test
    public void otherFeaturesStartsMyMatchArchive() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 14);

            assertEquals("آرشیو مسابقات من", Screens.title(host, myarchive_match.class));
        } finally {
            server.stop();
        }
    }
}
