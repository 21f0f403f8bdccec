/*
 * Holds final references to the nine child views of R.layout.activity_scan_it under a
 * ConstraintLayout root. Among them are an AppCompatImageButton and a ViewfinderView imported from
 * com.huawei.hms.scankit. inflate creates the tree and hands it to bind. bind resolves all nine
 * IDs in field order and reaches the private constructor only if each is found, otherwise it
 * throws an exception naming the first missing ID.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.huawei.hms.scankit.ViewfinderView;

public final class ActivityScanItBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flashLightLl;

  @NonNull
  public final TextView flashLightText;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivHint;

  /**
   * rim is typed FrameLayout, so the view with this ID must be a FrameLayout or a subclass, or
   * bind fails at its cast.
   */
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView tvMyScan;

  @NonNull
  public final TextView tvPhoto;

  /**
   * The field type comes from the scankit import, so the view with this ID must be that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanItBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flashLightLl, @NonNull TextView flashLightText,
      @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivHint, @NonNull FrameLayout rim, @NonNull TextView tvMyScan,
      @NonNull TextView tvPhoto, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.flashLightLl = flashLightLl;
    this.flashLightText = flashLightText;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.ivHint = ivHint;
    this.rim = rim;
    this.tvMyScan = tvMyScan;
    this.tvPhoto = tvPhoto;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params on the root; the manual addView below
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanItBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if the first eight views resolve and only
    // viewfinderView is missing, id ends as R.id.viewfinderView and that name appears in the
    // exception.
    int id;
    missingId: {
      id = R.id.flash_light_ll;
      LinearLayout flashLightLl = (LinearLayout) rootView.findViewById(id);
      if (flashLightLl == null) {
        break missingId;
      }

      id = R.id.flash_light_text;
      TextView flashLightText = (TextView) rootView.findViewById(id);
      if (flashLightText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = (ImageView) rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = (ImageView) rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = (FrameLayout) rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.tv_my_scan;
      TextView tvMyScan = (TextView) rootView.findViewById(id);
      if (tvMyScan == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Unlike the snake_case IDs above, this one is camel case, so R.id.viewfinderView is the
      // exact name the layout must declare.
      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; only the root cast can still fail,
      // with ClassCastException.
      return new ActivityScanItBinding((ConstraintLayout) rootView, flashLightLl, flashLightText,
          ivBack, ivFlashlight, ivHint, rim, tvMyScan, tvPhoto, viewfinderView);
    }
    // getResourceName converts the stored integer into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
