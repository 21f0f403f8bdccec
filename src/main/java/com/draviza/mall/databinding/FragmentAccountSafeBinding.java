/*
 * Inflates the account-safety fragment layout and binds its two RelativeLayout rows and two
 * TextViews into final fields. Either inflate path ends in bind, which resolves the four views in
 * order and returns a binding only if all are present. Otherwise it throws, and the message names
 * the first view that was not found.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class FragmentAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChangePass;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final TextView tvPassEnter;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the single way in and every argument has already passed its null check.
   */
  private FragmentAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChangePass, @NonNull RelativeLayout rlChangePhone,
      @NonNull TextView tvPassEnter, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rlChangePass = rlChangePass;
    this.rlChangePhone = rlChangePhone;
    this.tvPassEnter = tvPassEnter;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done below, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSafeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw below; id has already been set to that view's id before
    // its lookup.
    missingId: {
      id = R.id.rl_change_pass;
      RelativeLayout rlChangePass = rootView.findViewById(id);
      if (rlChangePass == null) {
        break missingId;
      }

      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = rootView.findViewById(id);
      if (rlChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_pass_enter;
      TextView tvPassEnter = rootView.findViewById(id);
      if (tvPassEnter == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAccountSafeBinding((LinearLayout) rootView, rlChangePass, rlChangePhone,
          tvPassEnter, tvPhone);
    }
    // Only the first missing id in lookup order is reported, even when later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
