/*
 * Handles the pay-password status reply in the real-name authentication flow, reaching
 * RNAuthActivity through the VerificationCallback that created it and showing any error there. A
 * status other than 1 shows a SettingPwdDialog that leads to the password settings screen. Status
 * 1 builds a PasswordInputDialog and stores it on the activity. A password entered in it goes to
 * verifyPassword, and its forgot action opens the same settings screen.
 */
package com.jalnodex.android.ui.activity.mine;

import com.jalnodex.android.bean.SetPayPassBean;
import com.jalnodex.android.ui.dialog.PasswordInputDialog;
import com.jalnodex.android.ui.dialog.SettingPwdDialog;
import error.ErrorMessageUtils;
import callback.ApiCallback;

class PayPasswordCallback extends ApiCallback<SetPayPassBean> {
    public final VerificationCallback verificationCallback;

    public PayPasswordCallback(VerificationCallback verificationCallback) {
        this.verificationCallback = verificationCallback;
    }

    @Override
    public void onError(Throwable e) {
        verificationCallback.activity.showError(ErrorMessageUtils.getMessage(e));
    }

    @Override
    public void onSuccess(SetPayPassBean bean) {
        // A null reply shows no dialog and no error.
        if (bean != null) {
            if (bean.getStatus() != 1) {
                SettingPwdDialog statusDialog = new SettingPwdDialog(verificationCallback.activity);
                statusDialog.show();
                statusDialog.setOnDialogClickListener(type -> onStatusDialogConfirmed(statusDialog, bean, type));
            } else {
                // The dialog is stored on the activity before the getters below read it, because
                // verifyPassword dismisses it after the balance check succeeds.
                RNAuthActivity.setPasswordDialog(verificationCallback.activity,new PasswordInputDialog(verificationCallback.activity));
                RNAuthActivity.getPasswordDialog(verificationCallback.activity).show();
                RNAuthActivity.getPasswordDialog(verificationCallback.activity).setOnDialogClickListener(type -> onPasswordOptionSelected(bean, type));
                RNAuthActivity.getPasswordDialog(verificationCallback.activity).setOnContentClickListener(password -> verificationCallback.activity.verifyPassword(password));
            }
        }
    }

    /**
     * Other click types are ignored here. Entering a password is handled by the content listener
     * instead.
     */
    private void onPasswordOptionSelected(SetPayPassBean bean, int type) {
        if (type == PasswordInputDialog.ACTION_FORGOT) {
            SettingPwdActivity.start(verificationCallback.activity, bean.getStatus(), false);
        }
    }


    /**
     * The type is not checked, so any click on the status dialog dismisses it and opens settings
     * with the current status.
     */
    private void onStatusDialogConfirmed(SettingPwdDialog settingPwdDialog, SetPayPassBean bean, int type) {
        settingPwdDialog.dismiss();
       SettingPwdActivity.start(verificationCallback.activity, bean.getStatus(), false);
    }
}
