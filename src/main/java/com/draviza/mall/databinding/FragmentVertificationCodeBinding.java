/*
 * Binds the verification-code layout: a RelativeLayout root holding two InputEditView fields, a
 * MaterialButton and three TextViews, all required. The inflate overloads create the layout and
 * delegate to bind. bind resolves the six ids in declaration order and stops at the first one it
 * cannot find.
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
import com.draviza.mall.widgets.InputEditView;
import com.google.android.material.button.MaterialButton;

public final class FragmentVertificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputEditView codeInput;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final MaterialButton passSureBtn;

  @NonNull
  public final InputEditView phoneInput;

  @NonNull
  public final TextView setpassTitleTv;

  @NonNull
  public final TextView tvPhone;

  private FragmentVertificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull InputEditView codeInput, @NonNull TextView loginBtn,
      @NonNull MaterialButton passSureBtn, @NonNull InputEditView phoneInput,
      @NonNull TextView setpassTitleTv, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.loginBtn = loginBtn;
    this.passSureBtn = passSureBtn;
    this.phoneInput = phoneInput;
    this.setpassTitleTv = setpassTitleTv;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVertificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVertificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vertification_code, parent, false);
    // The view is added here, after inflate was told not to attach, so root stays the inflated
    // layout rather than parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVertificationCodeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.code_input;
      // Each lookup searches rootView and all its descendants. For example, if code_input and
      // login_btn are present but pass_sure_btn is missing, id is R.id.pass_sure_btn at the break
      // and that name appears in the error.
      InputEditView codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pass_sure_btn;
      MaterialButton passSureBtn = rootView.findViewById(id);
      if (passSureBtn == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputEditView phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.setpass_title_tv;
      TextView setpassTitleTv = rootView.findViewById(id);
      if (setpassTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; this is separate
      // from the missing-id path.
      return new FragmentVertificationCodeBinding((RelativeLayout) rootView, codeInput, loginBtn,
          passSureBtn, phoneInput, setpassTitleTv, tvPhone);
    }
    // getResourceName yields the package:type/entry form of id, which is easier to read in a crash
    // log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
