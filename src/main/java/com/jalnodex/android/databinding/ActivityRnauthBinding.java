/*
 * Wraps the activity_rnauth layout in a holder that exposes its ConstraintLayout root and eight
 * required views as final fields. Creation always goes through bind, whether the caller starts
 * from an inflate overload or from an existing view. bind checks each id in turn and returns a
 * holder only when every view is present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ClearEditText;
import com.jalnodex.android.R;

/**
 * Holds references only. The views themselves belong to the tree that getRoot returns.
 */
public final class ActivityRnauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etCardId;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final ShapeRelativeLayout rlName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvPayBolo;

  @NonNull
  public final ShapeTextView tvStartAuth;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that bind, which has already rejected any null lookup, is the only place a holder
   * is built.
   */
  private ActivityRnauthBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText etCardId,
      @NonNull ClearEditText etUserName, @NonNull ShapeRelativeLayout rlName,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardId, @NonNull TextView tvPayBolo,
      @NonNull ShapeTextView tvStartAuth, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etCardId = etCardId;
    this.etUserName = etUserName;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvCardId = tvCardId;
    this.tvPayBolo = tvPayBolo;
    this.tvStartAuth = tvStartAuth;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   */
  @NonNull
  public static ActivityRnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach disabled, then adds the root manually when asked, so bind always receives
   * the layout root. parent may be null only while attachToParent is false, because addView is
   * called on it otherwise.
   */
  @NonNull
  public static ActivityRnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rnauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is mandatory, so a single absent view fails the whole bind instead of producing a
   * partly filled holder.
   */
  @NonNull
  public static ActivityRnauthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the written order, and id is overwritten before each one. If et_card_id
    // is found but et_user_name is not, the block ends with id set to R.id.et_user_name.
    missingId: {
      id = R.id.et_card_id;
      ClearEditText etCardId = ViewBindings.findChildViewById(rootView, id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      ClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.rl_name;
      ShapeRelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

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

      id = R.id.tv_pay_bolo;
      TextView tvPayBolo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBolo == null) {
        break missingId;
      }

      id = R.id.tv_start_auth;
      ShapeTextView tvStartAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAuth == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, independent of the child
      // checks above.
      return new ActivityRnauthBinding((ConstraintLayout) rootView, etCardId, etUserName, rlName,
          titleBar, tvCardId, tvPayBolo, tvStartAuth, tvUserName);
    }
    // Only a break reaches this point, and id then names the view that failed. getResourceName
    // expands that id to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
