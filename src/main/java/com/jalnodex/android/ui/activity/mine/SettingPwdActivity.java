/*
 * Sets a payment password or changes the password for the signed-in phone. The phone comes from
 * the login session and is shown read-only, a captcha gates the verification-code request, and
 * save validates the password pair and then the code before calling setPayPassword. Success posts
 * sticky event 1032 and closes the screen. Every request uses the "setting_pwd" tag, which
 * onDestroy passes to unsubscribe.
 */
package com.jalnodex.android.ui.activity.mine;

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
import com.jalnodex.android.bean.PayPassBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.ActivitySettingPwdBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.AppUtil;
import login.LoginManager;
import error.ErrorMessageUtils;
import event.EventBus;
import event.EventMessage;
import callback.ApiCallback;

public class SettingPwdActivity extends BaseActivity<ActivitySettingPwdBinding> {

    private final static String EXTRA_STATUS_KEY = "extra_status";

    private int status;

    private String phone;

    private Captcha captcha;

    @Override
    public ActivitySettingPwdBinding createBinding() {
        return ActivitySettingPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        status = getInt(EXTRA_STATUS_KEY);
        // Status 0 shows the payment-password title and any other value the change-password title;
        // the same API call is made either way.
        binding.titleBar.setTitle(status == 0 ? R.string.pay_password : R.string.change_password);
        // This stored phone, not any typed value, is what both the code request and the submit
        // send.
        phone = LoginManager.getPhone();
        binding.tvAccount.setText(phone);
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.tvGetCode, binding.btnSave);
    }

    /**
     * As on the retrieve screen, each tap builds a new configuration and re-initializes the shared
     * captcha instance, which is kept in captcha for onDestroy. Here onError and onClose do
     * nothing, so a captcha error shows no message.
     */
    private void showCaptcha() {
        // 验证码
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // Only a literal "true" result sends the code with the validate token;
                        // anything else, null included, shows msg as a toast.
                        if ("true".equals(result)) {
                            sendCode(validate);
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onCaptchaShow() {

                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                }).build(SettingPwdActivity.this);
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    public static void start(Context context, int status, boolean finish) {
        Intent intent = new Intent(context, SettingPwdActivity.class);
        intent.putExtra(EXTRA_STATUS_KEY, status);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    public void sendCode(String validate) {
        ApiManager.getInstance().sendVerifyCode("setting_pwd", phone, validate, new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                showToast(bean.getMessage());
                // start() on the code button runs only after the server accepts the request.
                binding.tvGetCode.start();
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(ErrorMessageUtils.getMessage(throwable));
            }
        });
    }

    public void submitPassword() {
        // The literal "phone" is sent ahead of the number, together with both password fields and
        // the code.
        ApiManager.getInstance().setPayPassword("setting_pwd",
                "phone", phone, binding.etPwd.getText().toString(), binding.etAgainPwd.getText().toString(), binding.etCode.getText().toString(),
                new ApiCallback<PayPassBean>() {
                    @Override
                    public void onSuccess(PayPassBean bean) {
                        showToast(bean.getMessage());
                        // Posted with postSticky before finish(); it is the only event this screen
                        // sends.
                        EventBus.postSticky(new EventMessage<>(1032));
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    @Override
    @ClickTrace
    public void onClick(View view) {
        int id = view.getId();
        // No phone check runs before the captcha, since the number comes from the session rather
        // than an input field.
        if (id == R.id.tv_get_code) {
            showCaptcha();
        } else if (id == R.id.btn_save) {
            String msg;
            // The password pair is checked before the code, the reverse of the retrieve screen's
            // order; the first failing check shows its message as a toast and returns.
            msg = AppUtil.validateSettingPassword(this, binding.etPwd.getText().toString(), binding.etAgainPwd.getText().toString());
            if (!AppUtil.isEmpty(msg)) {
                showToast(msg);
                return;
            }
            msg = AppUtil.validateCode(this, binding.etCode.getText().toString());
            if (!AppUtil.isEmpty(msg)) {
                showToast(msg);
                return;
            }
            submitPassword();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captcha != null) {
            captcha.destroy();
        }
        ApiManager.getInstance().unsubscribe("setting_pwd");
    }
}
