/*
 * Wraps the views of the item_team_speed layout so callers reach its eight child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the layout and
 * hands the new root to bind. bind finds each child by id in a fixed order, then either returns a
 * fully populated binding or throws naming the first id it could not find. Every field is set once
 * in the private constructor, so a returned binding never holds a null view.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

public final class ItemTeamSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final AppCompatImageView certified;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView boloId;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView time;

  @NonNull
  public final View line;

  /**
   * Private so that bind is the only way to build one, which guarantees all views were found
   * first.
   */
  private ItemTeamSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull AppCompatImageView ivCertified, @NonNull RelativeLayout rlAvatar,
      @NonNull TextView tvBoloId, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.certified = ivCertified;
    this.avatarLayout = rlAvatar;
    this.boloId = tvBoloId;
    this.name = tvName;
    this.online = tvOnline;
    this.time = tvTime;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so the parent still supplies layout params even when
    // not attaching. attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_team_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certified;
      AppCompatImageView ivCertified = ViewBindings.findChildViewById(rootView, id);
      if (ivCertified == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bolo_id;
      TextView tvBoloId = ViewBindings.findChildViewById(rootView, id);
      if (tvBoloId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would fail
      // here with ClassCastException rather than with the missing-view error.
      return new ItemTeamSpeedBinding((LinearLayout) rootView, ivAvatar, ivCertified, rlAvatar,
          tvBoloId, tvName, tvOnline, tvTime, viewLine);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // if tv_name is absent, the four earlier views were found and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
