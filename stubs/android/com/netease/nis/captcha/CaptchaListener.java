package com.netease.nis.captcha;

/**
 * Stand-in for the NetEase captcha SDK's listener.
 */
public interface CaptchaListener {

    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int errorCode, String errorMessage);

    void onCaptchaShow();
}
