/*
 * Turns an inflated dialog_head view into an object whose three TextView fields are guaranteed
 * non-null. Either inflate overload inflates the layout and passes the root to bind. bind may also
 * be called on a view inflated elsewhere, and it throws rather than returning a partial binding.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

/**
 * View binding for R.layout.dialog_head: the album, camera and cancel choices.
 */
public final class DialogHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlubm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  /**
   * All three parameters share the TextView type, so swapping two arguments still compiles but
   * wires the wrong view to a field; keep the order in step with the call in bind.
   */
  private DialogHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlubm,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.tvAlubm = tvAlubm;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching, when requested, happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups sets which id the exception reports when several are missing;
    // tv_alubm is checked first, and the constant must match the layout id exactly as spelled.
    missingId: {
      id = R.id.tv_alubm;
      TextView tvAlubm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlubm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      return new DialogHeadBinding((LinearLayout) rootView, tvAlubm, tvCancel, tvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
