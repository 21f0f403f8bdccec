/*
 * Wraps the dialog_delete_content layout, exposing its RelativeLayout root, two MaterialButtons
 * and a hint TextView. The two inflate overloads feed bind, which checks the three children in
 * order. bind then either builds the binding or throws, naming the first absent id.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class DialogDeleteContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvDelete;

  @NonNull
  public final TextView tvHint;

  private DialogDeleteContentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton tvCancel, @NonNull MaterialButton tvDelete,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_content, parent, false);
    // Attachment is done here by hand after inflating with attach set to false. That way bind
    // always receives the layout's own root, not the parent that inflate would return when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_cancel is missing, id stays at tv_cancel and no later lookup runs. For example, a
      // layout with only tv_delete and tv_hint fails naming tv_cancel.
      id = R.id.tv_cancel;
      MaterialButton tvCancel = (MaterialButton) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialButton tvDelete = (MaterialButton) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all three children are found, so a wrong
      // root type surfaces as ClassCastException here.
      return new DialogDeleteContentBinding((RelativeLayout) rootView, tvCancel, tvDelete, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
