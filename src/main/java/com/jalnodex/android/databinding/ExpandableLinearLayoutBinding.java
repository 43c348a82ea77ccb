/*
 * Binds the views of the expandable_linear_layout layout, but the binding has no root of its own.
 * inflate requires a parent, inflates the layout's views straight into it, and then binds against
 * that parent. getRoot() therefore returns the caller's parent view, typed only as View. bind
 * looks up six children by id and throws an exception naming the first one that is absent.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

import java.util.Objects;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ExpandableLinearLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final AlignTextView secondTextView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View viewLine;

  private ExpandableLinearLayoutBinding(@NonNull View rootView, @NonNull TextView firstTextView,
      @NonNull AppCompatImageView ivNext, @NonNull RelativeLayout llTop,
      @NonNull AlignTextView secondTextView, @NonNull TextView tvNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.ivNext = ivNext;
    this.llTop = llTop;
    this.secondTextView = secondTextView;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once with a NullPointerException whose message is "parent",
    // before any inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // That is why the binding below searches parent and not the return value.
    inflater.inflate(R.layout.expandable_linear_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableLinearLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. If
    // first_text_view and iv_next exist but ll_top does not, the message names ll_top.
    int id;
    missingId: {
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AlignTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // There is no cast: the root is kept as a plain View. Any view whose descendants include all
      // six ids can be bound, including a parent shared with other children.
      return new ExpandableLinearLayoutBinding(rootView, firstTextView, ivNext, llTop,
          secondTextView, tvNumber, viewLine);
    }
    // Reached only after a lookup returned null, with id holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
