package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class homeTest {
    /** Behind the check, home's menu button opens the drawer, and its about-us item starts about us. */
    @Test
    public void drawerOpensAndItsAboutUsItemStartsAboutUs() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            host.current().getWindow().getDecorView().findViewWithTag("bg_item_open_drawer").performClick();
            host.runUntil(a -> false, Duration.ofMillis(500));
            assertTrue(home.mostCurrent._drawerright._isopened_drawer());

            drawer_right drawer = home.mostCurrent._drawerright;
            for (int i = 0; i < drawer._items.getSize(); i++) {
                if (((drawer_right._model_drawer) drawer._items.Get(i)).id == 6) {
                    drawer._hlv_onitemclick(null, i);
                }
            }
            Activity shown = host.runUntil(a -> a instanceof aboutus, Duration.ofSeconds(10));

            assertEquals(aboutus.class, shown.getClass());
        } finally {
            server.stop();
        }
    }

    /** Behind the check, home's items start the app's sections: the last item starts other features. */
    @Test
    public void itemStartsOtherFeatures() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            host.current().getWindow().getDecorView().findViewWithTag("pnl_item5").performClick();
            Activity shown = host.runUntil(a -> a instanceof otherfeatures, Duration.ofSeconds(10));

            assertEquals(otherfeatures.class, shown.getClass());
        } finally {
            server.stop();
        }
    }
}
