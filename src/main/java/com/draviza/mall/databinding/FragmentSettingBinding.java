/*
 * Binds the fragment_setting layout: inflate builds the tree and passes it to bind, which looks up
 * 12 views by id, three TextViews and nine RelativeLayouts, and stores them with the LinearLayout
 * root in final fields. Lookups follow a fixed order and stop at the first missing id, which bind
 * reports by name in a thrown exception. No holder is ever returned with a null field.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * exit_login is looked up as a TextView, not a RelativeLayout like most fields here, so a view
   * of another class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccountSafe;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlNormalSet;

  @NonNull
  public final RelativeLayout rlUserBack;

  @NonNull
  public final RelativeLayout rlUserInstruction;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, passing views in the same order it looks them up; each is stored as
   * found.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView exitLogin,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccountSafe,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBind,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlNormalSet, @NonNull RelativeLayout rlUserBack,
      @NonNull RelativeLayout rlUserInstruction, @NonNull TextView tv, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.exitLogin = exitLogin;
    this.rlAbout = rlAbout;
    this.rlAccountSafe = rlAccountSafe;
    this.rlAddress = rlAddress;
    this.rlBind = rlBind;
    this.rlLogout = rlLogout;
    this.rlMessage = rlMessage;
    this.rlNormalSet = rlNormalSet;
    this.rlUserBack = rlUserBack;
    this.rlUserInstruction = rlUserInstruction;
    this.tv = tv;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are not created, so whatever container later
    // receives this root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated LinearLayout rather than the
    // parent; the attach happens at addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The id of each view is recorded before its lookup, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.exit_login;
      TextView exitLogin = rootView.findViewById(R.id.exit_login);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(R.id.rl_about);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account_safe;
      RelativeLayout rlAccountSafe = rootView.findViewById(R.id.rl_account_safe);
      if (rlAccountSafe == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(R.id.rl_address);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = rootView.findViewById(R.id.rl_bind);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(R.id.rl_logout);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(R.id.rl_message);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_normal_set;
      RelativeLayout rlNormalSet = rootView.findViewById(R.id.rl_normal_set);
      if (rlNormalSet == null) {
        break missingId;
      }

      id = R.id.rl_user_back;
      RelativeLayout rlUserBack = rootView.findViewById(R.id.rl_user_back);
      if (rlUserBack == null) {
        break missingId;
      }

      id = R.id.rl_user_instruction;
      RelativeLayout rlUserInstruction = rootView.findViewById(R.id.rl_user_instruction);
      if (rlUserInstruction == null) {
        break missingId;
      }

      // Example: if tv is missing but the ten views before it were found, id was just set to
      // R.id.tv, so the message names tv and tv_phone is never looked up.
      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed; the cast throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, exitLogin, rlAbout, rlAccountSafe,
          rlAddress, rlBind, rlLogout, rlMessage, rlNormalSet, rlUserBack, rlUserInstruction, tv,
          tvPhone);
    }
    // getResourceName gives text of the form package:id/entry for the message and throws
    // Resources.NotFoundException if id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
