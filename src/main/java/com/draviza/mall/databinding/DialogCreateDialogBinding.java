/*
 * Binds the dialog_create_dialog layout to typed fields: an EditText, an ImageView, two
 * MaterialButtons and a TextView under a RelativeLayout root. Either inflate overload builds the
 * tree and delegates to bind. bind resolves every child by id before the private constructor runs,
 * so a returned binding never carries a null view.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class DialogCreateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTheme,
      @NonNull ImageView ivClose, @NonNull MaterialButton tvCancel, @NonNull MaterialButton tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTheme = etTheme;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload passes null and false. That skips addView below and leaves the root
    // without layout params taken from a parent.
    View root = inflater.inflate(R.layout.dialog_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_theme;
      EditText etTheme = (EditText) rootView.findViewById(id);
      if (etTheme == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_cancel and tv_sure are cast to MaterialButton. If the layout declares either as a plain
      // TextView, this line throws ClassCastException instead of taking the missing-view path.
      id = R.id.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      MaterialButton tvSure = (MaterialButton) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateDialogBinding((RelativeLayout) rootView, etTheme, ivClose, tvCancel,
          tvSure, tvTitle);
    }
    // Reached only through a break. id names the view whose lookup returned null, and the
    // NullPointerException carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
