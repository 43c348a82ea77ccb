/*
 * Robolectric tests of the home feed fragment, the home screen's watch counters, and the
 * third-party startup run by the splash screen and the application. showFeed hosts a fresh
 * OneFragment in a plain AppCompatActivity and keeps its content view in root. The helpers texts
 * and text walk that view tree depth-first, so tests can click or check views by their shown text.
 * Tests that need the server sign in through TestServer first, then poll with TestServer.waitFor
 * until asynchronous replies reach the UI.
 */
package com.jalnodex.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.app.PineappleApplication;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.SplashActivity;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.util.NumberUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.EventBus;
import event.EventMessage;
import tip.TipMessage;

@RunWith(RobolectricTestRunner.class)
public class OneFragmentTest {

    /**
     * Activity built by showFeed; tests read the intents it starts from here.
     */
    private AppCompatActivity host;
    /**
     * The activity's content container, set by showFeed, from which the feed's views are looked
     * up.
     */
    private View root;

    private void showFeed() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before root is looked
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OneFragment()).commitNow();
        root = host.findViewById(android.R.id.content);
        // Runs main-looper tasks posted during setup before the tests inspect the views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects every TextView under view in depth-first, child-index order. A TextView is added
     * without descending into it, and views that are neither TextView nor ViewGroup are skipped.
     */
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first TextView in depth-first order whose text equals text exactly, or null when
     * none matches. Callers use it both to click a view and to test whether one is present.
     */
    private TextView text(View in, String text) {
        List<TextView> all = new ArrayList<>();
        texts(in, all);
        return all.stream().filter(t -> text.contentEquals(t.getText())).findFirst().orElse(null);
    }

    @Test
    public void feedShowsFiveTitledPagesAndShortPlayNeedsLogIn() {
        showFeed();
        List<TextView> titles = new ArrayList<>();
        // Only the tab indicator's subtree is searched, so titles holds the tab labels in display
        // order.
        texts(root.findViewById(R.id.magic_indicator), titles);
        assertEquals(Arrays.asList("推荐", "精选", "热榜", "探索", "短剧"),
                Arrays.asList(titles.stream().map(t -> t.getText().toString()).toArray()));
        ViewPager pager = root.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        // The first page shows its content without a sign-in.
        assertTrue(text(root, "Content page").isShown());

        // While signed out, clicking the fifth tab opens LoginActivity and leaves the pager on the
        // first page.
        titles.get(4).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void watchingAVideoCountsOnTheOverlayAndInTheWallet() {
        String phone = "13800000412";
        TestServer.signIn(phone);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TextView overlay = home.findViewById(R.id.tv_schedule);
        TextView wallet = home.findViewById(R.id.tv_video_progress);
        // The feed overlay and the wallet both show watched/target counts; the wait covers the
        // server reply that fills them.
        TestServer.waitFor(() -> "0/10".contentEquals(overlay.getText()) && "0/10".contentEquals(wallet.getText()));

        // Watching one video must raise both counters to 1/10 and the server's watch count for
        // this user to 1.
        text(home.findViewById(R.id.view_pager), "Video 1").performClick();
        TestServer.waitFor(() -> "1/10".contentEquals(overlay.getText()) && "1/10".contentEquals(wallet.getText()));
        assertEquals(1, TestServer.get().user(phone).watchNum);

        TipMessage tip = new TipMessage();
        tip.setContent("9.9");
        // A tip posted with code 1031 on the app's event bus sets the total speed view to the
        // tip's content before post returns.
        EventBus.post(new EventMessage<>(1031, tip));
        assertEquals("9.9", ((TextView) home.findViewById(R.id.tv_total_speed)).getText().toString());

        // Advancing the main looper by 60 simulated seconds must leave the balance above 0.01. The
        // amount view must then show that value formatted to two decimals with the same unit
        // suffix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        String mined = ((TextView) home.findViewById(R.id.total_balance)).getText().toString().replace(" BOLO", "");
        assertTrue(Double.parseDouble(mined) > 0.01);
        assertEquals(NumberUtils.formatTwoDecimals(mined) + " BOLO", ((TextView) home.findViewById(R.id.tv_amount)).getText().toString());

        View tabs = home.findViewById(R.id.magic_indicator);
        text(tabs, "精选").performClick();
        List<TextView> pages = new ArrayList<>();
        texts(home.findViewById(R.id.view_pager), pages);
        // The second tab's page has its own tv_schedule view; get() throws if the page holds none.
        TextView featured = pages.stream().filter(t -> t.getId() == R.id.tv_schedule).findFirst().get();
        // Waiting for a laid-out parent height ensures the page is displayed, not only filled.
        TestServer.waitFor(() -> "1/10".contentEquals(featured.getText()) && ((View) featured.getParent()).getHeight() > 0);
        assertTrue(featured.isShown());
        // Switching tabs hides the first page's overlay, and switching back hides the second
        // page's counter again.
        assertFalse(overlay.isShown());

        text(tabs, "推荐").performClick();
        assertTrue(overlay.isShown());
        assertFalse(featured.isShown());
    }

    @Test
    public void lockedEpisodeUnlocksAfterRewardVideoOrFailedLoad() {
        TestServer.signIn("13800000410");
        // initThirdParty runs before the feed is shown, so the ad SDK is started when the locked
        // episode asks for a reward video.
        PineappleApplication.getInstance().initThirdParty();
        showFeed();
        ((ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(4);
        TestServer.waitFor(() -> text(root, "Episode 4 (locked)") != null);

        text(root, "Episode 4 (locked)").performClick();
        // The click ends with the unlock toast and a KSAdUtil log of the reward. Afterwards
        // Episode 5 is listed unlocked and Episode 6 locked.
        TestServer.waitFor(() -> "恭喜解锁2集剧集".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowLog.getLogsForTag("KSAdUtil").stream().anyMatch(l -> l.msg.equals("激励视频广告获取激励")));
        assertTrue(text(root, "Episode 5") != null && text(root, "Episode 6 (locked)") != null);

        // Toasts are reset so the next wait matches only a new toast. With no active network the
        // reward video cannot load, yet the episode must still unlock.
        ShadowToast.reset();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        text(root, "Episode 6 (locked)").performClick();
        TestServer.waitFor(() -> "恭喜解锁2集剧集".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(root, "Episode 7") != null);
    }

    @Test
    public void splashStartsThirdPartiesOnceAndAdSdkOnlyWithClipboard() {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Starting the splash screen must log the analytics init once, log the ad SDK once and
        // register exactly one network callback.
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").stream().filter(l -> l.msg.startsWith("init")).count());
        assertEquals(1, ShadowLog.getLogsForTag("KsAdSDK").size());
        assertEquals(1, shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks().size());

        // Logs are cleared and the clipboard service removed before initThirdParty runs again.
        // Analytics init must then be logged once more, while the ad SDK logs nothing.
        ShadowLog.clear();
        ((ShadowContextImpl) Shadow.extract(((PineappleApplication) app).getBaseContext())).removeSystemService(Context.CLIPBOARD_SERVICE);
        PineappleApplication.getInstance().initThirdParty();
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").stream().filter(l -> l.msg.startsWith("init")).count());
        assertFalse(ShadowLog.getLogsForTag("KsAdSDK").stream().findAny().isPresent());
    }
}
