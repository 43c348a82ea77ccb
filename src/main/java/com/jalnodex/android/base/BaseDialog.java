/*
 * Gives the app's dialogs a common setup. The one-argument constructor applies the base_dialog
 * theme. onCreate, which Dialog runs on the first show, inflates the binding, sets the window
 * width to the screen width times getWidthRatio, then calls initView and initData. setClickViews
 * wires buttons to onClick, and results go to the listener set through setOnDialogClickListener.
 */
package com.jalnodex.android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.jalnodex.android.R;

/**
 * Base of the app's dialogs: inflates the binding when first shown, sizes the window by
 * {@link #getWidthRatio()}, and reports button taps through {@link #dialogClickCallback}.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog implements View.OnClickListener {

    public interface OnDialogClickListener {
        void onDialogClick(int type);
    }

    protected VB binding;
    /**
     * Null until a caller sets it, so subclasses must check it before calling.
     */
    protected OnDialogClickListener dialogClickCallback;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.base_dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract VB createBinding();

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Share of the screen width the dialog takes.
     */
    public float getWidthRatio() {
        return 0.8f;
    }

    public void initWindow(Window window) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width in pixels is truncated to int; a 1080-pixel-wide screen with the default
            // 0.8 gives 864.
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * getWidthRatio());
            window.setAttributes(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        initWindow(getWindow());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
    }

    public void setClickViews(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        dialogClickCallback = listener;
    }

    public String getString(int id) {
        return getContext().getString(id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public void launchUrl(String url) {
        // NEW_TASK is added because the dialog's context need not be an Activity, and starting an
        // activity from a non-activity context requires that flag.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
