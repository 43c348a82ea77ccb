package com.netease.nis.captcha;

import java.util.UUID;

/**
 * Stand-in for the NetEase captcha SDK: the check passes at once and hands a validate token to the listener.
 */
public class Captcha {

    public enum CloseType {
        USER_CLOSE
    }

    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return new Captcha();
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Passes at once; the SDK first shows a challenge.
     */
    public void validate() {
        configuration.listener.onCaptchaShow();
        configuration.listener.onValidate("true", "validate-" + UUID.randomUUID(), "");
    }

    public void destroy() {
        configuration = null;
    }
}
