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

    /** Behind the check, home's last item starts other features, whose list starts menu_calculator. */
    @Test
    public void itemStartsOtherFeaturesWhoseListStartsTheCalculatorMenu() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 0);
            android.widget.ListView list = otherfeatures.mostCurrent._lv_features.getObject();
            Activity shown = host.runUntil(a -> a instanceof menu_calculator, Duration.ofSeconds(10));

            assertEquals(menu_calculator.class, shown.getClass());
            assertEquals("menu_calculator", list.getAdapter().getItem(0).toString());
        } finally {
            server.stop();
        }
    }
}
