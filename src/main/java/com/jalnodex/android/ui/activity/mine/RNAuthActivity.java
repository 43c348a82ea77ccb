/*
 * Runs real-name authentication. It checks that a name and ID number are filled in, then requests
 * verification data. Through VerificationCallback and PayPasswordCallback it asks the user to
 * confirm the fee and enter a pay password, which is checked against the balance. It then runs
 * face verification and sends that result to the server. Static accessors let those callback
 * classes read the fee and set verificationBean and passwordDialog. Every request uses the
 * "rn_auth" tag, which onDestroy cancels. On success RNAuthResultActivity opens with 1 and this
 * screen finishes.
 */
package com.jalnodex.android.ui.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.apple.net.utils.LogUtil;
import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.CheckBalanceBean;
import com.jalnodex.android.bean.VerificationBean;
import com.jalnodex.android.bean.VerificationResultBean;
import com.jalnodex.android.databinding.ActivityRnauthBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.dialog.PasswordInputDialog;
import com.jalnodex.android.util.AppUtil;
import com.jalnodex.android.util.FaceVerifyHelper;
import error.ErrorMessageUtils;
import callback.ApiCallback;

public class RNAuthActivity extends BaseActivity<ActivityRnauthBinding> {

    private String fee;
    private VerificationBean verificationBean;
    private PasswordInputDialog passwordDialog;

    /**
     * start writes the fee under this key and initView reads it back with the same constant, so
     * the string itself only has to be consistent.
     */
    private static final String EXTRA_FEE = "extra_free";

    /**
     * When isKill is true the context must be an Activity, since it is cast and finished.
     */
    public static void start(Context context, String fee,boolean isKill) {
        Intent intent = new Intent(context, RNAuthActivity.class);
        intent.putExtra(EXTRA_FEE, fee);
        context.startActivity(intent);

        if(isKill){
            ((Activity) context).finish();
        }
    }

    /**
     * The stored bean is what verifyPassword later hands to face verification. Returning it lets
     * callers chain.
     */
    public static VerificationBean setVerificationBean(RNAuthActivity activity, VerificationBean bean) {
        activity.verificationBean = bean;
        return bean;
    }

    public static String getFee(RNAuthActivity activity) {
        return activity.fee;
    }

    /**
     * Returns null until PayPasswordCallback stores a dialog.
     */
    public static PasswordInputDialog getPasswordDialog(RNAuthActivity activity) {
        return activity.passwordDialog;
    }

    public static PasswordInputDialog setPasswordDialog(RNAuthActivity activity, PasswordInputDialog dialog) {
        activity.passwordDialog = dialog;
        return dialog;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    @ClickTrace
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_start_auth:
                // The name is checked before the ID, so when both are empty only the name toast
                // appears.
                if (AppUtil.isEmpty(binding.etUserName.getText().toString())) {
                    showToast(R.string.please_your_name); // 用户名不能为空
                    return;
                }
                if (AppUtil.isEmpty(binding.etCardId.getText().toString())) {
                    showToast(R.string.please_your_id); // 身份证号码不能为空
                    return;
                }

                submitAuth();
                break;
        }
    }


    public void submitAuth() {
        ApiManager.getInstance().getVerification("rn_auth",
                binding.etUserName.getText().toString(), binding.etCardId.getText().toString(),
                new VerificationCallback(this));

    }

    public void verifyPassword(String password) {
        ApiManager.getInstance().checkBalance("rn_auth", password,
                new ApiCallback<CheckBalanceBean>() {
                    @Override
                    public void onError(Throwable e) {
                        showError(ErrorMessageUtils.getMessage(e));
                    }

                    @Override
                    public void onSuccess(CheckBalanceBean checkBalanceBean) {
                        // The dialog is only dismissed on success. On error it is left as it is
                        // and the message is shown.
                        passwordDialog.dismiss();

                        // Face verification starts only if verification data was stored earlier.
                        // Otherwise the success does nothing further.
                        if (verificationBean != null) {
                            startFaceVerify(verificationBean);
                        }

                    }
                });
    }

    public void startFaceVerify(VerificationBean bean) {

        final FaceVerifyHelper.StartData startData = new FaceVerifyHelper.StartData();
        startData.faceId = bean.getFaceId();
        startData.agreementNo = bean.getAgreementNo();
        startData.openApiNonce = bean.getOpenApiNonce();
        // Concatenating with "" turns the user ID into a String, for example 42 becomes "42".
        startData.openApiUserId = bean.getOpenApiUserId() + "";
        startData.openApiSign = bean.getOpenApiSign();

        FaceVerifyHelper.startFaceVerify(this, startData, new FaceVerifyHelper.IdentityResultListener() {
            @Override
            public void onResult(String orderNo, String nonce) {
                LogUtil.log(orderNo + "------------" + nonce);

                // The ID is read again here and trimmed, while submitAuth sent it untrimmed. For
                // example, " 123 " is first sent as is and later as "123".
                String userCardId=binding.etCardId.getText().toString().trim();
                requestVerification(orderNo, nonce,userCardId);
            }

            @Override
            public void onFailed(String msg) {
                showError(msg);
            }

            @Override
            public void onSuccess() {

            }
        });
    }


    private void requestVerification(String orderNo, String nonce, String userCardId) {
        ApiManager.getInstance().verifyIdentity("rn_auth",orderNo, nonce,userCardId,new ApiCallback<VerificationResultBean>() {
            @Override
            public void onError(Throwable e) {
                showError(ErrorMessageUtils.getMessage(e));
            }

            @Override
            public void onSuccess(VerificationResultBean verificationResultBean) {
                // Passing true finishes this screen after the result screen opens.
                RNAuthResultActivity.start(RNAuthActivity.this, 1,true);
            }
        });
    }

    @Override
    public ActivityRnauthBinding createBinding() {
        return ActivityRnauthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        setOnClickListeners(binding.tvStartAuth);
    }

    @Override
    public void initView() {

        fee = getString(EXTRA_FEE);
        // The fee passed to start is formatted into the pay_bolo text.
        binding.tvPayBolo.setText(getString(R.string.pay_bolo, fee));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // This also cancels requests started by the two callback classes, because they use the
        // same "rn_auth" tag.
        ApiManager.getInstance().unsubscribe("rn_auth");
    }
}
