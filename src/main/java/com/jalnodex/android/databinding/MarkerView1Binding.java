/*
 * Binds the marker_view1 layout, exposing one image looked up by id and the root LinearLayout
 * twice, as getRoot and as layout. bind checks the single child directly and throws naming iv_img1
 * if it is absent, so no id needs to be carried to a shared error path.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

public final class MarkerView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout layout;

  private MarkerView1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImg1,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.image = ivImg1;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.marker_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerView1Binding bind(@NonNull View rootView) {
      AppCompatImageView ivImg1 = ViewBindings.findChildViewById(rootView, R.id.iv_img1);
      if (ivImg1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(R.id.iv_img1)
        ));
      }
      // Same object as the root; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new MarkerView1Binding(
          (LinearLayout) rootView,
          ivImg1,
          layout
      );
  }
}
