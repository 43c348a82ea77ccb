/*
 * Robolectric tests cover the casting tab, hosted alone in an empty activity: its server figures,
 * the cast screen's input checks and fee, and its record list. Casting takes amount × fee from the
 * balance, and the new record opens a detail screen. Ten more casts are made straight through
 * ApiManager. An event then reloads the list, which pages on and asks again for a refused page.
 */
package com.jalnodex.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.bolo.TransactionDetailsActivity;
import com.jalnodex.android.ui.activity.ins.CastActivity;
import com.jalnodex.android.ui.dialog.InsExplainDialog;
import com.jalnodex.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ApiCallback;
import event.EventBus;
import event.EventMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsServerFiguresAndCastingChargesAmountTimesFee() {
        String phone = "13800000411";
        TestServer.signIn(phone);
        TestServer.get().credit(phone, "100");
        Store.User user = TestServer.get().user(phone);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is added to a plain activity's content view and committed at once, so its
        // views can be found directly.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FourFragment()).commitNow();
        TestServer.waitFor(() -> !text(host, R.id.tv_fee).isEmpty());
        assertEquals(String.valueOf(TestServer.get().store().config.castTotalSupply), text(host, R.id.tv_total_num));
        // compareTo ignores scale, so a display such as "0.0000" still matches the server value.
        assertEquals(0, new BigDecimal(text(host, R.id.tv_blos_coin)).compareTo(user.blos));
        BigDecimal fee = new BigDecimal(text(host, R.id.tv_fee));
        host.findViewById(R.id.iv_explain).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InsExplainDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        host.findViewById(R.id.btn_cast).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        CastActivity cast = Robolectric.buildActivity(CastActivity.class, intent).setup().get();
        EditText amount = cast.findViewById(R.id.et_write_num);
        // The maximum is read from the hint's digits alone.
        String max = amount.getHint().toString().replaceAll("\\D", "");
        cast.findViewById(R.id.btn_cast).performClick();
        // An empty amount is rejected with the maximum in the message, and the screen stays open.
        assertEquals("Enter the amount, at most " + max, ShadowToast.getTextOfLatestToast());
        assertFalse(cast.isFinishing());
        // An extra digit is refused: if the maximum were 50, typing "509" would leave "50".
        amount.setText(max + "9");
        assertEquals(max, amount.getText().toString());

        amount.setText("2");
        // The fee shown is amount × fee at two decimals; setScale(2) without rounding would throw
        // if more digits were needed.
        assertEquals("Fee: " + fee.multiply(BigDecimal.valueOf(2)).setScale(2) + " BOLO", text(cast, R.id.tv_fee));
        cast.findViewById(R.id.btn_cast).performClick();
        TestServer.waitFor(cast::isFinishing);
        // Casting 2 takes 2 × fee from the credited 100.
        assertEquals(0, user.balance.compareTo(new BigDecimal(100).subtract(fee.multiply(BigDecimal.valueOf(2)))));

        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The child count is checked too, so child 0 exists before it is clicked.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(TransactionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // A cast record opens its detail with extra_type -1, and the detail shows the cast amount
        // "+2.0000".
        assertEquals(-1, detail.getIntExtra("extra_type", 0));
        TransactionDetailsActivity record = Robolectric.buildActivity(TransactionDetailsActivity.class, detail).setup().get();
        TestServer.waitFor(() -> text(record, R.id.tv_title).equals("+2.0000"));

        // Ten more casts fill the first page: the reload pages on, and a refused next page is asked for again.
        AtomicInteger casts = new AtomicInteger();
        for (int i = 0; i < 10; i++) {
            // Only successful replies are counted, so the wait below ends once all ten casts are
            // stored.
            ApiManager.getInstance().castSalary("test", "1", new ApiCallback<PublicBean>() {
                @Override
                public void onSuccess(PublicBean bean) {
                    casts.incrementAndGet();
                }
            });
        }
        TestServer.waitFor(() -> casts.get() == 10);
        // Event 1010 makes the tab reload its list, which now shows a first page of 10 of the 11
        // records.
        EventBus.post(new EventMessage<>(1010));
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The next page is refused once; the test waits for the list to ask again and reach 11,
        // running the looper one second forward on each poll.
        TestServer.refuseNextPage(refresh);
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list.getAdapter().getItemCount() == 11;
        });
    }
}
