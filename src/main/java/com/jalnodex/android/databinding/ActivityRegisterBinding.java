/*
 * Builds a typed holder for the activity_register layout: its ConstraintLayout root plus twelve
 * child views reached through public fields. Both inflate overloads create the view tree and then
 * hand it to bind. bind looks up every required id in a fixed order, and it either constructs the
 * holder or throws naming the first id it could not find. Because the constructor is private, a
 * holder only exists after bind has found every view, so each public field is final and non-null
 * for the holder's whole life.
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

/**
 * The holder stores references to views that live inside the tree returned by getRoot. Changing a
 * field's view changes the on-screen view, because the holder keeps no separate copy.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. getRoot narrows the return type from the View
   * declared by ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnRegisterCheck;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final PasswordEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etInvitationCode;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ShapeLinearLayout llCode;

  @NonNull
  public final TextView registerTip;

  @NonNull
  public final RelativeLayout rlGetCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final ShapeTextView tvRegister;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the
   * constructor just stores the references without checking them again.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnRegisterCheck, @NonNull ClearEditText etAccount,
      @NonNull RegexEditText etCode, @NonNull PasswordEditText etConfirmPwd,
      @NonNull ClearEditText etInvitationCode, @NonNull PasswordEditText etPwd,
      @NonNull ShapeLinearLayout llCode, @NonNull TextView registerTip,
      @NonNull RelativeLayout rlGetCode, @NonNull TitleBar titleBar,
      @NonNull CountdownView tvGetCode, @NonNull ShapeTextView tvRegister) {
    this.rootView = rootView;
    this.btnRegisterCheck = btnRegisterCheck;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etInvitationCode = etInvitationCode;
    this.etPwd = etPwd;
    this.llCode = llCode;
    this.registerTip = registerTip;
    this.rlGetCode = rlGetCode;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards. This way bind
   * receives the layout root, not the parent that LayoutInflater returns when it attaches. Passing
   * parent still lets the inflater build matching layout params. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id is required. The first missing one stops the lookup immediately instead of
   * leaving a null in a field.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id currently being checked, so after a break it names the view that was
    // absent. For example, if et_account and et_code are both missing, the lookup stops at
    // et_account and only that id reaches the message.
    missingId: {
      id = R.id.btn_register_check;
      CheckBox btnRegisterCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterCheck == null) {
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

      id = R.id.et_confirm_pwd;
      PasswordEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      ClearEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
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

      id = R.id.register_tip;
      TextView registerTip = ViewBindings.findChildViewById(rootView, id);
      if (registerTip == null) {
        break missingId;
      }

      id = R.id.rl_get_code;
      RelativeLayout rlGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGetCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      ShapeTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // fails here with a ClassCastException, even though every child was found.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegisterCheck, etAccount,
          etCode, etConfirmPwd, etInvitationCode, etPwd, llCode, registerTip, rlGetCode, titleBar,
          tvGetCode, tvRegister);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
