/*
 * Binds the fragment_bind_phone layout and exposes a TextView button plus two InputEditView
 * fields, all found once by id. inflate creates the tree and forwards it to bind. bind either
 * returns a binding whose three fields are all non-null or throws naming the first id it could not
 * find. getRoot gives back the LinearLayout root for use as the fragment's view.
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

public final class FragmentBindPhoneBinding implements ViewBinding {
  /**
   * The root is private and typed LinearLayout. getRoot exposes it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoneBtn;

  @NonNull
  public final InputEditView codeInput;

  @NonNull
  public final InputEditView phoneInput;

  private FragmentBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindPhoneBtn, @NonNull InputEditView codeInput,
      @NonNull InputEditView phoneInput) {
    this.rootView = rootView;
    this.bindPhoneBtn = bindPhoneBtn;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs to search from.
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order bind_phone_btn, code_input, phone_input. Whichever is missing first
    // decides the id named in the error.
    missingId: {
      id = R.id.bind_phone_btn;
      TextView bindPhoneBtn = (TextView) rootView.findViewById(id);
      if (bindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.code_input;
      // code_input and phone_input share the InputEditView type, so each field is tied to its view
      // only by the id used here.
      InputEditView codeInput = (InputEditView) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputEditView phoneInput = (InputEditView) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // Both InputEditView arguments have the same type, so their order must match the
      // constructor's parameters.
      return new FragmentBindPhoneBinding((LinearLayout) rootView, bindPhoneBtn, codeInput,
          phoneInput);
    }
    // Only reached after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
