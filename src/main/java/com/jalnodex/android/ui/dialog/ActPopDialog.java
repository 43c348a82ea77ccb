/*
 * Shows a promotional image popup at three quarters of the screen width. initData loads the image
 * URL from actPopInfo into drawViewPop with Glide. A tap on the image or on ivClose dismisses the
 * dialog and then reports ACTION_DRAW or ACTION_CLOSE through dialogClickCallback, which leaves
 * the caller to decide what the image tap leads to.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.bean.ActPopInfo;
import com.jalnodex.android.databinding.DialogActPopBinding;

public class ActPopDialog extends BaseDialog<DialogActPopBinding> {
    public static final int ACTION_DRAW = 1;
    public static final int ACTION_CLOSE = 2;
    private Context context;
    private ActPopInfo actPopInfo;

    public ActPopDialog(@NonNull Context context, ActPopInfo actPopInfo) {
        super(context);
        this.context = context;
        this.actPopInfo = actPopInfo;
    }

    @Override
    public float getWidthRatio() {
        return 0.75f;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast on null picks Glide's Drawable overload of error, because a bare null would be
        // ambiguous between the overloads. A failed load then shows no fallback image.
        GlideApp.withContext(binding.drawViewPop.getContext())
                .load(actPopInfo.getImg_url())
                .error((Drawable) null)
                .into(binding.drawViewPop);
    }

    @Override
    public void initView() {
        setClickViews(binding.drawViewPop, binding.ivClose);
    }

    @Override
    public DialogActPopBinding createBinding() {
        return DialogActPopBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        // In both branches dismiss runs before the callback, so a handler that opens another
        // screen or dialog runs while this one is already closing.
        if (v.getId() == R.id.iv_close) {
            dismiss();
            dialogClickCallback.onDialogClick(ACTION_CLOSE);
        } else if (v.getId() == R.id.draw_view_pop) {
            dismiss();
            dialogClickCallback.onDialogClick(ACTION_DRAW);
        }

    }
}
