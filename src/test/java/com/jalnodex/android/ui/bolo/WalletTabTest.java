/*
 * Robolectric tests cover the wallet tab on the home screen: balance, scan and video links, the
 * daily settlement, and the task progress. A second part checks that the trend chart skips values
 * that are not numbers. Server state comes from the shared TestServer. A config change to it is
 * undone in a finally block.
 */
package com.jalnodex.android.ui.bolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.bean.TrendBean;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.scan.CaptureActivity;
import com.jalnodex.android.ui.dialog.DailySettlementDialog;
import com.jalnodex.android.util.ChartHelper;
import com.jalnodex.server.Store;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTabTest {

    @Test
    public void walletShowsBalanceAndSettlementIsReceivedOnce() {
        String phone = "13900000311";
        TestServer.signIn(phone);
        TestServer.get().credit(phone, "25");
        // Moves the server clock on by one day (86400 seconds) before the wallet loads.
        TestServer.get().advanceClock(86400);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.switchTab(2);
        ShadowLooper.idleMainLooper();
        TextView balance = home.findViewById(R.id.tv_balance);
        TestServer.waitFor(() -> balance.getText().toString().startsWith("25.0000"));
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.ll_title_right).performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tv_to_video).performClick();
        // The video link switches the bottom navigation to the index tab.
        assertEquals(R.id.i_index, ((BottomNavigationView) home.findViewById(R.id.bnve)).getSelectedItemId());
        home.switchTab(2);

        home.findViewById(R.id.tv_receive).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DailySettlementDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Store.User user = TestServer.get().user(phone);
        // The expected balance is taken from the server's balance plus pending before the
        // settlement is received.
        BigDecimal after = user.balance.add(user.pending);
        assertEquals("+" + user.pending.toPlainString(), ((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString());

        // The app clock is moved on by two seconds before the button is tapped twice.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        dialog.findViewById(R.id.btn_receive).performClick();
        dialog.findViewById(R.id.btn_receive).performClick();
        TestServer.waitFor(() -> !dialog.isShowing());
        TestServer.waitFor(() -> balance.getText().toString().startsWith(after.toPlainString()));
        ShadowLooper.idleMainLooper();
        // Two taps must give one receipt: one toast, and the balance raised by the pending amount
        // once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Received +"));
        assertEquals(after, user.balance);
    }

    @Test
    public void walletShowsTheVideoTaskAloneAndSkipsTrendValuesThatAreNoNumbers() {
        TestServer.signIn("13900000312");
        Store.Config config = TestServer.get().store().config;
        // With the team friend cap at 0, the tab shows only the video task (0/10) and an empty
        // invite progress.
        config.teamFriendCap = 0;
        try {
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            home.switchTab(2);
            TextView retire = home.findViewById(R.id.tv_retire);
            TestServer.waitFor(() -> retire.length() > 0);
            assertEquals("0/10", ((TextView) home.findViewById(R.id.tv_video_progress)).getText().toString());
            assertEquals("", ((TextView) home.findViewById(R.id.tv_invite_progress)).getText().toString());
        } finally {
            // The server config is shared, so its value is put back even if an assertion fails.
            config.teamFriendCap = 20;
        }

        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        ChartHelper.getInstance().setupLineChart(RuntimeEnvironment.getApplication(), chart, 200,
                new ArrayList<>(List.of(new TrendBean("", "06-01"), new TrendBean(null, "06-02"), new TrendBean("1.5", "06-03"))));
        assertEquals(1, chart.getData().getEntryCount());
    }
}
