/*
 * Wraps the inflated fragment_find_pass layout, whose root must be a LinearLayout, and holds
 * references to one TextView and four InputEditView widgets found by ID. inflate inflates without
 * attaching, appends the root to parent if asked, and passes it to bind. bind checks the five IDs
 * in order and either builds the object or throws, naming the first missing ID.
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
import com.draviza.mall.widgets.InputEditView;

public final class FragmentFindPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findChangepassBtn;

  /**
   * The four input fields are typed as InputEditView, so each matching view in the layout must be
   * that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final InputEditView findCodeInput;

  @NonNull
  public final InputEditView findPassInput;

  @NonNull
  public final InputEditView findPhoneInput;

  @NonNull
  public final InputEditView findRepassInput;

  private FragmentFindPassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findChangepassBtn, @NonNull InputEditView findCodeInput,
      @NonNull InputEditView findPassInput, @NonNull InputEditView findPhoneInput,
      @NonNull InputEditView findRepassInput) {
    this.rootView = rootView;
    this.findChangepassBtn = findChangepassBtn;
    this.findCodeInput = findCodeInput;
    this.findPassInput = findPassInput;
    this.findPhoneInput = findPhoneInput;
    this.findRepassInput = findRepassInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView; a non-null parent with false only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentFindPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both this ID and any input ID reports
      // find_changepass_btn.
      id = R.id.find_changepass_btn;
      TextView findChangepassBtn = rootView.findViewById(id);
      if (findChangepassBtn == null) {
        break missingId;
      }

      id = R.id.find_code_input;
      InputEditView findCodeInput = rootView.findViewById(id);
      if (findCodeInput == null) {
        break missingId;
      }

      id = R.id.find_pass_input;
      InputEditView findPassInput = rootView.findViewById(id);
      if (findPassInput == null) {
        break missingId;
      }

      id = R.id.find_phone_input;
      InputEditView findPhoneInput = rootView.findViewById(id);
      if (findPhoneInput == null) {
        break missingId;
      }

      id = R.id.find_repass_input;
      InputEditView findRepassInput = rootView.findViewById(id);
      if (findRepassInput == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, which is why every field can be declared
      // non-null.
      return new FragmentFindPassBinding((LinearLayout) rootView, findChangepassBtn, findCodeInput,
          findPassInput, findPhoneInput, findRepassInput);
    }
    // Reached only through a break, with id holding the first missing ID, which is converted here
    // to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
