/*
 * Wraps the marker_view2 layout in typed view references. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each required child by id and throws with the
 * missing view's resource name if one is absent. header is not looked up: it holds the same object
 * as the root.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.jalnodex.android.R;

public final class MarkerView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeFrameLayout flCircle;

  /**
   * bind casts the root itself into this field, so header and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatTextView tvPrice;

  private MarkerView2Binding(@NonNull LinearLayout rootView, @NonNull ShapeFrameLayout flCircle,
      @NonNull LinearLayout header, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.header = header;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so attachToParent true needs a
    // non-null parent; with null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.marker_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerView2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error path with id still naming the view not found.
    missingId: {
      id = R.id.fl_circle;
      ShapeFrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      LinearLayout header = (LinearLayout) rootView;

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MarkerView2Binding((LinearLayout) rootView, flCircle, header, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
