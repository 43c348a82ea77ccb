/*
 * Binds the refresh_layout layout: inflate creates the view tree and bind resolves the container
 * FrameLayout, the RecyclerView and the SmartRefreshLayout from it by id. bind checks the three
 * ids in that order and stops at the first one missing, turning its numeric id into a resource
 * name for the exception message. The root is cast to RelativeLayout, so binding a view whose root
 * is of another type fails with ClassCastException.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RefreshLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent is available to generate layout params for the layout's
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: parent only serves to build layout params here, and
    // attaching is done below by addView.
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RefreshLayoutBinding((RelativeLayout) rootView, flContainer, recyclerView,
          refreshLayout);
    }
    // Reached only through a break; id names whichever lookup returned null, e.g. recyclerView if
    // fl_container was found but recyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
