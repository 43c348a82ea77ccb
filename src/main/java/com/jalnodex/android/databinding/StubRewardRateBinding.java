/*
 * Holds typed references to the stub_reward_rate layout: two AppCompatTextView fields and a
 * ShapeTextView. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing root to bind. Both paths end in bind, which requires every view to exist. A
 * missing id ends the labeled block early and the method throws with that id's resource name, so a
 * layout edit that drops or renames one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class StubRewardRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRewardAcc;

  @NonNull
  public final AppCompatTextView tvRewardContent;

  @NonNull
  public final ShapeTextView tvWatchNow;

  private StubRewardRateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRewardAcc, @NonNull AppCompatTextView tvRewardContent,
      @NonNull ShapeTextView tvWatchNow) {
    this.rootView = rootView;
    this.tvRewardAcc = tvRewardAcc;
    this.tvRewardContent = tvRewardContent;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object inflate produced or bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static StubRewardRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubRewardRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the new root rather than the parent; addView
    // then attaches it if asked.
    View root = inflater.inflate(R.layout.stub_reward_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubRewardRateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_reward_acc;
      AppCompatTextView tvRewardAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAcc == null) {
        break missingId;
      }

      id = R.id.tv_reward_content;
      AppCompatTextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      // The generic lookup casts to ShapeTextView on assignment, so the view under this id must be
      // of that class.
      ShapeTextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      return new StubRewardRateBinding((LinearLayout) rootView, tvRewardAcc, tvRewardContent,
          tvWatchNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
