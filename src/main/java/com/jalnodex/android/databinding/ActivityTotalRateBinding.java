/*
 * Gives typed access to the root and the five named child views of the total-rate layout, one of
 * which is a FrameLayout container. inflate builds the layout and hands its root to bind, and bind
 * looks up each child by id in a fixed order before calling the private constructor. If any lookup
 * fails, no instance is made, and a NullPointerException names the first missing id. The root must
 * be a RelativeLayout for the final cast to pass.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class ActivityTotalRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvMySpeed;

  @NonNull
  public final ShapeTextView tvMyTeam;

  @NonNull
  public final TextView tvTotalRate;

  /**
   * Only bind calls this, and only with non-null views, so every public field can be read without
   * a null check.
   */
  private ActivityTotalRateBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvMySpeed, @NonNull ShapeTextView tvMyTeam,
      @NonNull TextView tvTotalRate) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
    this.tvMySpeed = tvMySpeed;
    this.tvMyTeam = tvMyTeam;
    this.tvTotalRate = tvTotalRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so that parent, when non-null, only shapes the
    // root's layout params. The conditional addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_total_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the message: with fragment_container and tv_total_rate both absent,
    // the first check breaks out, and the exception names fragment_container.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_my_speed;
      ShapeTextView tvMySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMySpeed == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      ShapeTextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_total_rate;
      TextView tvTotalRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRate == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityTotalRateBinding((RelativeLayout) rootView, fragmentContainer, titleBar,
          tvMySpeed, tvMyTeam, tvTotalRate);
    }
    // id holds the last id assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
