/*
 * Wraps the invite-friends screen's view tree and keeps a typed, non-null reference to each child
 * view the layout must contain. Callers build it either by inflating the layout through one of the
 * two inflate overloads or by handing an already inflated tree to bind. Both routes end in bind,
 * which looks up every child in a fixed order and passes them all to the private constructor. The
 * nested invite layout gets its own binding object, built from the view found under the included
 * ID. After construction the object only holds final references and does no further work.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; bind casts it to RelativeLayout, so a tree with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnCopy;

  @NonNull
  public final LayoutInviteFriendBinding included;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvInviteCode;

  @NonNull
  public final AppCompatTextView tvInviteTitle;

  @NonNull
  public final AppCompatTextView tvMyInviteCode;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ActivityInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnCopy, @NonNull LayoutInviteFriendBinding included,
      @NonNull AppCompatImageView ivBg, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llFriends, @NonNull LinearLayout llSave, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout rlBg, @NonNull FrameLayout rlBottom,
      @NonNull RelativeLayout rlContent, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvInviteCode, @NonNull AppCompatTextView tvInviteTitle,
      @NonNull AppCompatTextView tvMyInviteCode, @NonNull TextView tvRule,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.included = included;
    this.ivBg = ivBg;
    this.llCopyLink = llCopyLink;
    this.llFriends = llFriends;
    this.llSave = llSave;
    this.llTop = llTop;
    this.llWechat = llWechat;
    this.rlBg = rlBg;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.titleBar = titleBar;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteTitle = tvInviteTitle;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvRule = tvRule;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build layout parameters suited to
    // the parent, yet still returns the layout's own root rather than the parent, so bind always
    // receives the root it expects.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a check fails and control leaves the block,
    // the exception below names exactly the missing view.
    int id;
    // Each required child is looked up in turn, and the first null result breaks out of this block
    // and skips the return, so no later view is searched once one is missing.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when the ID is absent.
      ShapeTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested binding runs its own checks on the included view, so a failure there is thrown
      // from inside that call rather than through this block's error path.
      LayoutInviteFriendBinding binding_included = LayoutInviteFriendBinding.bind(included);

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // No ID lookup is made here, because the root view itself fills this role.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      FrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      AppCompatTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      AppCompatTextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_invite_code;
      AppCompatTextView tvMyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, btnCopy, binding_included,
          ivBg, llCopyLink, llFriends, llSave, llTop, llWechat, rlBg, rlBottom, rlContent, titleBar,
          tvInviteCode, tvInviteTitle, tvMyInviteCode, tvRule, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric ID into a package:type/entry name; for example, if only
    // ll_save were absent, id would still hold R.id.ll_save and the message would end in
    // id/ll_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
