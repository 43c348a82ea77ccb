package com.jalnodex.android.util;

import com.jalnodex.android.bean.LoginBean;

import event.EventBus;
import event.EventMessage;
import login.LoginManager;

/**
 * Starts and ends the signed-in session kept by {@link LoginManager}.
 */
public final class UserSessionHelper {

    private UserSessionHelper() {
    }

    /**
     * Keeps the token and phone of a new session and posts event 1009, on which the screens
     * reload.
     */
    public static void saveLoginInfo(String phone, LoginBean bean) {
        // Token and phone are set before the post, so screens that reload on 1009 already see the
        // new session.
        LoginManager.setToken(bean.getToken());
        LoginManager.setPhone(phone);
        EventBus.post(new EventMessage<>(1009));
    }

    /**
     * Forgets the session.
     */
    public static void restoreLoginInfo() {
        // Only the token is cleared. The phone stays, and no event is posted.
        LoginManager.setToken(null);
    }
}
