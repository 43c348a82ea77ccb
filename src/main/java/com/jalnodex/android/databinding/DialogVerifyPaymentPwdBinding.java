/*
 * Binds the eight views of the dialog_verify_payment_pwd layout to typed final fields, with a
 * CardView as the root. The layout includes a PasswordEditText, a cancel and a confirm control, a
 * forgot-password text and a title. Both inflate overloads create the layout and pass the root to
 * bind. bind finds all seven children by id and throws an exception naming the first one that is
 * absent. No view is optional: the constructor is reached only when every lookup succeeds.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.SmartTextView;
import com.jalnodex.android.R;

public final class DialogVerifyPaymentPwdBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogVerifyPaymentPwdBinding(@NonNull CardView rootView,
      @NonNull PasswordEditText etPwd, @NonNull View lineview, @NonNull LinearLayout llUiContainer,
      @NonNull SmartTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvForgotPwd, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.lineview = lineview;
    this.llUiContainer = llUiContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvForgotPwd = tvForgotPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyPaymentPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyPaymentPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params from the
    // parent. It is then attached with addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_verify_payment_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyPaymentPwdBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so the message after a break names the view
    // that could not be found.
    int id;
    missingId: {
      // The lookups run in the order et_pwd, lineview, ll_ui_container, tv_cancel, tv_confirm,
      // tv_forgot_pwd, tv_title. The block is left at the first null, so only the earliest missing
      // view is reported even when several are absent.
      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SmartTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      // The generic lookup casts to the declared type at assignment. A view that has the right id
      // but an incompatible class fails with ClassCastException, not with the missing-id
      // exception.
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven children were found, so a wrong root
      // type is reported only once every child id resolves.
      return new DialogVerifyPaymentPwdBinding((CardView) rootView, etPwd, lineview,
          llUiContainer, tvCancel, tvConfirm, tvForgotPwd, tvTitle);
    }
    // getResourceName gives the readable resource name for the failed id, which is then added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
