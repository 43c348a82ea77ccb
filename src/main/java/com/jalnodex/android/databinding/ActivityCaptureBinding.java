/*
 * Binds the activity_capture layout under a RelativeLayout root: an ImageButton, an
 * AppCompatImageView, a SurfaceView, a title bar and a ViewfinderView. inflate creates the tree
 * and calls bind. bind looks up each of the five children by id in a fixed order and constructs
 * the binding only when all are present; otherwise it throws with the first missing id.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.view.ViewfinderView;
import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;

public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final AppCompatImageView btnOpen;

  /**
   * Typed as SurfaceView, so the scanner_view element must be a SurfaceView or a subclass; the
   * assignment in bind casts whatever view carries that id and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnFlash,
      @NonNull AppCompatImageView btnOpen, @NonNull SurfaceView scannerView,
      @NonNull TitleBar titleBar, @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnOpen = btnOpen;
    this.scannerView = scannerView;
    this.titleBar = titleBar;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve the root's layout parameters; attaching
    // is left to the following addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched; btn_flash is
    // checked first, so a layout missing every view reports btn_flash.
    missingId: {
      id = R.id.btn_flash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((RelativeLayout) rootView, btnFlash, btnOpen, scannerView,
          titleBar, viewfinderContent);
    }
    // The message carries the full resource name of the missing id; it is built after the labelled
    // block so all five lookups share one error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
