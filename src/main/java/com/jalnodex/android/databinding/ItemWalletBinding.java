/*
 * Gives typed access to the four child views of the item_wallet layout, one of them a
 * DrawableTextView from an outside widget library. inflate builds the layout and passes its root
 * to bind, which looks up each id in turn and either constructs the binding or throws an exception
 * naming the first missing id.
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

import com.hjq.widget.view.DrawableTextView;
import com.jalnodex.android.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final DrawableTextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final View line;

  private ItemWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
      @NonNull DrawableTextView price, @NonNull TextView time, @NonNull View line) {
    this.rootView = rootView;
    this.income = income;
    this.price = price;
    this.time = time;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; when attachToParent is
    // true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // findChildViewById casts to the assigned type without checking, so a view with this id that
      // is not a DrawableTextView would throw ClassCastException here instead of reaching the null
      // check.
      DrawableTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemWalletBinding((LinearLayout) rootView, income, price, time, line);
    }
    // Only reached by a break, so id is the first id that came back null; with tv_time absent,
    // income and tv_price were found and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
