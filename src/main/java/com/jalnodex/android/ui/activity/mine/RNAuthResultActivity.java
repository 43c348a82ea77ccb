/*
 * Shows the result of a verification step. On creation it raises a loading dialog, fetches the
 * verification info under the "rn_auth_result" request tag, and fills in the name and ID-card
 * number when the reply arrives. When opened with status 1, a successful load also posts event
 * 1035 on the event bus. onDestroy passes the same tag to unsubscribe, so the two strings must
 * stay identical.
 */
package com.jalnodex.android.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalnodex.android.base.BaseActivity;
import com.jalnodex.android.bean.VerificationResultBean;
import com.jalnodex.android.databinding.ActivityRnauthResultBinding;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.util.LoadingViewManager;
import event.EventBus;
import event.EventMessage;
import callback.ApiCallback;
import error.ErrorMessageUtils;

public class RNAuthResultActivity extends BaseActivity<ActivityRnauthResultBinding> {

    private final static String EXTRA_STATUS = "extra_status";

    private int status;

    @Override
    public ActivityRnauthResultBinding createBinding() {
        return ActivityRnauthResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Read back under the key that start() writes; the status decides whether a successful
        // load posts the event.
        status = getInt(EXTRA_STATUS);
        showLoading();
        loadVerificationResult();
    }

    @Override
    public void initData() {

    }

    public void loadVerificationResult() {
        ApiManager.getInstance().getVerificationInfo("rn_auth_result", new ApiCallback<VerificationResultBean>() {
            @Override
            public void onSuccess(VerificationResultBean bean) {
                // On a null bean the loading dialog stays up, since hideLoading only runs after
                // the fields are filled.
                if (bean != null) {
                    binding.tvName.setText(bean.getName());
                    binding.tvCardId.setText(bean.getId_card_no());
                    if (status == 1) {
                        EventBus.post(new EventMessage<>(1035));
                    }
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable t) {
                // On failure the dialog is hidden before the toast, so the user is not left behind
                // the loading overlay.
                hideLoading();
                showToast(ErrorMessageUtils.getMessage(t));
            }
        });
    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingDialogWithBackKey(this);
    }

    /**
     * When finish is true the context is cast to Activity, so callers passing that flag must pass
     * an Activity rather than an application context, or the cast throws ClassCastException.
     */
    public static void start(Context context, int status, boolean finish) {
        Intent intent = new Intent(context, RNAuthResultActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiManager.getInstance().unsubscribe("rn_auth_result");
    }
}
