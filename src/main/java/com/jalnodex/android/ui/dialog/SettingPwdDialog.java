/*
 * Reminder to set a password, shown at 80% width. Cancel dismisses. tvSetting reports
 * ACTION_SETTING to dialogClickCallback and leaves the dialog showing, so the caller closes it
 * when it navigates on.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogSettingPwdBinding;

/**
 * @Description: 设置密码提醒
 */

public class SettingPwdDialog extends BaseDialog<DialogSettingPwdBinding> {
    public static final int ACTION_SETTING = 1;

    public SettingPwdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setClickViews(binding.tvCancel, binding.tvSetting);
    }

    @Override
    public DialogSettingPwdBinding createBinding() {
        return DialogSettingPwdBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel){
            dismiss();
        }else if (v.getId() == R.id.tv_setting) {
            // There is no dismiss here, unlike the cancel branch, so the callback decides whether
            // the reminder stays.
            dialogClickCallback.onDialogClick(ACTION_SETTING);
        }
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }
}
