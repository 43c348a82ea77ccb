/*
 * Gives the login screen typed, non-null access to every child view its layout must contain,
 * including the account, code and password input fields, the checkbox and the countdown view. Both
 * inflate overloads build the tree from the login layout and hand it to bind. bind searches for
 * each ID in a fixed order and then either constructs the binding with all of the views or throws
 * on the first one that is absent. Every field comes from a direct ID search under the root, and
 * the root itself is exposed only through getRoot.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.jalnodex.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout only at its return, after all lookups succeed,
   * so a tree with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnLoginCheck;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeLinearLayout llCode;

  @NonNull
  public final TextView loginTip;

  @NonNull
  public final RelativeLayout rlCodeLogin;

  @NonNull
  public final RelativeLayout rlGetCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountPwdLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final ShapeTextView tvLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnLoginCheck,
      @NonNull ClearEditText etAccount, @NonNull RegexEditText etCode,
      @NonNull PasswordEditText etPwd, @NonNull AppCompatImageView ivLogo,
      @NonNull ShapeLinearLayout llCode, @NonNull TextView loginTip,
      @NonNull RelativeLayout rlCodeLogin, @NonNull RelativeLayout rlGetCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccountPwdLogin,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvForgotPwd,
      @NonNull CountdownView tvGetCode, @NonNull ShapeTextView tvLogin) {
    this.rootView = rootView;
    this.btnLoginCheck = btnLoginCheck;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.loginTip = loginTip;
    this.rlCodeLogin = rlCodeLogin;
    this.rlGetCode = rlGetCode;
    this.titleBar = titleBar;
    this.tvAccountPwdLogin = tvAccountPwdLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is left unattached; the
    // caller is expected to attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which is what bind needs; with
    // attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path after the block reports the exact
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btn_login_check;
      // findChildViewById casts its result to the variable's type, so a widget of a different
      // class under this ID fails with a ClassCastException rather than returning null.
      CheckBox btnLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCheck == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      RegexEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ShapeLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.login_tip;
      TextView loginTip = ViewBindings.findChildViewById(rootView, id);
      if (loginTip == null) {
        break missingId;
      }

      id = R.id.rl_code_login;
      RelativeLayout rlCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeLogin == null) {
        break missingId;
      }

      id = R.id.rl_get_code;
      RelativeLayout rlGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGetCode == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so the same title_bar ID resolves here
      // only within this login tree.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_pwd_login;
      TextView tvAccountPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwdLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views, which keeps every public
      // field's @NonNull promise.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginCheck, etAccount, etCode,
          etPwd, ivLogo, llCode, loginTip, rlCodeLogin, rlGetCode, titleBar, tvAccountPwdLogin,
          tvCodeLogin, tvForgotPwd, tvGetCode, tvLogin);
    }
    // The numeric ID left in id is turned into its resource name, so the message names the first
    // missing view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
