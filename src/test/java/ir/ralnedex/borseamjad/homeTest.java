/*
 * Robolectric tests of the home screen, each started behind the check against a StandInServer that
 * is stopped in finally. They cover the drawer's rows and its about-us entry, the path through
 * other features to menu_calculator, and the tiles' titles and icons, which are found by view tag.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class homeTest {
    /** Behind the check, home's menu button opens the drawer, which shows its items as rows; the about-us row starts about us. */
    @Test
    public void drawerShowsItsItemsAndItsAboutUsRowStartsAboutUs() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            // fromDrawer returns the drawer's row texts, and its index 6 is expected to start
            // aboutus; the rows are compared in order below.
            List<String> rows = Screens.fromDrawer(host, 6);
            Activity shown = host.runUntil(a -> a instanceof aboutus, Duration.ofSeconds(10));

            assertEquals(List.of("خانه", "tsetmc", "تماس با ما", "درباره ما", "درآمد شما از معرفی برنامه", "تنظیمات اعلان",
                    "امتیاز به برنامه"), rows);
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
            // The list is taken before the wait, while otherfeatures is still mostCurrent, so its
            // adapter can still be read after menu_calculator has started.
            android.widget.ListView list = otherfeatures.mostCurrent._lv_features.getObject();
            Activity shown = host.runUntil(a -> a instanceof menu_calculator, Duration.ofSeconds(10));

            assertEquals(menu_calculator.class, shown.getClass());
            assertEquals("menu_calculator", list.getAdapter().getItem(0).toString());
        } finally {
            server.stop();
        }
    }

    /** Behind the check, home's tiles each show their title and icon, and the menu button its icon. */
    @Test
    public void tilesShowTheirTitlesAndIcons() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            View shown = Host.startBehindTheCheck().current().getWindow().getDecorView();
            List<String> titles = new ArrayList<>();
            // Each tile name forms two tags: for item1, lbl_title_item1 finds the title label and
            // img_item1 finds the icon, which must have a drawable.
            for (String tile : new String[]{"item1", "item2", "childitem3_item1", "childitem3_item2", "childitem3_item3", "item4", "item5"}) {
                titles.add(((TextView) shown.findViewWithTag("lbl_title_" + tile)).getText().toString());
                assertNotNull(((ImageView) shown.findViewWithTag("img_" + tile)).getDrawable());
            }

            // The last two tiles, item4 and item5, carry the same title.
            assertEquals(List.of("گفتگو", "دسته بندی ها", "تحلیل روز", "قوانین بازار سرمایه", "مسابقه", "امکانات دیگر",
                    "امکانات دیگر"), titles);
            assertNotNull(((ImageView) shown.findViewWithTag("img_openmenu_drawer")).getDrawable());
        } finally {
            server.stop();
        }
    }
}
