/*
 * Binds the views of the dialog_superior_info layout to typed final fields, with a FrameLayout as
 * the root. Inflation always goes through bind. bind looks up five child views by id in a fixed
 * order and throws an exception naming the first one it cannot find. The content field is not
 * looked up: it holds the same object as the root, so getRoot() and content return one view.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogSuperiorInfoBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView headIcon;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final AppCompatTextView boloId;

  @NonNull
  public final AlignTextView name;

  /**
   * The parameter names differ from the public fields they fill. ivClose goes to closeIcon, ivHead
   * to headIcon, llContent to content, llUiContainer to uiContainer, tvBoloId to boloId and tvName
   * to name.
   */
  private DialogSuperiorInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHead,
      @NonNull FrameLayout llContent, @NonNull LinearLayout llUiContainer,
      @NonNull AppCompatTextView tvBoloId, @NonNull AlignTextView tvName) {
    this.rootView = rootView;
    this.closeIcon = ivClose;
    this.headIcon = ivHead;
    this.content = llContent;
    this.uiContainer = llUiContainer;
    this.boloId = tvBoloId;
    this.name = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperiorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperiorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by hand below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_superior_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperiorInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the id that was not found. If
    // iv_close exists but iv_head does not, the message names iv_head.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root view itself serves as the content layout
      FrameLayout llContent = (FrameLayout) rootView;

      // The content view has no lookup, so a missing-view failure can only name iv_close, iv_head,
      // ll_ui_container, tv_bolo_id or tv_name.
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_bolo_id;
      AppCompatTextView tvBoloId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoloId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AlignTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root cast to FrameLayout. A root of any other
      // class fails on the earlier cast with ClassCastException, before this point.
      return new DialogSuperiorInfoBinding((FrameLayout) rootView, ivClose, ivHead, llContent,
          llUiContainer, tvBoloId, tvName);
    }
    // Only reached through a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
