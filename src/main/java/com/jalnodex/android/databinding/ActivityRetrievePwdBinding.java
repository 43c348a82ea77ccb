/*
 * Binds the activity_retrieve_pwd layout to a holder that exposes its ConstraintLayout root and
 * eight required child views as final fields. The inflate overloads create the tree, and bind then
 * resolves each id in the written order. bind either returns a complete holder or throws a
 * NullPointerException naming the first id it could not find. No holder can exist with a missing
 * view, because construction is private to bind.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.PasswordEditText;
import com.hjq.widget.view.RegexEditText;
import com.jalnodex.android.R;

/**
 * Each field points into the view tree held by rootView. Keeping the holder alive therefore keeps
 * the whole tree referenced.
 */
public final class ActivityRetrievePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final ClearEditText etAccount;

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
  public final CountdownView tvGetCode;

  /**
   * Called only from bind once all eight lookups have succeeded, so every stored reference is
   * non-null.
   */
  private ActivityRetrievePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btnSave, @NonNull ClearEditText etAccount,
      @NonNull PasswordEditText etAgainPwd, @NonNull RegexEditText etCode,
      @NonNull PasswordEditText etPwd, @NonNull ShapeLinearLayout llCode,
      @NonNull TitleBar titleBar, @NonNull CountdownView tvGetCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAccount = etAccount;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.llCode = llCode;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own, so bind always gets the layout root rather than the
   * container. If attachToParent is true, the root is added to parent here, and a null parent then
   * fails inside addView.
   */
  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views one at a time and stops at the first absent id, so a layout missing several
   * ids reports only the earliest in this order.
   */
  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id still holds the failed lookup. For example, if btn_save is present but
    // et_account is absent, id equals R.id.et_account when control leaves the block.
    missingId: {
      id = R.id.btn_save;
      ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityRetrievePwdBinding((ConstraintLayout) rootView, btnSave, etAccount,
          etAgainPwd, etCode, etPwd, llCode, titleBar, tvGetCode);
    }
    // The resource name gives the full package:type/entry form of the failing id, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
