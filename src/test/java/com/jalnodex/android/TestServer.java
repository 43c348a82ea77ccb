package com.jalnodex.android;

import com.jalnodex.android.net.api.ApiRetrofitFactory;
import com.jalnodex.server.BackendServer;

import java.net.URI;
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
     * Runs the main looper, where replies are delivered, until done holds; fails after 10 s.
     */
    public static void waitFor(BooleanSupplier done) {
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
