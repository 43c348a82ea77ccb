/*
 * Sign-up form. The code button runs a phone check, the captcha, then the registration code
 * request with the captcha's token. The register button checks the phone, the code, the two
 * passwords and the agreement box in that order before sending. A successful sign-up stores the
 * session through the same helper that log-in uses, then closes this screen. Requests use the
 * "register" tag, which is dropped on destroy together with any captcha.
 */
package com.jalnodex.android.ui.activity.auth;

import android.view.View;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.LoginBean;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.databinding.ActivityRegisterBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.AppUtil;
import com.jalnodex.android.util.UserSessionHelper;
import callback.ApiCallback;
import error.ErrorMessageUtils;

/**
 * Sign up with phone, SMS code, password twice and an optional invitation code; the new account
 * is logged in as a log-in does.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Tag shared by the code and sign-up requests, so onDestroy can unsubscribe both.
     */
    private static final String TAG = "register";

    /**
     * Null until showCaptcha runs for the first time.
     */
    private Captcha captcha;

    @Override
    public ActivityRegisterBinding createBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Same phone filter as the log-in screen: a leading 1 and up to ten more digits.
        binding.etAccount.setInputRegex("[1]\\d{0,10}");
        setOnClickListeners(binding.tvGetCode, binding.tvRegister);
    }

    private void showCaptcha() {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // The registration code is requested only when the result is exactly
                        // "true"; otherwise the captcha's message is shown.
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
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    public void sendCode(String validate) {
        ApiManager.getInstance().verifyRegisterCode(TAG, binding.etAccount.getText().toString(), validate,
                new ApiCallback<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        showToast(bean.getMessage());
                        // The countdown starts only on a successful send, so a failed request
                        // leaves the button as it was.
                        binding.tvGetCode.start();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    public void register() {
        String phone = binding.etAccount.getText().toString();
        // Both password fields and the invitation code are sent as typed; an untouched invitation
        // field goes as an empty string.
        ApiManager.getInstance().register(TAG, phone, binding.etCode.getText().toString(), 1,
                binding.etPwd.getText().toString(), binding.etConfirmPwd.getText().toString(),
                binding.etInvitationCode.getText().toString(), new ApiCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        UserSessionHelper.saveLoginInfo(phone, bean);
                        // Unlike log-in, this screen finishes itself right after storing the
                        // session.
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    /**
     * Shows the first failed check's message; an empty message means valid.
     */
    private boolean check(String msg) {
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
        // The phone is checked before the id is looked at, so a tap on either button with a bad
        // number shows the phone message and goes no further. For example, an empty phone and a
        // tap on register stop here.
        boolean phoneValid = check(AppUtil.validatePhone(this, binding.etAccount.getText().toString()));
        if (id == R.id.tv_get_code && phoneValid) {
            showCaptcha();
        } else if (id == R.id.tv_register && phoneValid
                && check(AppUtil.validateCode(this, binding.etCode.getText().toString()))
                && check(AppUtil.validatePassword(this, binding.etPwd.getText().toString(), binding.etConfirmPwd.getText().toString()))) {
            if (!binding.btnRegisterCheck.isChecked()) {
                showToast(R.string.login_check_tip);
                return;
            }
            register();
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
