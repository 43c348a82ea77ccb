package com.jalnodex.android;

import com.jalnodex.android.net.api.ApiRetrofitFactory;
import com.jalnodex.server.BackendServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import login.LoginManager;

/**
 * Starts the backend replacement once, points the app at it, and helps tests wait and sign in.
 */
public final class TestServer {

    public static final BackendServer SERVER = BackendServer.start(0);

    static {
        System.setProperty(ApiRetrofitFactory.BASE_URL_PROPERTY, SERVER.baseUrl());
    }

    private TestServer() {
    }

    /** Registers the phone if new and signs the app in as it. */
    public static void signIn(String phone) {
        LoginManager.setToken(SERVER.user(phone) == null ? SERVER.register(phone, "abc12345", null)
                : SERVER.register(phone + "0", "abc12345", null));
        LoginManager.setPhone(phone);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
