/*
 * Provides the ViewBinding contract for the no-sideslip loading dialog, holding only its root. No
 * children are bound, so getRoot is the sole access point and callers locate any inner view
 * themselves.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnodex.android.R;

/**
 * Holds the root of R.layout.dialog_no_sideslip_loading, a LinearLayout with a progress wheel and a label.
 */
public final class DialogNoSideslipLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogNoSideslipLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSideslipLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSideslipLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first so a given parent contributes only layout parameters; the addView
    // that follows does the actual attaching.
    View root = inflater.inflate(R.layout.dialog_no_sideslip_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSideslipLoadingBinding bind(@NonNull View rootView) {
    // bind succeeds for any LinearLayout, even one from another layout, because no child ids are
    // checked.
    return new DialogNoSideslipLoadingBinding((LinearLayout) rootView);
  }
}
