/*
 * Holds the root and two child views of the pop dialog layout, an AppCompatImageView and an
 * ImageView, for use by dialog code. inflate builds the layout and passes the root to bind, which
 * finds both children before calling the private constructor. If either is absent, a
 * NullPointerException names its id, and no binding is returned.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

public final class DialogActPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView drawViewPop;

  @NonNull
  public final ImageView ivClose;

  /**
   * Reached only from bind with both children already found, so neither field is ever null.
   */
  private DialogActPopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView drawViewPop, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.drawViewPop = drawViewPop;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if non-null, only provides layout params here. The root is added to it below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_act_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // draw_view_pop is checked first, so if both views are absent, the message names draw_view_pop
    // and the iv_close lookup never runs.
    missingId: {
      id = R.id.draw_view_pop;
      AppCompatImageView drawViewPop = ViewBindings.findChildViewById(rootView, id);
      if (drawViewPop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a LinearLayout.
      return new DialogActPopBinding((LinearLayout) rootView, drawViewPop, ivClose);
    }
    // id still holds the failing id here, and getResourceName converts it to a readable name,
    // throwing Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
