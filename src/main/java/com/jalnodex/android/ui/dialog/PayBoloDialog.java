/*
 * Prompt shown when a payment uses a bean amount. initData formats beanAmount into the
 * pay_wit_bean string. Cancel dismisses; tvSetting sends ACTION_SETTING through
 * dialogClickCallback without dismissing, which leaves closing to the callback.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogPayBoloBinding;

public class PayBoloDialog extends BaseDialog<DialogPayBoloBinding> {
    public static final int ACTION_SETTING = 1;
    private Context context;
    private String beanAmount;

    public PayBoloDialog(@NonNull Context context,String beanAmount) {
        super(context);
        this.context = context;
        this.beanAmount = beanAmount;
    }

    @Override
    public void initData() {
        super.initData();
        // beanAmount is passed as the format argument of Context.getString(int, Object...), which
        // fills the resource's placeholder with it.
        binding.tvContent.setText(context.getString(R.string.pay_wit_bean,beanAmount));
    }

    @Override
    public void initView() {
        setClickViews(binding.tvCancel, binding.tvSetting);
    }

    @Override
    public DialogPayBoloBinding createBinding() {
        return DialogPayBoloBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel){
            dismiss();
        }else if (v.getId() == R.id.tv_setting) {
            // The dialog stays showing here, so the callback must dismiss it if it moves on.
            dialogClickCallback.onDialogClick(ACTION_SETTING);
        }
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }
}
