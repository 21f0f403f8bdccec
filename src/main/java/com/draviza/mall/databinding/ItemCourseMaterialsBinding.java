/*
 * Wraps one inflated item_course_materials layout and keeps direct references to its two buttons,
 * its file image and its two text views, so callers skip repeated lookups. Either inflate overload
 * loads the layout and hands the root to bind. bind resolves every child id in a fixed order and
 * only then builds the instance through the private constructor. A missing child aborts with an
 * error naming that id, so a returned binding never holds a null view.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemCourseMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFileNumber;

  private ItemCourseMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheck, @NonNull MaterialButton btnDownload,
      @NonNull ImageView ivFile, @NonNull TextView tvContent, @NonNull TextView tvFileNumber) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDownload = btnDownload;
    this.ivFile = ivFile;
    this.tvContent = tvContent;
    this.tvFileNumber = tvFileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps attachment under the caller's flag
    // while still letting parent supply layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_course_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMaterialsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each break skips the return and goes to the error path with id still set to the failed
    // lookup. If btn_check is found but btn_download is not, the message names btn_download and
    // the later ids are never checked.
    missingId: {
      id = R.id.btn_check;
      MaterialButton btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      TextView tvFileNumber = rootView.findViewById(id);
      if (tvFileNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCourseMaterialsBinding((ConstraintLayout) rootView, btnCheck, btnDownload,
          ivFile, tvContent, tvFileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
