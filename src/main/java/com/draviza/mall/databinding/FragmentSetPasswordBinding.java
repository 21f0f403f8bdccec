/*
 * Binds the fragment_set_password layout: inflate builds its view tree and hands it to bind, which
 * finds an InputEditView and two TextViews by id and stores them with the LinearLayout root. bind
 * either returns a holder with all three views or throws naming the first absent id.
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

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * InputEditView is a class from this app's widgets package, so the layout must declare that
   * class or a subclass under password_input, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final InputEditView passwordInput;

  @NonNull
  public final TextView setpassTitleTv;

  @NonNull
  public final TextView sureBtn;

  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull InputEditView passwordInput, @NonNull TextView setpassTitleTv,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.setpassTitleTv = setpassTitleTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than the inflater, so root stays the inflated
    // layout itself; attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // The id of each view is recorded before its lookup, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.password_input;
      InputEditView passwordInput = rootView.findViewById(R.id.password_input);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.setpass_title_tv;
      TextView setpassTitleTv = rootView.findViewById(R.id.setpass_title_tv);
      if (setpassTitleTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = rootView.findViewById(R.id.sure_btn);
      if (sureBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a LinearLayout for this
      // cast to succeed.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, passwordInput, setpassTitleTv,
          sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
