/*
 * Holds direct references to the root and the eight named child views of the password-setting
 * layout, so callers can skip repeated id lookups. Callers get an instance either from inflate,
 * which builds the layout and then passes its root to bind, or from bind on a tree that is already
 * inflated. The private constructor is reached only from bind, after every child lookup has
 * returned a view. From then on the root and each view field stay fixed for the life of the
 * object.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.jalnodex.android.R;

public final class ActivitySettingPwdBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, whose declared LinearLayout type matches the cast that
   * bind applied before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final PasswordEditText etAgainPwd;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ShapeLinearLayout llCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final CountdownView tvGetCode;

  private ActivitySettingPwdBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btnSave,
      @NonNull PasswordEditText etAgainPwd, @NonNull RegexEditText etCode,
      @NonNull PasswordEditText etPwd, @NonNull ShapeLinearLayout llCode,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccount, @NonNull CountdownView tvGetCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.llCode = llCode;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller must place it in a view tree, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the adding is left to the next step. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the constructor call, and id still holds the
    // failing id. Lookups run in field order, so if both et_code and tv_get_code are absent, the
    // message names et_code.
    missingId: {
      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_again_pwd;
      PasswordEditText etAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainPwd == null) {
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

      id = R.id.ll_code;
      ShapeLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast succeeds only when the passed root is a LinearLayout. Otherwise a
      // ClassCastException is thrown, even though every child was found.
      return new ActivitySettingPwdBinding((LinearLayout) rootView, btnSave, etAgainPwd, etCode,
          etPwd, llCode, titleBar, tvAccount, tvGetCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
