/*
 * Robolectric tests cover the team and speed screen opened with extra_type 1: listing invited
 * friends, switching between its two pages, paging, and re-creation. Friends are registered on the
 * shared TestServer with the signed-in user's invite code, and list loads are polled with waitFor.
 * Paging polls also run the main looper forward, so that delayed work such as a retry can happen.
 */
package com.jalnodex.android.ui.bolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.bolo.TotalRateActivity;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TotalRateTest {

    @Test
    public void myTeamListsTheFriendsTheServerHas() {
        TestServer.signIn("13900000321");
        // Registering with this invite code makes the new users the signed-in user's friends.
        String code = TestServer.get().user("13900000321").inviteCode;
        TestServer.get().register("13900000322", TestServer.PASSWORD, code);
        TestServer.get().register("13900000323", TestServer.PASSWORD, code);
        // A home screen exists so that "watch now" can be checked to return it to the first tab.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.switchTab(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalRateActivity.class).putExtra("extra_type", 1);
        TotalRateActivity activity = Robolectric.buildActivity(TotalRateActivity.class, intent).setup().get();
        // The list view may be absent until data arrives, so it is checked for null before its
        // adapter is read.
        TestServer.waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertTrue(activity.findViewById(R.id.tv_my_team).isSelected());
        assertEquals("My team (2 online / 2)", ((TextView) activity.findViewById(R.id.tv_my_team)).getText().toString());
        activity.findViewById(R.id.tv_invite_friend).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_my_speed).performClick();
        // Idling runs the switch to the speed page before its state is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.tv_my_speed).isSelected());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_invited_number)).getText().toString());
        // The invited row leads back to the team page.
        activity.findViewById(R.id.ll_invited).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.tv_my_team).isSelected());

        // "Watch now" closes this screen and leaves the home pager on page 0.
        activity.findViewById(R.id.tv_watch_now).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.vp_home)).getCurrentItem());
    }

    @Test
    public void myTeamPagesOnOnceFriendsComeAndAsksAgainForARefusedPage() {
        TestServer.signIn("13900000361");
        String code = TestServer.get().user("13900000361").inviteCode;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalRateActivity.class).putExtra("extra_type", 1);
        ActivityController<TotalRateActivity> controller = Robolectric.buildActivity(TotalRateActivity.class, intent).setup();
        TotalRateActivity activity = controller.get();
        // The empty state shows that the first load, made with no friends, has finished.
        TestServer.waitFor(() -> activity.findViewById(R.id.ll_empty) != null);
        for (int i = 0; i < 11; i++) {
            // The format gives the 11 numbers "13900000340" to "13900000350".
            TestServer.get().register(String.format("1390000%04d", 340 + i), TestServer.PASSWORD, code);
        }
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        refresh.autoRefresh();
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Refreshing gives the first page of 10 of the 11 friends.
            return list.getAdapter().getItemCount() == 10;
        });
        // The next page is refused once, so reaching 11 shows the screen asked for that page
        // again; each poll runs the looper one second forward.
        TestServer.refuseNextPage(refresh);
        refresh.autoLoadMore();
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list.getAdapter().getItemCount() == 11;
        });

        // The speed page is made again when the system re-creates the screen.
        activity.findViewById(R.id.tv_my_speed).performClick();
        // The test passes when re-creating with the speed page selected throws nothing.
        controller.recreate();
    }
}
