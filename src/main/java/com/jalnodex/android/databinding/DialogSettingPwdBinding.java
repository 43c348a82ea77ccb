/*
 * Binds the views of the dialog_setting_pwd layout to typed final fields, with a CardView as the
 * root. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id and builds the binding through the private constructor. If any child is
 * missing, binding stops with an exception that names that id. The one-argument inflate is the
 * same as passing a null parent and asking not to attach.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.SmartTextView;
import com.jalnodex.android.R;

public final class DialogSettingPwdBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final SmartTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSetting;

  private DialogSettingPwdBinding(@NonNull CardView rootView,
      @NonNull View lineview, @NonNull LinearLayout llUiContainer, @NonNull SmartTextView tvCancel,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvSetting) {
    this.rootView = rootView;
    this.lineview = lineview;
    this.llUiContainer = llUiContainer;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new root. The
    // false keeps the root detached; when attaching is asked for, addView below does it before
    // binding.
    View root = inflater.inflate(R.layout.dialog_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingPwdBinding bind(@NonNull View rootView) {
    // id is set again before every lookup, so when a lookup returns null and the block is left, id
    // still holds the id that failed. For example, if lineview and ll_ui_container are found but
    // tv_cancel is absent, the exception names tv_cancel.
    int id;
    missingId: {
      id = R.id.lineview;
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SmartTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires the root itself to be a
      // CardView and throws ClassCastException otherwise.
      return new DialogSettingPwdBinding((CardView) rootView, lineview, llUiContainer, tvCancel,
          tvMessage, tvSetting);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
