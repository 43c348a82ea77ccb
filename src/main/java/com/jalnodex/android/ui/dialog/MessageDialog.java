/*
 * Generic two-button message dialog at 80% width, with chainable setters for the title, subtitle
 * and button texts. The setters write straight into binding, so binding must already exist when
 * they are called. Cancel dismisses and then reports ACTION_CANCEL. Confirm reports ACTION_CONFIRM
 * and leaves the dialog open for the callback to close.
 */
package com.jalnodex.android.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.jalnodex.android.R;
import com.jalnodex.android.aop.ClickTrace;
import com.jalnodex.android.base.BaseDialog;
import com.jalnodex.android.databinding.DialogMessageBinding;

/**
 * 消息提示
 */

public final class MessageDialog extends BaseDialog<DialogMessageBinding> {
    public static final int ACTION_CANCEL = 1;
    public static final int ACTION_CONFIRM = 2;

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setClickViews(binding.tvCancel, binding.tvConfirm);
    }

    @Override
    public DialogMessageBinding createBinding() {
        return DialogMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }


    @ClickTrace
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel){
            dismiss();
            dialogClickCallback.onDialogClick(ACTION_CANCEL);
        }else if (v.getId() == R.id.tv_confirm) {
            // Confirm does not dismiss, so a caller can keep the dialog up while it validates or
            // runs a request. Closing it is the callback's job.
            dialogClickCallback.onDialogClick(ACTION_CONFIRM);
        }
    }

    /**
     * Sets the text of tvCancel, the cancel button; viewLine is hidden when the text is null or
     * empty.
     */
    public MessageDialog setCancelText(CharSequence text){
        binding.tvCancel.setText(text);
        // The check compares the text's string form with "". Both null and zero-length text hide
        // viewLine, while a single space keeps it visible.
        binding.viewLine.setVisibility(text != null && !"".equals(text.toString()) ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Same as the CharSequence form but without chaining; an empty string hides viewLine.
     */
    public void setCancelText(String text){
        // A String argument, such as a literal, resolves to this more specific overload. It
        // returns void and cannot start a chain; cast the argument to CharSequence to chain.
        binding.tvCancel.setText(text);
        binding.viewLine.setVisibility(text != null && !"".equals(text) ? View.VISIBLE : View.GONE);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than replacing it. A String argument
     * picks this version and gets the dialog back for chaining.
     */
    public MessageDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public MessageDialog setTitleRes(@StringRes int id){
        // The string is resolved here before it is set, while setConfirmTextRes passes the id
        // straight to TextView.setText. Both end up showing the resource's text.
        binding.tvTitle.setText(getString(id));
        return this;
    }

    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    public MessageDialog setSubtitleSize(float textSize) {
        binding.tvMessage.setTextSize(textSize);
        return this;
    }

    public MessageDialog setConfirmTextRes(@StringRes int id){
        binding.tvConfirm.setText(id);
        return this;
    }

    public MessageDialog setSubtitle(CharSequence content){
        binding.tvMessage.setText(content);
        return this;
    }

    public MessageDialog setSubtitleColor(@ColorRes int id){
        binding.tvMessage.setTextColor(getColor(id));
        return this;
    }

    public MessageDialog hideSubtitle(){
        // GONE, not INVISIBLE, lets the layout close the gap the subtitle leaves.
        binding.tvMessage.setVisibility(View.GONE);
        return this;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
