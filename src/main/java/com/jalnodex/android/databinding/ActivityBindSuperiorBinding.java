/*
 * Holds typed references to the views of the activity_bind_superior layout: a ClearEditText, a
 * title bar, a ShapeTextView and two text views, under a ConstraintLayout root. inflate builds the
 * layout and passes its root to bind. bind can also be called on an existing root; it resolves all
 * five children by id before it calls the private constructor, so no instance exists with a view
 * left unset.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.ClearEditText;
import com.jalnodex.android.R;

public final class ActivityBindSuperiorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etInviteCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvComplete;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ActivityBindSuperiorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etInviteCode, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvComplete, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSuperiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards with addView keeps one bind path for both modes; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_superior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSuperiorBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block the id still names
    // the view that was not found; for example, if tv_complete is absent, et_invite_code and
    // title_bar have already matched and the error names tv_complete.
    missingId: {
      id = R.id.et_invite_code;
      ClearEditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ShapeTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ActivityBindSuperiorBinding((ConstraintLayout) rootView, etInviteCode, titleBar,
          tvComplete, tvOne, tvTwo);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; the
    // exception is a NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
