package ir.ralnedex.borseamjad;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

/** Test helper: the ways from home to the screens (README "Reaching the screens from home"). */
final class Screens {
    private Screens() {
    }

    /** Opens the drawer with home's menu button and taps its item with {@code id}. */
    static void fromDrawer(Host host, int id) throws Exception {
        host.current().getWindow().getDecorView().findViewWithTag("bg_item_open_drawer").performClick();
        host.runUntil(a -> false, Duration.ofMillis(500));
        drawer_right drawer = home.mostCurrent._drawerright;
        for (int i = 0; i < drawer._items.getSize(); i++) {
            if (((drawer_right._model_drawer) drawer._items.Get(i)).id == id) {
                drawer._hlv_onitemclick(null, i);
            }
        }
    }

    /** Taps home's item that opens other features, then the line at {@code position} of its list. */
    static void fromOtherFeatures(Host host, int position) throws InterruptedException {
        host.current().getWindow().getDecorView().findViewWithTag("pnl_item5").performClick();
        host.runUntil(a -> a instanceof otherfeatures && !a.isFinishing() && otherfeatures.mostCurrent._lv_features.IsInitialized(),
                Duration.ofSeconds(10));
        android.widget.ListView list = otherfeatures.mostCurrent._lv_features.getObject();
        list.performItemClick(null, position, 0);
    }

    /** The title of the toolbar that the screen set as its action bar, once it has one. */
    static String title(Host host, Class<? extends Activity> screen) throws InterruptedException {
        Activity shown = host.runUntil(a -> screen.isInstance(a) && ((AppCompatActivity) a).getSupportActionBar() != null,
                Duration.ofSeconds(10));
        return ((AppCompatActivity) shown).getSupportActionBar().getTitle().toString();
    }
}
