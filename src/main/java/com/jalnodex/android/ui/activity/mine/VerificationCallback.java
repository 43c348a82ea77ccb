/*
 * Receives verification data for RNAuthActivity, stores it on the activity, and shows a
 * PayBoloDialog with the activity's fee. Confirming the dialog dismisses it and requests the
 * pay-password status under the "rn_auth" tag. The reply goes to PayPasswordCallback, which
 * reaches the activity through this object's field. Errors show the mapped message on the
 * activity.
 */
package com.jalnodex.android.ui.activity.mine;

import com.jalnodex.android.bean.VerificationBean;
import com.jalnodex.android.net.api.ApiManager;
import com.jalnodex.android.ui.dialog.PayBoloDialog;
import error.ErrorMessageUtils;
import callback.ApiCallback;

class VerificationCallback extends ApiCallback<VerificationBean> {
    public final RNAuthActivity activity;

    public VerificationCallback(RNAuthActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(Throwable e) {
        activity.showError(ErrorMessageUtils.getMessage(e));
    }

    @Override
    public void onSuccess(VerificationBean bean) {
        // A null reply shows nothing and stores nothing.
        if (bean != null) {
            RNAuthActivity.setVerificationBean(activity,bean);
            PayBoloDialog dialog = new PayBoloDialog(activity, RNAuthActivity.getFee(activity));
            dialog.show();
            dialog.setOnDialogClickListener(type -> onDialogConfirmed(dialog, type));
        }
    }

    /**
     * The type is not checked, so any click on the dialog continues to the status request.
     */
    private void onDialogConfirmed(PayBoloDialog dialog, int type) {
        dialog.dismiss();
        ApiManager.getInstance().getSetPayPass("rn_auth", new PayPasswordCallback(this));
    }
}
