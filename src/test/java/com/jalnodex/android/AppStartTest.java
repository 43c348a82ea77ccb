package com.jalnodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.jalnodex.android.app.PineappleApplication;
import com.jalnodex.android.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsThroughLogAspectAndLauncherShowsSplash() {
        PineappleApplication app = (PineappleApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, PineappleApplication.getInstance());
        assertTrue(ShadowLog.getLogsForTag("LogAspect").stream()
                .anyMatch(log -> log.msg.startsWith("启动耗时 PineappleApplication.onCreate()")));

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(R.id.iv_splash_debug, ((ViewGroup) content.getChildAt(0)).getChildAt(0).getId());
    }
}
