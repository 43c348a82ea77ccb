/*
 * Binds the layout_speed layout, whose root RelativeLayout backs ten typed view fields, including
 * a CircleProgressView from this app's widget package and two ShapeTextViews from an outside
 * library. inflate creates the tree and passes its root to bind. bind resolves nine child ids in a
 * fixed order and takes contentLayout from the root itself. It then either builds the binding or
 * throws naming the first id that came back null. Each field is assigned once, so a returned
 * binding has no null views.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;
import com.jalnodex.android.widget.CircleProgressView;

public final class LayoutSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final CircleProgressView progress;

  /**
   * Not a child: this is the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout totalRateLayout;

  @NonNull
  public final AppCompatTextView totalBalance;

  @NonNull
  public final ShapeTextView addSpeed;

  @NonNull
  public final ShapeTextView schedule;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView totalSpeed;

  /**
   * Private so that only bind can create a binding, and only after every lookup succeeded.
   */
  private LayoutSpeedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llIncome,
      @NonNull CircleProgressView progress, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTotalRate,
      @NonNull AppCompatTextView totalBalance, @NonNull ShapeTextView tvAddSpeed,
      @NonNull ShapeTextView tvSchedule, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotalSpeed) {
    this.rootView = rootView;
    this.incomeLayout = llIncome;
    this.progress = progress;
    this.contentLayout = rlContent;
    this.topLayout = rlTop;
    this.totalRateLayout = rlTotalRate;
    this.totalBalance = totalBalance;
    this.addSpeed = tvAddSpeed;
    this.schedule = tvSchedule;
    this.time = tvTime;
    this.totalSpeed = tvTotalSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById casts to the assigned type without checking, so a view with this id that
      // is not a CircleProgressView would throw ClassCastException.
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken from the root; the cast cannot break out of the block, so it does not affect which
      // missing id is reported.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_total_rate;
      RelativeLayout rlTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalRate == null) {
        break missingId;
      }

      id = R.id.total_balance;
      AppCompatTextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.tv_add_speed;
      ShapeTextView tvAddSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpeed == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      ShapeTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_speed;
      AppCompatTextView tvTotalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpeed == null) {
        break missingId;
      }

      return new LayoutSpeedBinding((RelativeLayout) rootView, llIncome, progress, rlContent,
          rlTop, rlTotalRate, totalBalance, tvAddSpeed, tvSchedule, tvTime, tvTotalSpeed);
    }
    // id is the lookup that failed first; for example, if tv_schedule and tv_time are both absent,
    // only tv_schedule is named because the chain stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
