/*
 * Checks the calculator screen's result rows for both capital-increase methods, and how the screen
 * handles an empty field and the back key. Each test starts the server, reaches the screen through
 * calculatorFromHome, then calls calculate one or more times. calculate types the three fields,
 * clicks, and reads the values from the results list. persian turns the expected ASCII digits into
 * the Persian digits the list shows. calculate reads calculator.mostCurrent, the static current
 * screen, so it works only after calculatorFromHome has waited for that screen to be ready. Each
 * server stop sits in a finally block, so a failed assertion still stops the server.
 */
package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class calculatorTest {
    /** Cash contribution: rows N×ic, N, N×R, N×ic+N, keep2((P−100)/(1+ic)), keep2((P+R)/(1+ic)). */
    @Test
    public void cashContributionGivesSixRows() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = calculatorFromHome("btn_method1", "افزایش سرمایه از محل آورده نقدی");
            // P=1300 N=1000 R=20, ic=0.2: 0.2×1000=200.0; 1000; 1000×20=20000; 200.0+1000=1200.0;
            // 1200/1.2=1000; 1320/1.2=1100 (plain, not 1.10E+3)
            assertEquals(persian("200.0", "1000", "20000", "1200.0", "1000", "1100"),
                    calculate(host, "1300", "1000", "20"));
            // P=1000 N=300 R=30, ic=0.3: 0.3×300=90.0; 300; 300×30=9000; 90.0+300=390.0;
            // 900/1.3=692.3076… cut to 692.30; 1030/1.3=792.3076… cut to 792.30
            assertEquals(persian("90.0", "300", "9000", "390.0", "692.30", "792.30"),
                    calculate(host, "1000", "300", "30"));
        } finally {
            server.stop();
        }
    }

    /** Bonus shares: rows N+N×ic, keep2(P/(1+ic)), keep2((N×ic+N)×(P/(1+ic))), (N×ic+N)−N. */
    @Test
    public void bonusSharesGiveFourRows() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = calculatorFromHome("btn_method2", "افزایش سرمایه از محل سود انباشته و اندوخته");
            // P=1200 N=1000 R=20, ic=0.2: 1000+200.0=1200.0; 1200/1.2=1000; 1200.0×1000=1200000.0; 1200.0−1000=200.0
            assertEquals(persian("1200.0", "1000", "1200000.0", "200.0"), calculate(host, "1200", "1000", "20"));
            // P=1000 N=300 R=30, ic=0.3: 300+90.0=390.0; 1000/1.3=769.2307… cut to 769.23;
            // 390.0 × 769.2307…(100 digits, cut down) = 299999.999… cut to 299999.99; 390.0−300=90.0
            assertEquals(persian("390.0", "769.23", "299999.99", "90.0"), calculate(host, "1000", "300", "30"));
        } finally {
            server.stop();
        }
    }

    /** An empty field: the toast, and nothing computed. Back hides the shown results first, then closes. */
    @Test
    public void emptyFieldComputesNothingAndBackHidesResultsFirst() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Host host = calculatorFromHome("btn_method1", "افزایش سرمایه از محل آورده نقدی");
            Activity shown = host.current();
            assertEquals(persian(), calculate(host, "1300", "", "20"));
            assertEquals("لطفا تمامی فیلد ها را پر کنید", ShadowToast.getTextOfLatestToast().toString());
            // _resultitems is read statically rather than through mostCurrent; a size of 0 shows
            // the empty field stopped the calculation before any row was added.
            assertEquals(0, calculator._resultitems.getSize());

            // A second calculation with every field filled gives six rows and leaves the results
            // panel visible, so the first back press below has something to hide.
            assertEquals(6, calculate(host, "1300", "1000", "20").size());
            // Only the results panel goes away here, so the activity must not be finishing yet.
            back(host, shown);
            assertFalse(calculator.mostCurrent._pnl_showresults.getVisible());
            assertFalse(shown.isFinishing());
            back(host, shown);
            assertTrue(shown.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** Behind the check: home's item 5, other features' first item, then the menu's button; checks its label and the title. */
    private static Host calculatorFromHome(String button, String label) throws Exception {
        Host host = Host.startBehindTheCheck();
        Screens.fromOtherFeatures(host, 0);
        // Waits up to 10 seconds, until the menu activity is current and its first method button
        // has been initialized, before looking up any button.
        host.runUntil(a -> a instanceof menu_calculator && menu_calculator.mostCurrent._btn_method1.IsInitialized(), Duration.ofSeconds(10));
        // Finds the method button by its view tag, which is the same string the caller passes as
        // button.
        TextView shown = host.current().getWindow().getDecorView().findViewWithTag(button);
        assertEquals(label, shown.getText().toString());
        shown.performClick();
        // runUntil returns the activity that matched the predicate, so the title check below reads
        // the calculator screen itself.
        Activity c = host.runUntil(a -> a instanceof calculator && calculator.mostCurrent._hlv.IsInitialized(), Duration.ofSeconds(10));
        assertEquals(label, ((AppCompatActivity) c).getSupportActionBar().getTitle().toString());
        return host;
    }

    /** Types the three fields, clicks calculate, and reads the values shown in the results list. */
    private static List<String> calculate(Host host, String price, String count, String percentage) throws Exception {
        calculator c = calculator.mostCurrent;
        c._et_pricefinal.setText(price);
        c._et_count.setText(count);
        c._et_percentage_ic.setText(percentage);
        c._btn_calculate.getObject().performClick();
        // The predicate is never true, so this only lets the main looper run for 400 ms while the
        // click handler fills the list.
        host.runUntil(a -> false, Duration.ofMillis(400));
        List<String> values = new ArrayList<>();
        RecyclerView list = c._hlv.getObject();
        // The visibility check is part of the loop condition, so a hidden panel, as after an empty
        // field, returns an empty list; that is what persian() with no arguments gives.
        for (int i = 0; c._pnl_showresults.getVisible() && i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to row i and running the looper makes sure a holder is bound for that row;
            // a row that is not laid out would have no holder.
            list.scrollToPosition(i);
            host.runUntil(a -> false, Duration.ofMillis(100));
            // Each row's second child is the value text; its first child is not read.
            TextView value = (TextView) ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(1);
            values.add(value.getText().toString());
        }
        return values;
    }

    /** The values in Persian digits, as the list shows them. */
    private static List<String> persian(String... values) {
        List<String> shown = new ArrayList<>();
        for (String value : values) {
            StringBuilder s = new StringBuilder();
            for (char ch : value.toCharArray()) {
                // Each digit is shifted onto the Persian range, e.g. '7' becomes '۷'. Any other
                // character, such as the '.' in "692.30", is kept as is.
                s.append(ch >= '0' && ch <= '9' ? (char) ('۰' + ch - '0') : ch);
            }
            shown.add(s.toString());
        }
        return shown;
    }

    /**
     * Sends only an ACTION_DOWN back key to the given activity, not to host.current(), then runs
     * the looper for 500 ms so the screen can react.
     */
    private static void back(Host host, Activity shown) throws InterruptedException {
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.runUntil(a -> false, Duration.ofMillis(500));
    }
}
