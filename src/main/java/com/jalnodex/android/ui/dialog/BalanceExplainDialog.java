/*
 * Displays one of three fixed explanation texts about earnings and minting fees, chosen by the
 * type passed at construction. The window is centred, lifted 30 dp and given the IOS-style
 * animation. ivClose is the only registered view; tapping it hands the click to
 * ClickAction.handleClick and then dismisses.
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
import com.jalnodex.android.action.ClickAction;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogBanlanceExplainBinding;
import com.jalnodex.android.util.UiUtils;

public class BalanceExplainDialog extends BaseDialog<DialogBanlanceExplainBinding> {
    private Context context;
    private int type;

    public BalanceExplainDialog(@NonNull Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // dpToPx converts -30 dp to pixels for the screen density, so the lift covers the same
            // physical distance on every screen. A negative y places the centred window above the
            // middle.
            layoutParams.y = UiUtils.dpToPx(context, -30);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.IOSAnimStyle);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Only 1, 2 and 3 have branches. Any other type leaves tvContent with whatever the layout
        // inflated, since there is no default case.
        switch (type){
            case 1:
                binding.tvContent.setText("BOLO实时收益每日0点结算，次日登录即可领取至菠萝钱包账户余额，实时收益不计入账户余额。");
                break;
            case 2: // BOLO收益
                binding.tvContent.setText("记录用户每天获取BOLO的实时收益明细，不计入BOLO钱包账户余额。\n\n" +
                        "BOLO获取核心机制为永续奖励模式，用户注册即开启收益，实时收益每日0点结算，次日登录即可领取至菠萝钱包账户余额，实时收益不计入账户余额。\n\n"+
                        "每天的实时收益计算当天零点到二十四点的刷视频奖励和团队速率加成状况。今日收益=实时总速率（基础速率+团队速率+刷视频速率）*时间");
                break;
            case 3: // 铸造
                binding.tvContent.setText("BLOS铸造需收取一定比列BOLO作为铸造手续费，随着平台人数的增加铸造收取手续费比例值将越来越大。");
                break;
        }
    }

    @Override
    public void initView() {
        setClickViews(binding.ivClose);
    }


    @Override
    public DialogBanlanceExplainBinding createBinding() {
        return DialogBanlanceExplainBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        // The shared ClickAction handler sees the click first. dismiss follows with no condition,
        // so every registered view closes the dialog.
        ClickAction.handleClick(this, v);
        dismiss();
    }


    @Override
    public float getWidthRatio() {
        return 1.0f;
    }
}
