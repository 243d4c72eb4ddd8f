package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class subcategoriesorpostsTest {
    /** Started on a category, the screen lists its subcategories; a subcategory lists its posts, and a post opens the post page. */
    @Test
    public void categoryThenSubcategoryThenPost() throws Exception {
        StandInServer server = StandInServer.start();
        // the category 7 holds the subcategory 8, which holds the post 81
        server.routes.put("getSubCategoriesAndPostsOfQhavaninbs.php", params -> params.get("idcat").equals("7")
                ? "[{\"id\":8,\"title\":\"Eight\",\"item_type\":\"-category-\"}]"
                : params.get("idcat").equals("8") ? "[{\"id\":81,\"title\":\"Post 81\",\"item_type\":\"post\"}]" : "[]");
        try {
            Host host = Host.startBehindTheCheck();
            mycode.startSubcategoriesActivity(home.mostCurrent.activityBA, 7, "Seven", "");
            assertEquals("Seven", Screens.title(host, subcategoriesorposts.class));
            assertEquals("Eight", firstLineOnceShown(host));

            list().performItemClick(null, 0, 0);
            assertEquals("Eight", Screens.title(host, subcategoriesorposts.class));
            host.runUntil(a -> list().getAdapter().getItem(0).toString().equals("Post 81"), Duration.ofSeconds(10));
            list().performItemClick(null, 0, 0);
            host.runUntil(a -> a instanceof showcontentpost, Duration.ofSeconds(10));

            assertEquals("81", showcontentpost._postid);
            assertEquals("subCategoriesOrPosts_OtherFeatures", showcontentpost._from_activity);
        } finally {
            server.stop();
        }
    }

    private static ListView list() {
        return subcategoriesorposts.mostCurrent._lv_items.getObject();
    }

    private static String firstLineOnceShown(Host host) throws InterruptedException {
        host.runUntil(a -> a instanceof subcategoriesorposts && list().getCount() > 0, Duration.ofSeconds(10));
        return list().getAdapter().getItem(0).toString();
    }
}
