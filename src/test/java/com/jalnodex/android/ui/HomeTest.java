/*
 * Robolectric tests check the home screen: launch routing, tab switching, the Mine tab's user
 * figures and pop-up, and the login redirect. Server data comes from the shared TestServer
 * backend, and the tests wait on it with waitFor. The pop-up test changes the server's shared
 * pop-up, and a finally block restores it for later tests.
 */
package com.jalnodex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.SplashActivity;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.activity.mine.InviteFriendsActivity;
import com.jalnodex.android.ui.dialog.ActPopDialog;
import com.jalnodex.android.ui.fragment.MineFragment;
import com.jalnodex.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Finds the Mine tab's root view; get() throws if no MineFragment is attached, and requireView
     * throws if its view is not created yet.
     */
    private static View mine(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView();
    }

    @Test
    public void launcherSignedInOpensHomeWhereEachTabCanBeSelected() {
        TestServer.signIn("13800000401");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // When signed in, the splash screen starts HomeActivity, which is then built from that
        // same intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.bnve);
        ViewPager2 pager = home.findViewById(R.id.vp_home);
        // Every menu item must have a matching pager page, or switching to the last tabs would
        // fail.
        assertEquals(tabs.getMenu().size(), pager.getAdapter().getItemCount());
        // Going from the last tab down to 0 means each step after the first moves to a page other
        // than the one just checked.
        for (int i = tabs.getMenu().size() - 1; i >= 0; i--) {
            home.switchTab(i);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getMenu().getItem(i).isChecked());
        }
    }

    @Test
    public void mineTabShowsTheServersUserAndPopUpOnlyWhenTheServerHasOne() {
        TestServer.signIn("13800000402");
        TestServer.get().credit("13800000402", "12.5");
        Store.User user = TestServer.get().user("13800000402");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TextView name = mine(home).findViewById(R.id.tv_name);
        // The user info and the pop-up arrive from separate replies, so the test waits for both
        // before asserting.
        TestServer.waitFor(() -> name.length() > 0 && ShadowDialog.getLatestDialog() != null);
        assertEquals(user.name, name.getText().toString());
        assertEquals(user.boloId, ((TextView) mine(home).findViewById(R.id.tv_pineapple)).getText().toString());
        // The text is parsed as a number, so a display such as "12.5000" still matches a credit of
        // 12.5.
        assertEquals(12.5, Double.parseDouble(((TextView) mine(home).findViewById(R.id.tv_piece)).getText().toString()), 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActPopDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.draw_view_pop).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        mine(home).findViewById(R.id.tv_my_team).performClick();
        // The team row opens its screen with extra_type 1.
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("extra_type", 0));

        // Clears the first pop-up so the later check sees only dialogs from the second home
        // screen.
        ShadowDialog.reset();
        Store.ActPop pop = TestServer.get().store().actPop;
        // The pop-up is stored on the shared server; it is removed here and put back in the
        // finally block so other tests still see it.
        TestServer.get().setActPop(null);
        try {
            HomeActivity second = Robolectric.setupActivity(HomeActivity.class);
            TextView secondName = mine(second).findViewById(R.id.tv_name);
            // An absent dialog cannot be waited for, so the check waits at least one second after
            // the name has loaded before asserting that none appeared.
            long quiet = System.currentTimeMillis() + 1000;
            TestServer.waitFor(() -> secondName.length() > 0 && System.currentTimeMillis() > quiet);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            TestServer.get().setActPop(pop);
        }
    }

    @Test
    public void mineRowAsksForLogInWhenLoggedOut() {
        // Clearing the token logs the user out, so tapping a Mine row must open the login screen.
        login.LoginManager.setToken(null);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        mine(home).findViewById(R.id.tv_setting).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
