/*
 * Wires the three buttons through BaseDialog's setClickViews and routes each tap in onClick.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogVerifyPaymentPwdBinding;

/**
 * Asks for the pay password: confirm hands the typed password to the content listener and leaves
 * closing to it; forgot password reports {@link #ACTION_FORGOT}; cancel only dismisses.
 */
public class PasswordInputDialog extends BaseDialog<DialogVerifyPaymentPwdBinding> {

    /**
     * Passed to the base dialog's click callback, which the caller sets with
     * setOnDialogClickListener.
     */
    public static final int ACTION_FORGOT = 1;

    public interface OnContentClickListener {
        void onContentClick(String content);
    }

    /**
     * Must be set before confirm is tapped.
     */
    private OnContentClickListener contentClickListener;

    public PasswordInputDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnContentClickListener(OnContentClickListener listener) {
        contentClickListener = listener;
    }

    @Override
    public DialogVerifyPaymentPwdBinding createBinding() {
        return DialogVerifyPaymentPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setClickViews(binding.tvCancel, binding.tvConfirm, binding.tvForgotPwd);
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // The text is passed as typed, which is an empty string when nothing was entered.
            contentClickListener.onContentClick(binding.etPwd.getText().toString());
        } else if (v.getId() == R.id.tv_forgot_pwd) {
            // The dialog is dismissed first, so it is already closed when the callback opens
            // another screen.
            dismiss();
            dialogClickCallback.onDialogClick(ACTION_FORGOT);
        }
    }
}
