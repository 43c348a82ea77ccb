/*
 * Binds the root and fourteen named child views of the transfer layout, among them edit texts, a
 * CountdownView and an AlignTextView, to final fields. inflate builds the layout resource,
 * optionally adds the root to a parent, and passes it to bind. bind resolves each id in
 * declaration order, and it calls the private constructor only when every lookup returned a view.
 * On the first missing view it stops and throws a NullPointerException whose message carries that
 * view's resource name. The instance then keeps the same references for as long as it exists.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ClearEditText;
import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.jalnodex.android.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnTransfer;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etAccountNumber;

  @NonNull
  public final RegexEditText etCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ShapeLinearLayout llCode;

  @NonNull
  public final ShapeLinearLayout llPwd;

  @NonNull
  public final RelativeLayout rlGetCode;

  @NonNull
  public final AlignTextView secondTextView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCurrentlyPine;

  @NonNull
  public final AppCompatTextView tvFree;

  @NonNull
  public final CountdownView tvGetCode;

  /**
   * Every argument comes from bind after a null check, so all fifteen fields are set and non-null
   * once construction ends.
   */
  private ActivityTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnTransfer, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etAccountNumber, @NonNull RegexEditText etCode,
      @NonNull EditText etNumber, @NonNull ShapeLinearLayout llCode,
      @NonNull ShapeLinearLayout llPwd, @NonNull RelativeLayout rlGetCode,
      @NonNull AlignTextView secondTextView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvCurrentlyPine,
      @NonNull AppCompatTextView tvFree, @NonNull CountdownView tvGetCode) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.etAccount = etAccount;
    this.etAccountNumber = etAccountNumber;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.rlGetCode = rlGetCode;
    this.secondTextView = secondTextView;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvCurrentlyPine = tvCurrentlyPine;
    this.tvFree = tvFree;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller must place it, for example by passing
    // getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when given, only sets the root's layout
    // params. Attaching happens in the next step and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, and the first failure breaks out with id still set to it. For
    // example, if et_number and tv_get_code are both missing, the four views before et_number are
    // found, the break happens there, and the message names et_number.
    missingId: {
      id = R.id.btn_transfer;
      // findChildViewById returns whatever type the local declares. A view with this id but a
      // different class therefore fails here with a ClassCastException rather than reaching the
      // null check. The same holds for every lookup below.
      ShapeTextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      ClearEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_code;
      RegexEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_number;
      // Typed as a plain EditText, so any EditText subclass with this id is accepted.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_code;
      ShapeLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      ShapeLinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.rl_get_code;
      RelativeLayout rlGetCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGetCode == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AlignTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_currently_pine;
      AppCompatTextView tvCurrentlyPine = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlyPine == null) {
        break missingId;
      }

      id = R.id.tv_free;
      AppCompatTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen children are found. A root that is not a
      // LinearLayout throws ClassCastException, not the named NullPointerException.
      return new ActivityTransferBinding((LinearLayout) rootView, btnTransfer, etAccount,
          etAccountNumber, etCode, etNumber, llCode, llPwd, rlGetCode, secondTextView, titleBar,
          tvAll, tvCurrentlyPine, tvFree, tvGetCode);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view
    // without a numeric id having to be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
