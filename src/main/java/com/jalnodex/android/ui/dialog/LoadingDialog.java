/*
 * Loading indicator bound to the context it is built with. show and dismiss act only when that
 * context is an Activity that is not finishing. When the context is a FragmentActivity, the dialog
 * also observes its lifecycle, so a dialog still showing at ON_DESTROY is closed through the base
 * dismiss. The theme resource id goes to the base constructor.
 */
package com.jalnodex.android.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.apple.net.utils.LogUtil;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> implements LifecycleObserver {

    private Context context;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // bindContext runs in the constructor, so the lifecycle observer is registered before any
        // call to show.
        bindContext(context);
    }

    private void bindContext(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            // LoadingViewManager reuses the dialog only for the Activity it was built with.
            setOwnerActivity((Activity) context);
        }
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            fragmentActivity.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void dismiss() {
        // With a non-Activity context or a finishing Activity, this call does nothing and the
        // dialog stays in whatever state it is in.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            super.dismiss();
        }
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public DialogLoadingBinding createBinding() {
        return DialogLoadingBinding.inflate(getLayoutInflater());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The host is finishing by now, which dismiss() refuses, so a dialog still showing is
        // closed here, before its Activity goes.
        if (isShowing()) {
            if (context instanceof Activity) {
                super.dismiss();
            }
        }
    }

    @Override
    public void show() {
        // The logged class name shows whether the context is an Activity, since any other context
        // makes this call a no-op.
        LogUtil.log("LoadingDialog", "mContext type: " + context.getClass().getSimpleName());
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing Activity's window may already be torn down, so showing is skipped rather
            // than attached to it.
            if (activity.isFinishing()) {
                return;
            }
            super.show();
        }
    }
}
