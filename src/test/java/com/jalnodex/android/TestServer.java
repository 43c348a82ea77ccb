package com.jalnodex.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnodex.android.net.api.ApiRetrofitFactory;
import com.jalnodex.server.BackendServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import login.LoginManager;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test harness: one backend replacement on the port the build reserved (the app's base-URL
 * setting already points there), a signed-in account, and waiting for replies on the main looper.
 */
public final class TestServer {

    public static final String PASSWORD = "abc12345";

    private static BackendServer server;

    private TestServer() {
    }

    /**
     * One server per JVM. The base-URL property must hold a URL with a port, and the server binds
     * that port.
     */
    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start(URI.create(System.getProperty(ApiRetrofitFactory.BASE_URL_PROPERTY)).getPort());
        }
        return server;
    }

    /**
     * Registers the phone on the server and keeps its session as the app does after log-in.
     */
    public static void signIn(String phone) {
        LoginManager.setToken(get().register(phone, PASSWORD, null));
        LoginManager.setPhone(phone);
    }

    /**
     * Lets an earlier pull settle, pulls up for the next page while signed out, so the server
     * refuses it, waits until the list has taken the refusal, and signs back in.
     */
    public static void refuseNextPage(SmartRefreshLayout refresh) {
        // Lets the earlier pull finish so it cannot take the refusal meant for this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String token = LoginManager.getToken();
        // This also clears phone and level; only the token is restored at the end.
        LoginManager.setToken(null);
        if (!refresh.autoLoadMore()) {
            throw new AssertionError("load-more is off");
        }
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return refresh.getState() == RefreshState.None;
        });
        LoginManager.setToken(token);
    }

    /**
     * Runs the main looper, where replies are delivered, until done holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier done) {
        // A 10 s limit. The 20 ms sleeps give network threads time to post their replies.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
