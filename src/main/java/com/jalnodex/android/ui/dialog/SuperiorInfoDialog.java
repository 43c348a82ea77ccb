/*
 * Shows the inviter linked to the given user: avatar, name and an id formatted through the
 * pineapple string. The window is centred, 30 dp above the middle, with the IOS-style animation.
 * The close icon sends its click to ClickAction.handleClick and then dismisses.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalnodex.android.R;
import com.jalnodex.android.action.ClickAction;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.app.glide.GlideApp;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.bean.UserBean;
import com.jalnodex.android.databinding.DialogSuperiorInfoBinding;
import com.jalnodex.android.util.UiUtils;

public class SuperiorInfoDialog extends BaseDialog<DialogSuperiorInfoBinding> {
    private Context context;
    private UserBean userBean;


    public SuperiorInfoDialog(@NonNull Context context, UserBean userBean) {
        super(context);
        this.context = context;
        this.userBean = userBean;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            // dpToPx converts -30 dp for the screen density. A negative y with centre gravity
            // lifts the window above the middle.
            layoutParams.y = UiUtils.dpToPx(context, -30);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.IOSAnimStyle);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // A null UserBean leaves the avatar, name and id views as inflated instead of failing.
        if (userBean!=null){
            // centerInside scales the avatar to fit within headIcon without cropping. A failed
            // load falls back to ic_head.
            GlideApp.withContext(binding.headIcon.getContext())
                    .load(userBean.getInviter_avatar())
                    .error(R.drawable.ic_head)
                    .centerInside()
                    .into(binding.headIcon);
            binding.name.setText(userBean.getInviter_name());
            // String.format fills the pineapple template with the inviter's id, so the template
            // must hold a placeholder that matches that value's type.
            binding.boloId.setText(String.format(getString(R.string.pineapple), userBean.getInviter_bolo_id()));
        }
    }

    @Override
    public void initView() {
        super.initView();
        setClickViews(binding.closeIcon);
    }

    @Override
    public DialogSuperiorInfoBinding createBinding() {
        return DialogSuperiorInfoBinding.inflate(getLayoutInflater());
    }

    @ClickTrace
    @Override
    public void onClick(View v) {
        // The shared ClickAction handler sees the click first. dismiss always follows, so the
        // close icon, the only registered view, closes the dialog.
        ClickAction.handleClick(this, v);
        dismiss();
    }


    @Override
    public float getWidthRatio() {
        return 0.8f;
    }
}
