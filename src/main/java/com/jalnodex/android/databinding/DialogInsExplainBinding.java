/*
 * Binds the market button, close icon and content container of the ins explain dialog, whose root
 * is a RelativeLayout rather than a LinearLayout. bind looks up three children by id and reuses
 * the root itself as rlContainer. If any lookup fails, it throws a NullPointerException naming the
 * first missing id.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

/**
 * Holds the views of the dialog_ins_explain layout; its root is rl_container.
 */
public final class DialogInsExplainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMarket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContainer;

  private DialogInsExplainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMarket,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnMarket = btnMarket;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachToParent then adds it by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_ins_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_market;
      Button btnMarket = ViewBindings.findChildViewById(rootView, id);
      if (btnMarket == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // rlContainer is the root view itself, so it is taken from rootView instead of being
      // searched for and can never be reported missing. getRoot and rlContainer return the same
      // object.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new DialogInsExplainBinding((RelativeLayout) rootView, btnMarket, ivClose, llContent,
          rlContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
