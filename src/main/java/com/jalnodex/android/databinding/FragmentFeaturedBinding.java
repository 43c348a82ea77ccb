/*
 * Binds the fragment_featured layout, with a LinearLayout as the root. It exposes one FrameLayout
 * child as flContent. Both inflate overloads create the layout and pass the root to bind. bind
 * needs only that child and throws an exception naming its id if the child is absent.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

public final class FragmentFeaturedBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * The parameter layerFeatured is stored in the public field flContent.
   */
  private FragmentFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layerFeatured) {
    this.rootView = rootView;
    this.flContent = layerFeatured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContent is found under the id layer_featured, not under an id that matches the field
      // name.
      id = R.id.layer_featured;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other class throws ClassCastException here.
      return new FragmentFeaturedBinding((LinearLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
