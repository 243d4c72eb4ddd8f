package ir.ralnedex.borseamjad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Test helper: the ways from home to the screens (README "Reaching the screens from home"). */
final class Screens {
    private Screens() {
    }

    /**
     * Opens the drawer with home's menu button, scrolls through its rows and taps the one that shows the title of its item
     * with {@code id}; answers the titles of the rows that showed, in order (the header, a row too, left out).
     */
    static List<String> fromDrawer(Host host, int id) throws Exception {
        host.current().getWindow().getDecorView().findViewWithTag("bg_item_open_drawer").performClick();
        host.runUntil(a -> false, Duration.ofMillis(500));
        drawer_right drawer = home.mostCurrent._drawerright;
        String title = null;
        for (int i = 0; i < drawer._items.getSize(); i++) {
            if (((drawer_right._model_drawer) drawer._items.Get(i)).id == id) {
                title = mycode.toPersianDigits(home.mostCurrent.activityBA, ((drawer_right._model_drawer) drawer._items.Get(i)).title_1);
            }
        }
        RecyclerView list = drawer._hlv.getObject();
        Set<String> rows = new LinkedHashSet<>();
        int position = -1;
        for (boolean more = true; more; list.scrollBy(0, list.getHeight() / 2)) {
            more = list.canScrollVertically(1);
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = texts(list.getChildAt(i));
                if (texts.size() == 1 && rows.add(texts.get(0)) && texts.get(0).equals(title)) {
                    position = list.getChildAdapterPosition(list.getChildAt(i));
                }
            }
        }
        list.scrollToPosition(position);
        host.runUntil(a -> false, Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return new ArrayList<>(rows);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Taps home's item that opens other features, then the line at {@code position} of its list. */
    static void fromOtherFeatures(Host host, int position) throws InterruptedException {
        host.current().getWindow().getDecorView().findViewWithTag("pnl_item5").performClick();
        // other features restarts itself once on its first resume: the list is tapped after that
        host.runUntil(a -> a instanceof otherfeatures && !otherfeatures._should_restart && !a.isFinishing()
                && a == otherfeatures.mostCurrent && otherfeatures.mostCurrent._lv_features.IsInitialized(), Duration.ofSeconds(10));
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
