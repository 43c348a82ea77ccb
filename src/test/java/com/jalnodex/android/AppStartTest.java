/*
 * Robolectric check of a cold start. It confirms the application's onCreate was logged, that the
 * launcher splash opens log-in over home when signed out, and that logging in against TestServer
 * leaves home open with its MineFragment showing the server's name for the account. Both screens
 * are built from the intents the splash recorded, so each receives whatever extras the splash put
 * in them.
 */
package com.jalnodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalnodex.android.app.PineappleApplication;
import com.jalnodex.android.ui.activity.HomeActivity;
import com.jalnodex.android.ui.activity.SplashActivity;
import com.jalnodex.android.ui.activity.auth.LoginActivity;
import com.jalnodex.android.ui.fragment.MineFragment;
import com.jalnodex.android.util.kuaishou.PrivacyCustomController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsThroughLogAspectAndLauncherReachesHomeAfterLogIn() {
        PineappleApplication app = (PineappleApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, PineappleApplication.getInstance());
        // The log line must come under the LogAspect tag, with a message that starts with the
        // startup-time text naming PineappleApplication.onCreate().
        assertTrue(ShadowLog.getLogsForTag("LogAspect").stream()
                .anyMatch(log -> log.msg.startsWith("启动耗时 PineappleApplication.onCreate()")));

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash must show the debug splash image as the first child of the content view's
        // root layout.
        assertEquals(R.id.iv_splash_debug, ((ViewGroup) content.getChildAt(0)).getChildAt(0).getId());

        // Signed out: log-in is opened over the home screen (started last, so it comes first),
        // and the splash closes.
        Intent top = shadowOf(splash).getNextStartedActivity();
        Intent beneath = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), beneath.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The ad SDK was started, but no consent is recorded, so it may read nothing private.
        assertFalse(PrivacyCustomController.getInstance().canReadLocation());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, beneath).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, top).setup().get();

        String phone = "13800000101";
        // The token returned by register is ignored here, because the session has to come from the
        // log-in screen itself.
        TestServer.get().register(phone, TestServer.PASSWORD, null);
        ((TextView) login.findViewById(R.id.et_account)).setText(phone);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(TestServer.PASSWORD);
        ((CheckBox) login.findViewById(R.id.btn_login_check)).setChecked(true);
        // With the agreement box checked, the tap sends the log-in request. Success finishes the
        // log-in screen, and waitFor waits for that while running the main looper.
        login.findViewById(R.id.tv_login).performClick();
        TestServer.waitFor(login::isFinishing);

        // Home must stay open behind log-in. Its name field is awaited rather than read at once,
        // because the name arrives in a later reply.
        assertFalse(home.isFinishing());
        TextView name = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().requireView().findViewById(R.id.tv_name);
        TestServer.waitFor(() -> name.getText().toString().equals(TestServer.get().user(phone).name));
    }
}
