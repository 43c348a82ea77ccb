/*
 * Robolectric tests of the notice list and detail screens, run against TestServer. The first test
 * adds twelve notices and checks the first page of ten. It loads the rest, refreshes back to ten,
 * then opens the newest notice and checks it is shown and marked read on the server. The second
 * test checks the empty state and, once the token is cleared, the error state. settle advances the
 * main looper so posted adapter and refresh-layout work finishes between steps.
 */
package com.jalnodex.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.mine.NoticeActivity;
import com.jalnodex.android.ui.activity.mine.NoticeDetailActivity;
import com.jalnodex.server.Store;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private static void settle() {
        // Two simulated seconds let delayed posts of the refresh layout and list run before the
        // next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void listPagesAndOpeningANoticeShowsItAndMarksItRead() {
        TestServer.signIn("13500050301");
        Store.Notice newest = null;
        for (int i = 1; i <= 12; i++) {
            newest = TestServer.get().addNotice("Notice " + i, "<p>Body " + i + "</p>");
        }
        // total also counts any notices already in the store, so the full-list check does not
        // assume the store started empty.
        int total = TestServer.get().store().notices.size();
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds ten items with the newest first, and its unread dot is visible.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        settle();
        View row = list.getChildAt(0);
        assertEquals("Notice 12", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_point).getVisibility());

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // TestServer.refuseNextPage is handed the layout before the load; the list must still
        // reach the full count afterwards.
        TestServer.refuseNextPage(refresh);
        refresh.autoLoadMore();
        settle();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == total);
        settle();
        // Refreshing goes back to the first page of ten, and the layout ends idle in
        // RefreshState.None.
        refresh.autoRefresh();
        settle();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        settle();
        assertEquals(RefreshState.None, refresh.getState());

        // Clicking the top row hides its unread dot and starts the detail screen with that
        // notice's id as message_id.
        list.getChildAt(0).performClick();
        settle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_point).getVisibility());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(newest.id, intent.getIntExtra("message_id", 0));
        // The detail activity is built from the captured intent, because Robolectric records the
        // start without launching it.
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        TestServer.waitFor(() -> content.length() > 0);
        assertEquals("Notice 12", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The content view shows the body markup as stored, and the server records the notice as
        // read for this user.
        assertEquals("<p>Body 12</p>", content.getText().toString());
        assertTrue(TestServer.get().user("13500050301").readNotices.contains(newest.id));
    }

    @Test
    public void noNoticesShowsEmptyStateAndAnErrorReplyShowsErrorState() {
        TestServer.signIn("13500050302");
        // The notices are copied and put back in finally, so later tests see the store as before
        // even if the wait fails.
        List<Store.Notice> notices = new ArrayList<>(TestServer.get().store().notices);
        TestServer.get().clearNotices();
        try {
            FrameLayout state = Robolectric.buildActivity(NoticeActivity.class).setup().get().findViewById(R.id.fl_container);
            TestServer.waitFor(() -> state.findViewById(R.id.ll_empty) != null);
        } finally {
            TestServer.get().store().notices.addAll(notices);
        }
        // With the token cleared, the list request fails and the container shows the error view.
        LoginManager.setToken(null);
        FrameLayout state = Robolectric.buildActivity(NoticeActivity.class).setup().get().findViewById(R.id.fl_container);
        TestServer.waitFor(() -> state.findViewById(R.id.ll_error) != null);
    }
}
