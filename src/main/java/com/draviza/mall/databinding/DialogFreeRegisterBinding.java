/*
 * Binds the dialog_free_register layout: three EditTexts, a close ImageView and a TextView under a
 * FrameLayout root. Inflation goes through inflate, which delegates to bind. bind resolves all
 * five children by id and builds the binding only if each is present, so callers can use the
 * public fields without null checks.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class DialogFreeRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editConsultContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * bind looks up R.id.tv_sumbit with exactly that spelling, so the layout must use the same id or
   * bind throws.
   */
  @NonNull
  public final TextView tvSumbit;

  private DialogFreeRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editConsultContent, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.editConsultContent = editConsultContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivDialogClose = ivDialogClose;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the new root, which is what bind needs.
    // addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_free_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeRegisterBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and reaches
    // the error message.
    int id;
    missingId: {
      id = R.id.edit_consult_content;
      EditText editConsultContent = (EditText) rootView.findViewById(id);
      if (editConsultContent == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_sumbit;
      TextView tvSumbit = (TextView) rootView.findViewById(id);
      if (tvSumbit == null) {
        break missingId;
      }

      // The children are found whatever the root type is, so a root that is not a FrameLayout
      // shows up only here, as a ClassCastException.
      return new DialogFreeRegisterBinding((FrameLayout) rootView, editConsultContent, editName,
          editPhone, ivDialogClose, tvSumbit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
