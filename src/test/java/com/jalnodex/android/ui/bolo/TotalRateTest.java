package com.jalnodex.android.ui.bolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.bolo.TotalRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TotalRateTest {

    @Test
    public void myTeamListsTheFriendsTheServerHas() {
        TestServer.signIn("13900000321");
        String code = TestServer.get().user("13900000321").inviteCode;
        TestServer.get().register("13900000322", TestServer.PASSWORD, code);
        TestServer.get().register("13900000323", TestServer.PASSWORD, code);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.switchTab(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalRateActivity.class).putExtra("extra_type", 1);
        TotalRateActivity activity = Robolectric.buildActivity(TotalRateActivity.class, intent).setup().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertTrue(activity.findViewById(R.id.tv_my_team).isSelected());
        assertEquals("My team (2 online / 2)", ((TextView) activity.findViewById(R.id.tv_my_team)).getText().toString());

        activity.findViewById(R.id.tv_my_speed).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.tv_my_speed).isSelected());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_invited_number)).getText().toString());
        activity.findViewById(R.id.ll_invited).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.tv_my_team).isSelected());

        activity.findViewById(R.id.tv_watch_now).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.vp_home)).getCurrentItem());
    }
}
