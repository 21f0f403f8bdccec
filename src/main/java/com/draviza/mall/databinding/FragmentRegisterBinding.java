/*
 * Binds the registration fragment layout: a LinearLayout root with two TextViews, a CheckBox and
 * two InputEditViews. inflate builds the tree and passes its root to bind, which resolves the five
 * ids in order and only then calls the private constructor. A missing view makes bind throw
 * instead of returning a partial binding, so every public field is set on any binding that exists.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.draviza.mall.widgets.InputEditView;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registCheck;

  @NonNull
  public final CheckBox registCheckbox;

  @NonNull
  public final InputEditView registCodeInput;

  @NonNull
  public final TextView registNextBtn;

  @NonNull
  public final InputEditView registPhoneInput;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView registCheck,
      @NonNull CheckBox registCheckbox, @NonNull InputEditView registCodeInput,
      @NonNull TextView registNextBtn, @NonNull InputEditView registPhoneInput) {
    this.rootView = rootView;
    this.registCheck = registCheck;
    this.registCheckbox = registCheckbox;
    this.registCodeInput = registCodeInput;
    this.registNextBtn = registNextBtn;
    this.registPhoneInput = registPhoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater; when it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if both regist_check and regist_phone_input are missing,
      // the exception names regist_check.
      id = R.id.regist_check;
      TextView registCheck = rootView.findViewById(id);
      if (registCheck == null) {
        break missingId;
      }

      id = R.id.regist_checkbox;
      CheckBox registCheckbox = rootView.findViewById(id);
      if (registCheckbox == null) {
        break missingId;
      }

      id = R.id.regist_code_input;
      InputEditView registCodeInput = rootView.findViewById(id);
      if (registCodeInput == null) {
        break missingId;
      }

      id = R.id.regist_next_btn;
      TextView registNextBtn = rootView.findViewById(id);
      if (registNextBtn == null) {
        break missingId;
      }

      id = R.id.regist_phone_input;
      InputEditView registPhoneInput = rootView.findViewById(id);
      if (registPhoneInput == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a LinearLayout,
      // the type getRoot returns.
      return new FragmentRegisterBinding((LinearLayout) rootView, registCheck, registCheckbox,
          registCodeInput, registNextBtn, registPhoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, with the id's resource name appended to the
    // fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
