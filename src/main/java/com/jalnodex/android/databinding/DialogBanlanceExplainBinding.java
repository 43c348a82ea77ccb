/*
 * Binds the close icon and content text of the balance explanation dialog to typed fields. Both
 * inflate overloads create the layout and hand its root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves the children in a fixed order. It either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

/**
 * Holds the views of R.layout.dialog_banlance_explain; all fields are non-null after construction.
 */
public final class DialogBanlanceExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogBanlanceExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanlanceExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanlanceExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent only supplies layout parameters. Attaching is
    // done by addView below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_banlance_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanlanceExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // id that was not found for the error below.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogBanlanceExplainBinding((LinearLayout) rootView, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
