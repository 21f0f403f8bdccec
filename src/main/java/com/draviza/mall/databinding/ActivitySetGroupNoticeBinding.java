/*
 * Maps the activity_set_group_notice layout onto a ConstraintLayout root with four children: a
 * send MaterialButton, an EditText, a RelativeLayout and a cancel TextView. inflate creates the
 * tree and defers to bind. bind finds every child by id before calling the private constructor, so
 * either all fields are set or an exception is thrown.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySetGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout rlTopParent;

  @NonNull
  public final TextView tvCancel;

  private ActivitySetGroupNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText etContent,
      @NonNull RelativeLayout rlTopParent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.rlTopParent = rlTopParent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_set_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_send, et_content, rl_top_parent, tv_cancel. id is set before each
    // findViewById, so after a break it identifies the view that was missing. With et_content
    // absent, for example, the message names et_content even if later views are also missing.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rl_top_parent;
      RelativeLayout rlTopParent = rootView.findViewById(id);
      if (rlTopParent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new ActivitySetGroupNoticeBinding((ConstraintLayout) rootView, btnSend, etContent,
          rlTopParent, tvCancel);
    }
    // The numeric id is resolved to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
