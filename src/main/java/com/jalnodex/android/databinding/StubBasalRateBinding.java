/*
 * Binds the stub_basal_rate layout, exposing a custom bar chart and three text views as final
 * fields. inflate builds the tree from the layout resource and always goes through bind, so both
 * entry points apply the same checks. bind looks up chart_base_rate, tv_rate_txt,
 * tv_reduce_content and tv_time in that order. The first one not found is reported by its resource
 * name in a NullPointerException, and the views after it are not looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;
import com.jalnodex.android.widget.chart.CustBarChart;

public final class StubBasalRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustBarChart chartBaseRate;

  @NonNull
  public final AppCompatTextView tvRateTxt;

  /**
   * Typed as plain TextView, unlike its AppCompatTextView siblings; the generic lookup casts to
   * whatever type the field declares.
   */
  @NonNull
  public final TextView tvReduceContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private StubBasalRateBinding(@NonNull LinearLayout rootView, @NonNull CustBarChart chartBaseRate,
      @NonNull AppCompatTextView tvRateTxt, @NonNull TextView tvReduceContent,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.chartBaseRate = chartBaseRate;
    this.tvRateTxt = tvRateTxt;
    this.tvReduceContent = tvReduceContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubBasalRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubBasalRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_basal_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubBasalRateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chart_base_rate;
      // The result is cast to CustBarChart on assignment; a view with this id but of another class
      // throws ClassCastException rather than taking the missing-view path.
      CustBarChart chartBaseRate = ViewBindings.findChildViewById(rootView, id);
      if (chartBaseRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_txt;
      AppCompatTextView tvRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTxt == null) {
        break missingId;
      }

      id = R.id.tv_reduce_content;
      TextView tvReduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new StubBasalRateBinding((LinearLayout) rootView, chartBaseRate, tvRateTxt,
          tvReduceContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
