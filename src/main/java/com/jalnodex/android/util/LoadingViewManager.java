/*
 * Shows and hides two loading dialogs, and swaps loading, error and empty status views in and out
 * of a caller's FrameLayout. One shared instance from getInstance keeps the current LoadingDialog
 * and NoSideslipLoadingDialog. It builds a new dialog when the Activity changes and drops it on
 * dismiss. Placeholder views go on a static stack, and every show method and hidePlaceholder first
 * empties it through clearPlaceholders, so the stack holds at most the last view pushed.
 */
package com.jalnodex.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnodex.android.R;
import com.jalnodex.android.ui.dialog.LoadingDialog;
import com.jalnodex.android.ui.dialog.NoSideslipLoadingDialog;

import java.util.Stack;

public class LoadingViewManager {
    private volatile static LoadingViewManager instance;

    private LoadingDialog loadingDialog;
    private NoSideslipLoadingDialog noSideslipLoadingDialog;
    /**
     * This stack is static and shared by all containers, so an entry pushed for one FrameLayout is
     * cleared by a show or hide call made for another.
     */
    private static Stack<View> placeholderStack = new Stack<>();

    // 页面状态常量
    public final static int STATE_LOADING = 0x00000000;
    /**
     * The shown code tests only STATE_ERROR, so any other status passed to showStatusPlaceholder,
     * STATE_LOADING and STATE_CONTENT included, gives the empty view.
     */
    public final static int STATE_ERROR = 0x00000001;
    public final static int STATE_EMPTY = 0x00000002;
    public final static int STATE_CONTENT = 0x00000004;

    /**
     * Pops every entry, but only FrameLayout entries, which come from hidePlaceholder, have their
     * children removed. Example: hidePlaceholder(a) leaves [a], and a later
     * showLoadingPlaceholder(b) pops a and empties it before b is filled.
     */
    private void clearPlaceholders() {
        while (!placeholderStack.isEmpty()) {
            View placeholder = placeholderStack.pop();
            if (placeholder instanceof FrameLayout) {
                ((FrameLayout) placeholder).removeAllViews();
            }
        }
    }


    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under the lock stops two threads that both saw null from each
     * making one.
     */
    public static LoadingViewManager getInstance() {
        if (instance == null) {
            synchronized (LoadingViewManager.class) {
                if (instance == null) {
                    instance = new LoadingViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * The dialog is not cancelable and ignores outside touches. A dialog of the same Activity that
     * was only hidden is shown again rather than rebuilt.
     */
    public void showNoSideslipLoading(Activity activity) {
        if (noSideslipLoadingDialog == null || noSideslipLoadingDialog.getOwnerActivity() != activity) {
            // A dialog is built for each Activity; one left from an Activity that has gone is
            // replaced, since it can no longer show.
            noSideslipLoadingDialog = new NoSideslipLoadingDialog(activity, R.style.loading_dialog);
            noSideslipLoadingDialog.setCancelable(false);
            noSideslipLoadingDialog.show();
            noSideslipLoadingDialog.setCanceledOnTouchOutside(false);
        } else if (!noSideslipLoadingDialog.isShowing()) {
            noSideslipLoadingDialog.show();
        }
    }

    public void reset() {
        clearPlaceholders();
    }

    /**
     * The field is cleared only when the dialog was showing, so a built but hidden dialog is kept
     * and reshown by the next show call for that Activity.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void dismissNoSideslipLoading() {
        if (noSideslipLoadingDialog != null && noSideslipLoadingDialog.isShowing()) {
            noSideslipLoadingDialog.dismiss();
            noSideslipLoadingDialog = null;
        }
    }

    public void showLoadingDialog(Activity activity) {
        // Builds a new dialog when none is kept or the kept one belongs to another Activity;
        // otherwise it only reshows a hidden one.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity) {
            loadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            loadingDialog.setCanceledOnTouchOutside(false);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 显示加载中占位视图
     */
    @SuppressLint("InflateParams")
    public void showLoadingPlaceholder(Context context, FrameLayout placeholderView) {
        if (placeholderView == null) return;
        clearPlaceholders();
        // An earlier status or loading view in this container is replaced, not stacked under.
        placeholderView.removeAllViews();

        // The view is inflated with no parent, and only its ll_loading child is added to the
        // container and pushed on the stack.
        View loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        // 取出 R.id.ll_loading 容器
        LinearLayout loadingLayout = loadingView.findViewById(R.id.ll_loading);
        placeholderView.addView(loadingLayout);
        placeholderView.setVisibility(View.VISIBLE);
        placeholderStack.push(loadingLayout);
    }


    /**
     * 显示错误/空状态占位视图
     */
    @SuppressLint("InflateParams")
    public void showStatusPlaceholder(Context context, FrameLayout placeholderView, int status) {
        if (placeholderView == null) return;
        clearPlaceholders();

        View loadingEmptyView;
        if (status == STATE_ERROR) {
            View errorView = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
            LinearLayout errorLayout = errorView.findViewById(R.id.ll_error);
            loadingEmptyView = errorLayout;
        } else {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
            // 取出 R.id.ll_empty 容器
            LinearLayout emptyLayout = emptyView.findViewById(R.id.ll_empty);
            ImageView imageView = emptyView.findViewById(R.id.loading_emptyimg);
            TextView textView = emptyView.findViewById(R.id.tv_content);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            UiUtils.setScaledLayoutSize(imageView, 245, 182);
            UiUtils.setMargins(textView, 15, 15, 0, 0);

            imageView.setImageResource(R.drawable.load_empty);
            textView.setText(context.getString(R.string.not_data));
            loadingEmptyView = emptyLayout;
        }

        // Removes at most the first child, so if the container held more, the rest stay under the
        // new view.
        if (placeholderView.getChildCount() > 0) {
            placeholderView.removeView(placeholderView.getChildAt(0));
        }
        placeholderView.addView(loadingEmptyView);
        placeholderView.setVisibility(View.VISIBLE);
        placeholderStack.push(loadingEmptyView);
    }

    /**
     * 显示自定义空数据占位视图
     */
    public void showNoDataPlaceholder(Context context, FrameLayout placeholderView,
                                      int resId, String text) {
        if (placeholderView == null) return;
        clearPlaceholders();

        // Follows the empty branch of showStatusPlaceholder, but uses layout_not_data with the
        // caller's image and text, and adds the whole inflated view.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        ImageView imageView = emptyView.findViewById(R.id.loading_emptyimg);
        TextView textView = emptyView.findViewById(R.id.tv_content);

        imageView.setImageResource(resId);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        UiUtils.setScaledLayoutSize(imageView, 245, 182);
        UiUtils.setMargins(textView, 15, 15, 0, 0);

        if (placeholderView.getChildCount() > 0) {
            placeholderView.removeView(placeholderView.getChildAt(0));
        }
        placeholderView.addView(emptyView);
        placeholderView.setVisibility(View.VISIBLE);
        placeholderStack.push(emptyView);
    }

    /**
     * 隐藏占位视图
     */
    public void hidePlaceholder(FrameLayout placeholderView) {
        if (placeholderView == null) return;

        placeholderView.setVisibility(View.GONE);
        clearPlaceholders();

        // clearPlaceholders has just emptied the stack, so this check always passes and the hidden
        // container is always pushed. The next show or hide call then removes all its children.
        if (placeholderStack.isEmpty()) {
            placeholderStack.push(placeholderView);
        }
    }

    /**
     * The back-key listener is attached only when a new dialog is built, so a dialog reused for
     * the same Activity, for example one from showLoadingDialog, keeps whatever listener it had.
     */
    public void showLoadingDialogWithBackKey(Activity activity) {
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity) {
            loadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            //返回键监听
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //松开返回键时关闭加载框
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        // Also clears the kept field, so the next show builds a fresh dialog.
                        // ACTION_DOWN and other keys return false, and the non-cancelable dialog
                        // then stays open.
                        dismissLoadingDialog();
                        return true;
                    }
                    return false;
                }
            });
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

}
