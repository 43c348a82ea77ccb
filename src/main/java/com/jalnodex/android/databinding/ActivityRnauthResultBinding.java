/*
 * Binds the activity_rnauth_result layout, whose root is a LinearLayout, to a holder with three
 * required child views. The inflate overloads build the tree and pass it to bind. bind returns a
 * holder only if all three ids are found, and otherwise throws naming the first missing one.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;

/**
 * The fields reference views inside rootView's tree and are set once, in the private constructor.
 */
public final class ActivityRnauthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvName;

  private ActivityRnauthResultBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCardId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCardId = tvCardId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnauthResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here rather than by the inflater, so bind gets the inflated root itself. A
   * true attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static ActivityRnauthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rnauth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnauthResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run title_bar, tv_card_id, tv_name. If title_bar is present but tv_card_id is absent,
    // id is left at R.id.tv_card_id.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityRnauthResultBinding((LinearLayout) rootView, titleBar, tvCardId, tvName);
    }
    // Runs only after a break, turning the failing id into its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
