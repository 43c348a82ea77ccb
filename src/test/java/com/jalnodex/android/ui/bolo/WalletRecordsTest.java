/*
 * Robolectric tests cover the wallet records screen: the income list pages through server records
 * and opens one record's detail, and the expenditure tab shows its empty state. Records come from
 * credits on the shared TestServer, and loads are polled with waitFor.
 */
package com.jalnodex.android.ui.bolo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.bolo.PineappleDetailActivity;
import com.jalnodex.android.ui.activity.bolo.TransactionDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WalletRecordsTest {

    @Test
    public void incomeListPagesAndOpensRecordDetail() {
        TestServer.signIn("13900000301");
        for (int i = 1; i <= 12; i++) {
            // Twelve credits, from 1.5 to 12.5, are more than the first page of 10 holds.
            TestServer.get().credit("13900000301", i + ".5");
        }
        PineappleDetailActivity activity = Robolectric.buildActivity(PineappleDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The next page is refused once; the list must ask again to reach all 12.
        TestServer.refuseNextPage(refresh);
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 12;
        });

        // Measuring and laying out the list creates the view holders, so position 0 can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        TransactionDetailsActivity detail = Robolectric.buildActivity(TransactionDetailsActivity.class, next).setup().get();
        TextView amount = detail.findViewById(R.id.tv_title);
        TestServer.waitFor(() -> amount.length() > 0);
        // Position 0 is the latest credit, 12.5, shown with four decimals.
        assertEquals("+12.5000", amount.getText().toString());
    }

    @Test
    public void emptyExpenditureListShowsEmptyState() {
        TestServer.signIn("13900000302");
        PineappleDetailActivity activity = Robolectric.buildActivity(PineappleDetailActivity.class).setup().get();
        activity.findViewById(R.id.tv_expenditure).performClick();
        ShadowLooper.idleMainLooper();
        // The expenditure page is the second fragment; its empty state is shown inside its
        // container.
        FrameLayout container = (FrameLayout) activity.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.fl_container);
        TestServer.waitFor(() -> container.findViewById(R.id.ll_empty) != null);
    }
}
