/*
 * Drives log-in from one form whose mode flag decides which field is shown and checked, and which
 * type is sent. Getting a code runs a phone check, then the captcha, then the SMS request with the
 * captcha's token, after which the code button starts. A successful log-in only stores the
 * session; the screen closes when event 1009 arrives. Every request shares the "login" tag, which
 * onDestroy unsubscribes while also destroying any captcha.
 */
package com.jalnodex.android.ui.activity.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.LoginBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.ActivityLoginBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.activity.mine.RetrievePwdActivity;
import com.jalnodex.android.util.AppUtil;
import com.jalnodex.android.util.UserSessionHelper;
import callback.ApiCallback;
import error.ErrorMessageUtils;
import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Log in by phone and password or by phone and SMS code, with the agreement box checked; the
 * screen closes on event 1009, which a log-in or a sign-up posts.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Tag under which every request of this screen is made, so onDestroy can drop them together.
     */
    private static final String TAG = "login";

    /**
     * false, the default, means password mode; the flag picks both the visible field and the type
     * sent.
     */
    private boolean codeLogin;

    /**
     * Set only once a captcha has been shown, so it can still be null in onDestroy.
     */
    private Captcha captcha;

    /**
     * When finish is true, context must be an Activity.
     */
    public static void start(Context context, boolean finish) {
        // The new screen is started before the caller finishes, so the caller is replaced rather
        // than kept below; SplashActivity calls this with true.
        context.startActivity(new Intent(context, LoginActivity.class));
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleBar.setRightTitle(R.string.register);
        // The filter admits a leading 1 followed by up to ten digits, eleven characters at most;
        // for example "1380" passes while typing, but "2" does not.
        binding.etAccount.setInputRegex("[1]\\d{0,10}");
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.titleBar.getRightView(), binding.tvCodeLogin, binding.tvAccountPwdLogin,
                binding.tvGetCode, binding.tvForgotPwd, binding.tvLogin);
    }

    /**
     * Shows the code field in place of the password field, or back.
     */
    private void switchLoginType(boolean code) {
        // Only the flag and the visibility change; text already typed in the hidden field stays
        // and is still sent by login().
        codeLogin = code;
        binding.etPwd.setVisibility(code ? View.GONE : View.VISIBLE);
        binding.llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        binding.tvCodeLogin.setVisibility(code ? View.GONE : View.VISIBLE);
        binding.tvAccountPwdLogin.setVisibility(code ? View.VISIBLE : View.GONE);
    }

    private void showCaptcha() {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // Only the literal "true" counts as passed, and the validate token then
                        // goes to the SMS request; any other result shows the message.
                        if ("true".equals(result)) {
                            sendCode(validate);
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        showToast(errorMessage);
                    }

                    @Override
                    public void onCaptchaShow() {

                    }
                }).build(this);
        // Each tap builds and initialises a new captcha and overwrites the field.
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    public void sendCode(String validate) {
        ApiManager.getInstance().sendVerifyCodes(TAG, binding.etAccount.getText().toString(), validate,
                new ApiCallback<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        showToast(bean.getMessage());
                        // The code button starts only after the server accepts the request, so a
                        // failed send leaves it as it was.
                        binding.tvGetCode.start();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    /**
     * Type 1 logs in by password, type 2 by code.
     */
    public void login() {
        String phone = binding.etAccount.getText().toString();
        // Both the code and the password fields are sent in either mode; only the type changes
        // with codeLogin.
        ApiManager.getInstance().login(TAG, phone, codeLogin ? 2 : 1, binding.etCode.getText().toString(),
                binding.etPwd.getText().toString(), new ApiCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // The screen does not finish here; it closes when event 1009 reaches
                        // onEvent.
                        UserSessionHelper.saveLoginInfo(phone, bean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    /**
     * Returns false and shows the message when the phone is not valid.
     */
    public boolean checkPhone() {
        // validatePhone returns a message for an invalid number and an empty one for a valid
        // number.
        String msg = AppUtil.validatePhone(this, binding.etAccount.getText().toString());
        if (!AppUtil.isEmpty(msg)) {
            showToast(msg);
            return false;
        }
        return true;
    }

    @Override
    @ClickTrace
    public void onClick(View view) {
        int id = view.getId();
        // The right title view is matched by identity before any of the id cases.
        if (view == binding.titleBar.getRightView()) {
            openActivity(RegisterActivity.class);
        } else if (id == R.id.tv_code_login || id == R.id.tv_account_pwd_login) {
            switchLoginType(id == R.id.tv_code_login);
        } else if (id == R.id.tv_get_code) {
            if (checkPhone()) {
                showCaptcha();
            }
        } else if (id == R.id.tv_forgot_pwd) {
            RetrievePwdActivity.start(this, 1, false);
        } else if (id == R.id.tv_login && checkPhone()) {
            if (codeLogin) {
                String msg = AppUtil.validateCode(this, binding.etCode.getText().toString());
                if (!AppUtil.isEmpty(msg)) {
                    showToast(msg);
                    return;
                }
            } else if (AppUtil.isEmpty(binding.etPwd.getText().toString())) {
                showToast(R.string.please_password);
                return;
            }
            if (!binding.btnLoginCheck.isChecked()) {
                showToast(R.string.login_check_tip);
                return;
            }
            login();
        }
    }

    /**
     * Event 1009: a session has started, so this screen is done.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> message) {
        if (message.getCode() == 1009) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // captcha stays null when no code was requested, hence the check.
        if (captcha != null) {
            captcha.destroy();
        }
        ApiManager.getInstance().unsubscribe(TAG);
    }
}
