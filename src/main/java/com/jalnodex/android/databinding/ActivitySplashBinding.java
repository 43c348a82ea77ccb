/*
 * Binds the splash layout's root and its single SlantedTextView to fields, inflating the layout
 * first when inflate is used, and throws a NullPointerException that names the id when the view is
 * absent.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SlantedTextView;
import com.jalnodex.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlantedTextView ivSplashDebug;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull SlantedTextView ivSplashDebug) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and the root is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With one lookup, the break path can only report iv_splash_debug.
    missingId: {
      id = R.id.iv_splash_debug;
      SlantedTextView ivSplashDebug = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, ivSplashDebug);
    }
    // Resolves the id to its resource name, so the message reads as the layout's id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
