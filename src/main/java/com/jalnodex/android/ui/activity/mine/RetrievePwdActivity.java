/*
 * Lets a user reset an account password by phone. The phone is checked locally, then a captcha is
 * shown; a passed captcha triggers a verification-code request carrying the captcha's validate
 * token. The save button checks phone, code and password before sending all four fields to the
 * retrieve-password API. Every request uses the "retrieve" tag, which onDestroy passes to
 * unsubscribe, and the start() type extra only changes the title.
 */
package com.jalnodex.android.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.PublicBean;
import com.jalnodex.android.bean.RetrieveBean;
import com.jalnodex.android.databinding.ActivityRetrievePwdBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.AppUtil;
import login.LoginManager;
import error.ErrorMessageUtils;
import callback.ApiCallback;

public class RetrievePwdActivity extends BaseActivity<ActivityRetrievePwdBinding> {

    private final static String EXTRA_TYPE_KEY = "extra_type";

    private int type;

    private String phone;

    private Captcha captcha;

    @Override
    public ActivityRetrievePwdBinding createBinding() {
        return ActivityRetrievePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Type 1 shows the forgot-password title; any other value shows the change-password title.
        type = getInt(EXTRA_TYPE_KEY);
        binding.titleBar.setTitle(type == 1 ? R.string.forgot_password : R.string.change_account_pwd);
        phone = LoginManager.getPhone();
        // When the login session already knows a phone, the field is filled in, locked and
        // recolored, so only the signed-in number can be reset; with no session phone the field
        // stays editable.
        if (phone != null) {
            binding.etAccount.setText(phone);
            binding.etAccount.setEnabled(false);
            binding.etAccount.setTextColor(ContextCompat.getColor(this, R.color.color_33));
        }
    }

    @Override
    public void initData() {
        // The pattern matches a leading 1 followed by up to 10 more digits, 11 in all; for example
        // "138" matches and "238" does not.
        binding.etAccount.setInputRegex("[1]\\d{0,10}");
        setOnClickListeners(binding.tvGetCode, binding.btnSave);
    }

    /**
     * Each call builds a fresh configuration and re-initializes the shared captcha instance,
     * keeping the result in captcha so that onDestroy can destroy it.
     */
    private void showCaptcha() {
        // 验证码
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // Comparing against the literal first means a null result falls through to
                        // the toast; only a passed captcha sends a code, and its validate token
                        // goes along with that request.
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
                }).build(RetrievePwdActivity.this);
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    public static void start(Context context, int type, boolean finish) {
        Intent intent = new Intent(context, RetrievePwdActivity.class);
        intent.putExtra(EXTRA_TYPE_KEY, type);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    public void sendCode(String validate) {
        ApiManager.getInstance().sendVerifyCode("retrieve",
                binding.etAccount.getText().toString(), validate, new ApiCallback<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        showToast(bean.getMessage());
                        // The code button is started only after the server accepts the request, so
                        // a failed send never calls start().
                        binding.tvGetCode.start();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    public void submit() {
        // Sends the phone, the new password, its repeat and the code under the "retrieve" tag.
        // Success shows the server's message and closes the screen; on failure the screen stays
        // open with the error toast.
        ApiManager.getInstance().retrievePassword("retrieve",
                binding.etAccount.getText().toString(), binding.etPwd.getText().toString(), binding.etAgainPwd.getText().toString(), binding.etCode.getText().toString(),
                new ApiCallback<RetrieveBean>() {
                    @Override
                    public void onSuccess(RetrieveBean bean) {
                        showToast(bean.getMessage());
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(ErrorMessageUtils.getMessage(throwable));
                    }
                });
    }

    /**
     * Returns true only when validatePhone yields an empty message. Otherwise the message is shown
     * as a toast, and both buttons stop there.
     */
    public boolean checkPhone() {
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
        if (id == R.id.tv_get_code) {
            if (checkPhone()) {
                showCaptcha();
            }
        } else if (id == R.id.btn_save) {
            // Checks run in the order phone, code, then the password pair, and the first failure
            // shows its message and returns. For example, a wrong code hides any password error
            // until the code is fixed.
            if (checkPhone()) {
                String msg;
                msg = AppUtil.validateCode(this, binding.etCode.getText().toString());
                if (!AppUtil.isEmpty(msg)) {
                    showToast(msg);
                    return;
                }
                msg = AppUtil.validatePassword(this, binding.etPwd.getText().toString(), binding.etAgainPwd.getText().toString());
                if (!AppUtil.isEmpty(msg)) {
                    showToast(msg);
                    return;
                }
                submit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captcha != null) {
            captcha.destroy();
        }
        ApiManager.getInstance().unsubscribe("retrieve");
    }
}
