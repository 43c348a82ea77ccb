/*
 * Exposes the container frame, title bar and browser view of the activity_browser layout as typed
 * final fields, with a RelativeLayout as the root. Instances come only from bind, called directly
 * or through inflate, and each holds references into a single inflated tree.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;
import com.jalnodex.android.widget.webView.BrowserView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BrowserView browserView;

  private ActivityBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TitleBar titleBar,
      @NonNull BrowserView wvBrowserView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    // The browserView field is filled from the view whose id is wv_browser_view, so the field name
    // and the layout id differ.
    this.browserView = wvBrowserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is the last of three required lookups; a null here means fl_container and title_bar
      // were both found, and only wv_browser_view is reported.
      id = R.id.wv_browser_view;
      BrowserView wvBrowserView = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserView == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((RelativeLayout) rootView, flContainer, titleBar,
          wvBrowserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
