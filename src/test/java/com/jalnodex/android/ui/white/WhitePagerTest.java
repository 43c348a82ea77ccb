/*
 * Robolectric tests of WhitePagerFragment against the test server. A signed-in user sees the
 * server's total supply in grouped digits, a "Stage" rate label and a five-bar rate chart, and a
 * pull to refresh shows a changed supply. A logged-out user sees no figures and no chart data.
 */
package com.jalnodex.android.ui.white;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.fragment.WhitePagerFragment;
import com.jalnodex.android.widget.chart.CustBarChart;
import com.jalnodex.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WhitePagerTest {

    /**
     * Hosts the fragment in a bare activity; commitNow attaches it synchronously, so requireView
     * returns the created view at once.
     */
    private View open() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WhitePagerFragment fragment = new WhitePagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void showsServerFiguresAndRateChartAndReloadsOnPull() {
        TestServer.signIn("13900000331");
        Store.Config config = TestServer.get().store().config;
        long supply = config.castTotalSupply;
        View view = open();
        TextView total = view.findViewById(R.id.tv_total_num);
        // The figures arrive asynchronously from the server, so the test polls until the total is
        // filled before comparing.
        TestServer.waitFor(() -> total.length() > 0);
        // Locale.US grouping renders a supply of 1000000 as 1,000,000, matching what the fragment
        // is expected to show.
        assertEquals(String.format(Locale.US, "%,d", supply), total.getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tv_rate_txt)).getText().toString().startsWith("Stage "));

        CustBarChart chart = view.findViewById(R.id.chart_base_rate);
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        assertEquals(5, bars.getEntryCount());
        // Expects the five bar values, formatted by the data set's own formatter, in descending
        // order from index 0 to 4.
        assertEquals("1 0.8 0.6 0.4 0.2", bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(0).getY()) + " "
                + bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(1).getY()) + " "
                + bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(2).getY()) + " "
                + bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(3).getY()) + " "
                + bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(4).getY()));
        // Drawing onto an off-screen 600 by 400 bitmap runs the chart's render path before the
        // left-axis formatter is checked to print 0.4 as a percentage.
        chart.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
        assertEquals("0.4%", chart.getAxisLeft().getValueFormatter().getFormattedValue(0.4f));

        // Changing the shared server config makes the next fetch report 1000 more; the finally
        // block restores it so later tests see the original supply.
        config.castTotalSupply = supply + 1000;
        try {
            ((SmartRefreshLayout) view.findViewById(R.id.refreshLayout)).autoRefresh();
            TestServer.waitFor(() -> {
                // Each poll idles the main looper for 200 ms so the refresh and its response
                // callback can run on the main thread.
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                return total.getText().toString().equals(String.format(Locale.US, "%,d", supply + 1000));
            });
        } finally {
            config.castTotalSupply = supply;
        }
    }

    @Test
    public void loggedOutShowsNoFigures() {
        // Clearing the token makes the fragment load as logged out.
        LoginManager.setToken(null);
        View view = open();
        // Idling for a second lets any pending load run before asserting that nothing was filled
        // in: an empty total, tv_oday at 00 and no chart data.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", ((TextView) view.findViewById(R.id.tv_total_num)).getText().toString());
        assertEquals("00", ((TextView) view.findViewById(R.id.tv_oday)).getText().toString());
        assertNull(((CustBarChart) view.findViewById(R.id.chart_base_rate)).getData());
    }
}
