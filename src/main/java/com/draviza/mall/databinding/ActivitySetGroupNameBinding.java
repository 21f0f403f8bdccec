/*
 * Turns the activity_set_group_name layout into a binding whose LinearLayout root holds a
 * MaterialButton, an EditText, a NineGridImageView, an ImageView and a TitleBar. inflate builds
 * the view tree and hands it to bind. bind resolves all five children by id and then constructs
 * the instance, so every public field is non-null once an object exists. A layout that lacks any
 * of these ids makes bind throw instead of returning a partial binding.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.TitleBar;
import com.google.android.material.button.MaterialButton;
import com.tencent.qcloud.tim.uikit.groupimageview.NineGridImageView;

public final class ActivitySetGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NineGridImageView ivHead;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySetGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSure, @NonNull EditText etName,
      @NonNull NineGridImageView ivHead, @NonNull ImageView searchClearIv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etName = etName;
    this.ivHead = ivHead;
    this.searchClearIv = searchClearIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which suits an activity that passes getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached separately,
    // so the returned root is always the inflated layout and never the parent. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_set_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGroupNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the failing resource. The five lookups run in the order btn_sure, et_name, iv_head,
    // search_clear_iv, title_bar, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_sure;
      MaterialButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NineGridImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySetGroupNameBinding((LinearLayout) rootView, btnSure, etName, ivHead,
          searchClearIv, titleBar);
    }
    // The String local can share the label's name because labels and variables live in separate
    // namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
