/*
 * Daily settlement popup. initData fills the title, text and amount from the OverInfoBean, and the
 * window sits centred, 60 dp above the middle, with a scale animation. ivClose only dismisses.
 * btnReceive sends ACTION_RECEIVE through dialogClickCallback and leaves the dialog open, so
 * whoever handles the callback has to close it.
 */
package com.jalnodex.android.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.bean.OverInfoBean;
import com.jalnodex.android.databinding.DialogDailySettlementBinding;
import com.jalnodex.android.util.UiUtils;

public class DailySettlementDialog extends BaseDialog<DialogDailySettlementBinding> {
    private Context context;
    private OverInfoBean overInfo;
    public static final int ACTION_RECEIVE = 1;

    public DailySettlementDialog(@NonNull Context context, OverInfoBean overInfo) {
        super(context);
        this.context = context;
        this.overInfo = overInfo;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.y = UiUtils.dpToPx(context, -60);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.ScaleAnimStyle);
        }
    }

    @Override
    public void initData() {
        // overInfo is dereferenced without a check, so the bean passed to the constructor must not
        // be null.
        binding.tvTitle.setText(overInfo.getTitle());
        binding.tvContent.setText(overInfo.getText());
        // String concatenation puts a plus sign before the amount's text form; for example, an
        // amount of 12.5 shows as "+12.5".
        binding.tvAmount.setText("+"+overInfo.getAmount());
    }

    @Override
    public void initView() {
        setClickViews(binding.ivClose, binding.btnReceive);
    }

    @Override
    public DialogDailySettlementBinding createBinding() {
        return DialogDailySettlementBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The NonConstantResourceId suppression covers this switch over R ids. Case labels must be
        // compile-time constants, so ids that are not final would not compile here.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_receive:
                // This branch does not dismiss, so the dialog stays up until the callback side
                // closes it.
                dialogClickCallback.onDialogClick(ACTION_RECEIVE);
                break;
        }
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }
}
