/*
 * Collects the root and thirteen named child views of the transaction-details layout into final
 * fields, so screen code can fill them without its own id lookups. inflate builds the layout from
 * its resource and passes the root to bind. bind checks each child id in the order the fields are
 * declared and builds the binding only when all of them are found. A missing view stops the
 * lookups at that point and turns into a NullPointerException that carries the view's resource
 * name. Once built, the instance just hands out the same view references.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llCasting;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTransactionNumber;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCastingFee;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvSmartIdStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * thirteen views for null.
   */
  private ActivityTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout llCasting,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTransactionNumber,
      @NonNull TitleBar titleBar, @NonNull TextView tvCastingFee, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCurrentState, @NonNull TextView tvFeeName,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvSmartIdStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llCasting = llCasting;
    this.llOne = llOne;
    this.llTransactionNumber = llTransactionNumber;
    this.titleBar = titleBar;
    this.tvCastingFee = tvCastingFee;
    this.tvCreateTime = tvCreateTime;
    this.tvCurrentState = tvCurrentState;
    this.tvFeeName = tvFeeName;
    this.tvOrderDetail = tvOrderDetail;
    this.tvSmartIdStatus = tvSmartIdStatus;
    this.tvTitle = tvTitle;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, so code that calls setContentView
    // with it shows the views these fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given. The parent, if any, only supplies
    // layout params, and the root is added below only when attachToParent is true. In that case
    // parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. For example,
    // if iv_head and ll_casting are found but ll_one is absent, the break happens at the third
    // step, the remaining ten lookups never run, and the message names ll_one.
    missingId: {
      id = R.id.iv_head;
      // The typed local makes a view that has this id but a class other than AppCompatImageView
      // fail with a ClassCastException here, not with the NullPointerException below. The same
      // holds for every later lookup.
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_casting;
      LinearLayout llCasting = ViewBindings.findChildViewById(rootView, id);
      if (llCasting == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_transaction_number;
      LinearLayout llTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_casting_fee;
      TextView tvCastingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCastingFee == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_current_state;
      TextView tvCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentState == null) {
        break missingId;
      }

      id = R.id.tv_fee_name;
      TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_smart_id_status;
      TextView tvSmartIdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartIdStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityTransactionDetailsBinding((LinearLayout) rootView, ivHead, llCasting,
          llOne, llTransactionNumber, titleBar, tvCastingFee, tvCreateTime, tvCurrentState,
          tvFeeName, tvOrderDetail, tvSmartIdStatus, tvTitle, tvTransactionNumber);
    }
    // Maps the failing numeric id to its resource name for the message.
    // Resources.NotFoundException is thrown instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
