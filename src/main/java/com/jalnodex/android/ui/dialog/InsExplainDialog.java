/*
 * Explanation dialog for a rule text, with a button that leads to a URL. initView builds the
 * content at run time: it puts the rule into an AlignTextView, wraps that in a NestedScrollView
 * and appends it to llContent. The heights of llContent and its container are picked by device
 * width, so a long rule scrolls inside a fixed box. The window is centred, lifted 30 dp and given
 * the IOS-style animation. btnMarket dismisses and then routes url through UrlRouter before a
 * possible launch.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogInsExplainBinding;
import com.jalnodex.android.helper.UrlRouter;
import com.jalnodex.android.util.AppUtil;
import com.jalnodex.android.util.UiUtils;
import login.LoginManager;

import me.codeboy.android.aligntextview.AlignTextView;

public class InsExplainDialog extends BaseDialog<DialogInsExplainBinding> {
    private Context context;
    private String url;
    private String rule;

    public InsExplainDialog(@NonNull Context context, String rule, String url) {
        super(context);
        this.context = context;
        this.url = url;
        this.rule = rule;
    }


    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.y = UiUtils.dpToPx(context, -30);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.IOSAnimStyle);
        }
    }

    /**
     * Only defers to the base class. All content is built in initView from the rule string given
     * at construction.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        setClickViews(binding.ivClose, binding.btnMarket);
        // Device widths up to 1920 take the smaller box. For example, a device 1080 wide passes
        // heights of 400 for rlContainer and 222 for llContent to setScaledLayoutSize, while a
        // device 2160 wide passes 528 and 350.
        int deviceWidth = LoginManager.getDeviceWidth();
        // AlignTextView stands in for a plain TextView so the rule's lines are justified. Its
        // colour and its 12sp size are set in code because the view is not in the layout.
        TextView textView = new AlignTextView(context);
        textView.setText(rule);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_33));
        textView.setTextSize(12f);
        if (deviceWidth <= 1920) {
            UiUtils.setScaledLayoutSize(binding.rlContainer, ViewGroup.LayoutParams.MATCH_PARENT, 400);
            UiUtils.setScaledLayoutSize(binding.llContent, ViewGroup.LayoutParams.MATCH_PARENT, 222);
        } else {
            UiUtils.setScaledLayoutSize(binding.rlContainer, ViewGroup.LayoutParams.MATCH_PARENT, 528);
            UiUtils.setScaledLayoutSize(binding.llContent, ViewGroup.LayoutParams.MATCH_PARENT, 350);
        }
        // The scroll view goes inside llContent, whose height was fixed above, so text taller than
        // the box scrolls and the dialog does not grow.
        NestedScrollView scrollView = new NestedScrollView(context);
        scrollView.addView(textView);
        binding.llContent.addView(scrollView);
    }

    @Override
    public DialogInsExplainBinding createBinding() {
        return DialogInsExplainBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_market) {
            dismiss();
            // launchUrl receives the result of a second openLinkOrMessage call. It runs only when
            // AppUtil.canOpen answers false for the first call's result.
            if (!AppUtil.canOpen(UrlRouter.openLinkOrMessage(context, url))) {
                launchUrl(UrlRouter.openLinkOrMessage(context, url));
            }
        }
    }

    @Override
    public float getWidthRatio() {
        return 0.85f;
    }
}
