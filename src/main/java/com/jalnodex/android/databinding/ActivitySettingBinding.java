/*
 * Maps the activity_setting layout to a holder that exposes its ConstraintLayout root and twelve
 * required child views as final fields. The inflate overloads create the tree, and bind resolves
 * each id in the written order. bind then either builds the holder or throws a
 * NullPointerException with the first absent id. Construction is private, so any holder in use is
 * guaranteed to have every field set.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

/**
 * The holder only keeps references into the tree that getRoot returns. It adds no state of its own
 * beyond those fields.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which narrows ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCacheBack;

  @NonNull
  public final AppCompatImageView ivVersionBack;

  @NonNull
  public final ShapeRelativeLayout rlAbout;

  @NonNull
  public final ShapeRelativeLayout rlClearCache;

  @NonNull
  public final ShapeRelativeLayout rlLogout;

  @NonNull
  public final ShapeRelativeLayout rlPrivacy;

  @NonNull
  public final ShapeRelativeLayout rlUser;

  @NonNull
  public final ShapeRelativeLayout rlVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final ShapeTextView tvExitAccount;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind after all twelve lookups returned non-null, so the constructor assigns
   * without checking.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCacheBack, @NonNull AppCompatImageView ivVersionBack,
      @NonNull ShapeRelativeLayout rlAbout, @NonNull ShapeRelativeLayout rlClearCache,
      @NonNull ShapeRelativeLayout rlLogout, @NonNull ShapeRelativeLayout rlPrivacy,
      @NonNull ShapeRelativeLayout rlUser, @NonNull ShapeRelativeLayout rlVersion,
      @NonNull TitleBar titleBar, @NonNull TextView tvCleanCache,
      @NonNull ShapeTextView tvExitAccount, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivCacheBack = ivCacheBack;
    this.ivVersionBack = ivVersionBack;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.rlLogout = rlLogout;
    this.rlPrivacy = rlPrivacy;
    this.rlUser = rlUser;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvCleanCache = tvCleanCache;
    this.tvExitAccount = tvExitAccount;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so bind receives the layout root rather than the parent.
   * Manual attachment follows when requested, and it requires a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout that drops any one of these ids cannot be bound at all. The first missing id in the
   * written order decides the error message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, with iv_cache_back and iv_version_back
    // present but rl_about absent, the block exits with id equal to R.id.rl_about, and the later
    // ids are never checked.
    missingId: {
      id = R.id.iv_cache_back;
      AppCompatImageView ivCacheBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheBack == null) {
        break missingId;
      }

      id = R.id.iv_version_back;
      AppCompatImageView ivVersionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionBack == null) {
        break missingId;
      }

      id = R.id.rl_about;
      ShapeRelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      ShapeRelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      ShapeRelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      ShapeRelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_user;
      ShapeRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_version;
      ShapeRelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_exit_account;
      ShapeTextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All twelve views exist at this point. The cast still requires the root element to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivCacheBack, ivVersionBack,
          rlAbout, rlClearCache, rlLogout, rlPrivacy, rlUser, rlVersion, titleBar, tvCleanCache,
          tvExitAccount, tvVersion);
    }
    // The numeric id is resolved to its full package:type/entry name, so the exception identifies
    // which entry in the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
