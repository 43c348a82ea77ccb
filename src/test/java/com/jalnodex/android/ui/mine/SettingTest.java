/*
 * Robolectric tests of the settings screen: the version check, the user agreement page, logging
 * out and deleting the account. confirm clicks a settings row and then the confirm button of the
 * latest dialog, which both logging out and deleting require. Tests that change TestServer's store
 * undo the change in finally, so later tests see the store as before.
 */
package com.jalnodex.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnodex.android.R;
import com.jalnodex.android.TestServer;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.activity.mine.SettingActivity;
import com.jalnodex.android.ui.activity.webview.BrowserActivity;
import com.jalnodex.server.Store;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Expects the row click to show a dialog with tv_confirm at once; ShadowDialog.getLatestDialog
     * returns the most recently shown dialog.
     */
    private static void confirm(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void versionCheckOffersANewerVersionAndOtherwiseSaysUpToDate() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.rl_version).performClick();
        String upToDate = RuntimeEnvironment.getApplication().getString(R.string.toast_current_version_new);
        // With no newer version on the server, the check shows the up-to-date toast and no alert
        // dialog.
        TestServer.waitFor(() -> upToDate.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once version 2.0.0 is added, the same click shows an alert titled with the version name
        // and showing its notes.
        Store.AppVersion next = TestServer.get().addAppVersion(2, "2.0.0", "Faster feed", "https://download.example/2.apk", false);
        try {
            activity.findViewById(R.id.rl_version).performClick();
            TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("2.0.0", shadowOf(dialog).getTitle().toString());
            assertEquals("Faster feed", shadowOf(dialog).getMessage().toString());
        } finally {
            TestServer.get().store().appVersions.remove(next);
        }
    }

    @Test
    public void agreementPageShowsTheTermTheServerHolds() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        setting.findViewById(R.id.rl_user).performClick();
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // The expected text is the store's user_agreement term; get() throws if there is none.
        String term = TestServer.get().store().terms.stream().filter(t -> t.type.equals("user_agreement")).findFirst().get().content;
        // The browser view is loaded with data rather than a URL, and that data must contain the
        // term.
        TestServer.waitFor(() -> shadowOf(activity.binding.browserView).getLastLoadData() != null);
        assertTrue(shadowOf(activity.binding.browserView).getLastLoadData().data.contains(term));

        // A failed load keeps its retry view when the page then reports finished; a retry replaces it.
        BrowserActivity.PageClient client = activity.new PageClient();
        client.onReceivedError(activity.binding.browserView, -2, "offline", "about:blank");
        // A page-finished call after an error leaves the error container visible.
        client.onPageFinished(activity.binding.browserView, "about:blank");
        FrameLayout state = activity.findViewById(R.id.fl_container);
        assertEquals(View.VISIBLE, state.getVisibility());
        // Clicking the retry view and then finishing a load hides the container and removes the
        // retry view.
        state.findViewById(R.id.ll_error).performClick();
        client.onPageFinished(activity.binding.browserView, "about:blank");
        assertEquals(View.GONE, state.getVisibility());
        assertNull(state.findViewById(R.id.ll_error));
    }

    @Test
    public void logOutForgetsTheSessionAndOpensLogIn() {
        TestServer.signIn("13800000601");
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // Confirming log out clears the session, opens LoginActivity and finishes the settings
        // screen.
        confirm(activity, R.id.tv_exit_account);
        assertFalse(LoginManager.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAccountRemovesTheUserOnTheServer() {
        TestServer.signIn("13800000602");
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        String token = LoginManager.getToken();
        // With a replaced token the delete request is rejected: the session stays and a toast
        // shows Unauthenticated.
        LoginManager.setToken("expired");
        confirm(activity, R.id.rl_logout);
        TestServer.waitFor(() -> "Unauthenticated.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginManager.isLogin());
        LoginManager.setToken(token);
        // With the real token restored, the second confirm removes the user from the store, ends
        // the session and opens LoginActivity.
        confirm(activity, R.id.rl_logout);
        TestServer.waitFor(() -> !LoginManager.isLogin());
        assertNull(TestServer.get().user("13800000602"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
