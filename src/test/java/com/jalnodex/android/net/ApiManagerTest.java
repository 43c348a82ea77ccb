/*
 * Tests ApiManager against TestServer, and RsaUtils on its own. Every callback stores either the
 * result or ErrorMessageUtils' text for the failure in one shared reference. await runs the main
 * looper until that reference is filled and then empties it, so calls must be made and awaited one
 * at a time.
 */
package com.jalnodex.android.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalnodex.android.TestServer;
import com.jalnodex.android.bean.LoginBean;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.net.api.ApiManager;

import java.security.KeyPair;
import java.util.concurrent.atomic.AtomicReference;

import callback.ApiCallback;
import crypto.RsaUtils;
import error.ErrorMessageUtils;
import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private final AtomicReference<Object> reply = new AtomicReference<>();

    private <T> ApiCallback<T> callback() {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                reply.set(t);
            }

            @Override
            public void onError(Throwable e) {
                reply.set(ErrorMessageUtils.getMessage(e));
            }
        };
    }

    private Object await() {
        TestServer.waitFor(() -> reply.get() != null);
        // getAndSet(null) clears the slot, so the next await waits for a new reply instead of
        // returning this one again.
        return reply.getAndSet(null);
    }

    @Test
    public void loggedOutCallIsRefusedThenLoginOpensTheAccount() {
        TestServer.get().register("13800000001", TestServer.PASSWORD, null);
        ApiManager api = ApiManager.getInstance();

        api.getUser("test", callback());
        // Without a token the server refuses the call, and the text checked here is the message
        // field of its JSON error body.
        assertEquals("Unauthenticated.", await());

        api.login("test", "13800000001", 1, null, "wrong-pass", callback());
        // A wrong password produces the error text, a String, rather than a LoginBean.
        assertEquals(String.class, await().getClass());

        api.login("test", "13800000001", 1, null, TestServer.PASSWORD, callback());
        // The token is stored by hand, as the app does after log-in, before getUser is called
        // again.
        LoginManager.setToken(((LoginBean) await()).getToken());
        api.getUser("test", callback());
        assertEquals(TestServer.get().user("13800000001").inviteCode, ((UserBean) await()).getInvite_code());
    }

    @Test
    public void rsaRoundTrip() {
        KeyPair keys = RsaUtils.generateKeyPair(2048);
        String sealed = RsaUtils.encryptWithPublicKey("pineapple".getBytes(), keys.getPublic());
        assertEquals("pineapple", RsaUtils.decryptWithPrivateKey(sealed, keys.getPrivate()));
        // A failed cipher gives the failure result, not a crash.
        assertNull(RsaUtils.decryptWithPrivateKey(sealed, RsaUtils.generateKeyPair(2048).getPrivate()));
        // 300 bytes is more than one RSA block of a 2048-bit key can hold, so the call fails and
        // returns its empty-string failure result.
        assertEquals("", RsaUtils.encryptWithPrivateKey(new byte[300], keys.getPrivate()));
    }
}
