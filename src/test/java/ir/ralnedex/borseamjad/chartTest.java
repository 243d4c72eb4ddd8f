package ir.ralnedex.borseamjad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class chartTest {
    /**
     * Behind the check, other features opens the chart, which fetches the server's sheet and draws one line chart per
     * series (a value that is not a number gives no point); started again, a sheet with a repeated x key gives no chart,
     * and one whose series has fewer values than x keys draws the values it has.
     */
    @Test
    public void drawsEachSeriesOfTheServersSheetAndNoneWhenAnXKeyRepeats() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            server.data.put("chart_sheet", new JSONArray("[[], [\"\", 1399, 1400, 1401, 1402, 1403],"
                    + " [\"فروش\", 100000, 200000, \"-\", 400000, 500000], [\"سود\", 10000, 20000, 30000, 40000, 50000]]"));
            Host host = Host.startBehindTheCheck();
            Screens.fromOtherFeatures(host, 1);
            RecyclerView list = ((chart) host.runUntil(chartTest::loaded, Duration.ofSeconds(20)))._hlv.getObject();
            host.runUntil(a -> list.getChildCount() == 2, Duration.ofSeconds(5));

            xchart first = chartAt(list, 0);
            xchart second = chartAt(list, 1);
            assertEquals("فروش", first._title);
            assertEquals("[۹۹, ۰۰, ۰۲, ۰۳]", first._labels.getObject().toString());
            assertEquals("[10.0, 20.0, 40.0, 50.0]", first._values.getObject().toString());
            assertEquals("سود", second._title);
            assertEquals("[۹۹, ۰۰, ۰۱, ۰۲, ۰۳]", second._labels.getObject().toString());
            assertEquals("[1.0, 2.0, 3.0, 4.0, 5.0]", second._values.getObject().toString());

            server.data.put("chart_sheet", new JSONArray("[[], [\"\", 1399, 1400, 1399], [\"فروش\", 100000, 200000, 300000]]"));
            host.launch(chart.class);
            chart again = (chart) host.runUntil(chartTest::loaded, Duration.ofSeconds(20));

            assertEquals(0, again._chartlists[0].getSize());

            server.data.put("chart_sheet", new JSONArray("[[], [\"سال\", 1399, 1400], [\"فروش\", 100000, 200000]]"));
            host.launch(chart.class);
            chart shorter = (chart) host.runUntil(chartTest::loaded, Duration.ofSeconds(20));
            host.runUntil(a -> shorter._hlv.getObject().getChildCount() == 1, Duration.ofSeconds(5));

            assertEquals("[10.0, 20.0]", chartAt(shorter._hlv.getObject(), 0)._values.getObject().toString());
        } finally {
            server.stop();
        }
    }

    /** The chart shows and its fetch has ended: the progress overlay has gone. */
    private static boolean loaded(Activity a) {
        return a instanceof chart && ((chart) a)._pnl_touch_out_progress_1 != null
                && ((chart) a)._pnl_touch_out_progress_1.IsInitialized()
                && ((chart) a)._pnl_touch_out_progress_1.getObject().getVisibility() != View.VISIBLE;
    }

    private static xchart chartAt(RecyclerView list, int position) {
        return (xchart) ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0).getTag();
    }
}
