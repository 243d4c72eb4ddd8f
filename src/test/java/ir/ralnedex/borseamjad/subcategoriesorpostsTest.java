package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class subcategoriesorpostsTest {
    /**
     * From home, by taps: the categories item lists the categories under the app's base category; a category opens
     * its subcategories and posts, a subcategory its posts, and a post the post page.
     */
    @Test
    public void homeCategoriesThenSubcategoryThenPost() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            host.current().getWindow().getDecorView().findViewWithTag("pnl_item2").performClick();
            host.runUntil(a -> a instanceof home_class && home_class.mostCurrent._lv_categories.getObject().getCount() > 0,
                    Duration.ofSeconds(10));
            ListView categories = home_class.mostCurrent._lv_categories.getObject();
            assertEquals(List.of("آموزش بورس", "تحلیل بنیادی"), lines(categories));

            categories.performItemClick(null, 1, 0);
            assertEquals("تحلیل بنیادی", Screens.title(host, subcategoriesorposts.class));
            host.runUntil(a -> a instanceof subcategoriesorposts && list().getCount() > 0, Duration.ofSeconds(10));
            assertEquals(List.of("نسبت های مالی", "نسبت قیمت به درآمد"), lines(list()));

            list().performItemClick(null, 0, 0);
            assertEquals("نسبت های مالی", Screens.title(host, subcategoriesorposts.class));
            host.runUntil(a -> lines(list()).equals(List.of("نسبت قیمت به درآمد")), Duration.ofSeconds(10));
            list().performItemClick(null, 0, 0);
            host.runUntil(a -> a instanceof showcontentpost, Duration.ofSeconds(10));

            assertEquals("4001", showcontentpost._postid);
            assertEquals("subCategoriesOrPosts_OtherFeatures", showcontentpost._from_activity);
        } finally {
            server.stop();
        }
    }

    /** Opened with no category on its stack (as a link opens it, or after the process is restored), back closes it. */
    @Test
    public void backClosesTheScreenOpenedWithoutACategory() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = Host.startBehindTheCheck();
            subcategoriesorposts._navigationstack = new anywheresoftware.b4a.objects.collections.List();
            Activity screen = host.launch(subcategoriesorposts.class);
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            host.runUntil(a -> screen.isFinishing(), Duration.ofSeconds(5));
        } finally {
            server.stop();
        }
    }

    private static ListView list() {
        return subcategoriesorposts.mostCurrent._lv_items.getObject();
    }

    private static List<String> lines(ListView list) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            lines.add(list.getAdapter().getItem(i).toString());
        }
        return lines;
    }
}
