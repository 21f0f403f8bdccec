/*
 * Collects the eight child views of the activity_my_scan layout into final fields under a
 * LinearLayout root. inflate creates the tree from the layout resource and, on request, adds it to
 * a parent. It then hands the root to bind. bind looks up each id in turn and calls the private
 * constructor only once all eight have been found. The first absent id turns into a
 * NullPointerException that carries its resource name.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.groupimageview.NineGridImageView;

public final class ActivityMyScanBinding implements ViewBinding {
  /**
   * The outermost layout view; bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final NineGridImageView ivHead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityMyScanBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull AppCompatImageButton ivBack, @NonNull NineGridImageView ivHead,
      @NonNull ImageView ivScan, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivScan = ivScan;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root receives that parent's layout params without being attached.
    // attachToParent true then adds it through addView; with a null parent that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order btn_save, iv_back, iv_head, iv_scan, tv_hint, tv_name,
      // tv_title, view_line. Only the first missing id is reported, so if tv_hint and view_line
      // are both absent the message names tv_hint.
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Assigning to NineGridImageView casts the found view, so an iv_head of a different class
      // throws ClassCastException instead of the missing-view exception.
      NineGridImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every field of the new binding is
      // set.
      return new ActivityMyScanBinding((LinearLayout) rootView, btnSave, ivBack, ivHead, ivScan,
          tvHint, tvName, tvTitle, viewLine);
    }
    // getResourceName maps the id that failed to its full name, such as one ending in id/iv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
