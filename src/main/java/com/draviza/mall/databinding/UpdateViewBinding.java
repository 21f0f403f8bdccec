/*
 * Gives typed access to the update_view layout: a LinearLayout root containing a nested
 * LinearLayout, two MaterialButtons and two TextViews. inflate builds the tree, and bind resolves
 * the five children in field order. bind keeps the id of each attempt so that the first missing
 * view can be reported. The root and dialogLl are separate LinearLayout instances, and the root is
 * reached only through getRoot.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class UpdateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  /**
   * A LinearLayout found under the root by its dialog_ll id, distinct from rootView even though
   * both share a type.
   */
  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView updateMsg;

  private UpdateViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull LinearLayout dialogLl, @NonNull MaterialButton downloadBtn,
      @NonNull TextView tvTitle, @NonNull TextView updateMsg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogLl = dialogLl;
    this.downloadBtn = downloadBtn;
    this.tvTitle = tvTitle;
    this.updateMsg = updateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching is a
    // separate step, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ll;
      LinearLayout dialogLl = rootView.findViewById(id);
      if (dialogLl == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      MaterialButton downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it is the only view missing, every earlier view has been
      // found, yet the method still throws and no holder is returned.
      id = R.id.updateMsg;
      TextView updateMsg = rootView.findViewById(id);
      if (updateMsg == null) {
        break missingId;
      }

      return new UpdateViewBinding((LinearLayout) rootView, cancelBtn, dialogLl, downloadBtn,
          tvTitle, updateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
