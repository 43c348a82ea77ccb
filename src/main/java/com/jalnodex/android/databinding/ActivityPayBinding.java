/*
 * Binds the pay screen, giving typed access to the pay button, the amount input field, the head
 * image, the title bar and several text views under a LinearLayout root. Callers either inflate
 * the pay layout through an inflate overload or pass an existing tree to bind. bind looks up each
 * required child in a fixed order and, only if all are present, builds the binding; otherwise it
 * throws naming the first missing ID. The returned object holds final references only.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPay;

  /**
   * A plain EditText, so any input limits or formatting for the amount must be applied by the code
   * that uses this field.
   */
  @NonNull
  public final EditText etWriteNum;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrentFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnPay,
      @NonNull EditText etWriteNum, @NonNull AppCompatImageView ivHead, @NonNull TitleBar titleBar,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAll, @NonNull TextView tvCurrentFree,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etWriteNum = etWriteNum;
    this.ivHead = ivHead;
    this.titleBar = titleBar;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAll = tvAll;
    this.tvCurrentFree = tvCurrentFree;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-specific layout parameters while
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView and returns null when the ID is absent,
      // which routes control to the error path below.
      id = R.id.btn_pay;
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_write_num;
      EditText etWriteNum = ViewBindings.findChildViewById(rootView, id);
      if (etWriteNum == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current_free;
      TextView tvCurrentFree = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast to LinearLayout fails with a
      // ClassCastException if the tree has another root type.
      return new ActivityPayBinding((LinearLayout) rootView, btnPay, etWriteNum, ivHead, titleBar,
          tvAccountBalance, tvAll, tvCurrentFree, tvName, tvTitle);
    }
    // For example, if tv_all were missing, id would still hold R.id.tv_all and the message would
    // name that view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
