/*
 * Collects the views of the activity_cast layout as typed final fields behind a ConstraintLayout
 * root: two ShapeTextViews, a nested ConstraintLayout, an EditText, a title bar and three text
 * views. inflate builds the tree and hands it to bind. bind must find all eight children before
 * the private constructor runs.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class ActivityCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCast;

  /**
   * A ConstraintLayout nested below the root; bind locates it among the root's descendants in the
   * same way as the leaf views.
   */
  @NonNull
  public final ConstraintLayout clInsExplain;

  @NonNull
  public final EditText etWriteNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * The constructor is private, so every instance comes from bind with all eight views already
   * checked non-null.
   */
  private ActivityCastBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView btnCast,
      @NonNull ConstraintLayout clInsExplain, @NonNull EditText etWriteNum,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvAll, @NonNull AppCompatTextView tvFee,
      @NonNull TextView tvOne, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.clInsExplain = clInsExplain;
    this.etWriteNum = etWriteNum;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvFee = tvFee;
    this.tvOne = tvOne;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Eight lookups run in this order, btn_cast first and tv_tips last; a break at any step
      // skips the rest, so a layout lacking both tv_fee and tv_tips reports tv_fee.
      id = R.id.btn_cast;
      ShapeTextView btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.cl_ins_explain;
      ConstraintLayout clInsExplain = ViewBindings.findChildViewById(rootView, id);
      if (clInsExplain == null) {
        break missingId;
      }

      id = R.id.et_write_num;
      EditText etWriteNum = ViewBindings.findChildViewById(rootView, id);
      if (etWriteNum == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ShapeTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout here, separately from clInsExplain; a
      // different root type throws ClassCastException.
      return new ActivityCastBinding((ConstraintLayout) rootView, btnCast, clInsExplain, etWriteNum,
          titleBar, tvAll, tvFee, tvOne, tvTips);
    }
    // Resolves the numeric id kept from the failed lookup into its resource name so the message
    // identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
