/*
 * Binds the notice screen, whose LinearLayout root holds a title bar and an included refresh
 * layout that gets its own nested binding. Callers inflate the notice layout or pass an existing
 * tree to bind, which finds both children and throws on the first one missing.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Children of the included refresh layout are reached through this nested binding rather than as
   * fields of this class.
   */
  @NonNull
  public final RefreshLayoutBinding included;

  @NonNull
  public final TitleBar titleBar;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayoutBinding included, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.included = included;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The included view is checked for null first, so a missing include is reported by the
      // included ID here instead of failing inside RefreshLayoutBinding.bind.
      RefreshLayoutBinding binding_included = RefreshLayoutBinding.bind(included);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((LinearLayout) rootView, binding_included, titleBar);
    }
    // id still holds the last ID tried, so the message names whichever of the two views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
