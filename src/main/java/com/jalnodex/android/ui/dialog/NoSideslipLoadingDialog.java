/*
 * Loading indicator with the same Activity-bound rules as LoadingDialog, built on the
 * DialogNoSideslipLoadingBinding layout. show and dismiss act only for an Activity that is not
 * finishing. A FragmentActivity host is also observed, so a dialog still showing at ON_DESTROY is
 * closed through the base dismiss. The base constructor receives the context alone.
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
import com.jalnodex.android.databinding.DialogNoSideslipLoadingBinding;

public class NoSideslipLoadingDialog extends BaseDialog<DialogNoSideslipLoadingBinding> implements LifecycleObserver {

    private Context context;

    public NoSideslipLoadingDialog(@NonNull Context context, int themeResId) {
        super(context);
        // bindContext runs during construction, so the lifecycle observer is in place before any
        // show.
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
        // With a non-Activity context or a finishing Activity, this call returns without closing
        // anything.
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
    public DialogNoSideslipLoadingBinding createBinding() {
        return DialogNoSideslipLoadingBinding.inflate(getLayoutInflater());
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
        // makes show a no-op.
        LogUtil.log("NoSideslipLoadingDialog", "mContext type: " + context.getClass().getSimpleName());
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing Activity's window may already be torn down, so showing is skipped.
            if (activity.isFinishing()) {
                return;
            }
            super.show();
        }
    }
}
