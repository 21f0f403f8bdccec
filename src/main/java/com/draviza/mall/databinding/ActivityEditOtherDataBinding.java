/*
 * Binds the activity_edit_other_data layout, a LinearLayout root holding nine views: five
 * TextViews, two ImageViews and two RelativeLayouts. Callers get an instance from either inflate
 * overload, or from bind on an existing view. Every path goes through bind, which either returns a
 * fully filled instance or throws. The views are fixed at construction, and getRoot hands back the
 * same root each time.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityEditOtherDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthTitle;

  @NonNull
  public final ImageView btnBirthEnter;

  @NonNull
  public final ImageView btnHometownEnter;

  @NonNull
  public final TextView hometownTitle;

  @NonNull
  public final RelativeLayout rlUserBirth;

  @NonNull
  public final RelativeLayout rlUserHometown;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvSave;

  private ActivityEditOtherDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthTitle, @NonNull ImageView btnBirthEnter,
      @NonNull ImageView btnHometownEnter, @NonNull TextView hometownTitle,
      @NonNull RelativeLayout rlUserBirth, @NonNull RelativeLayout rlUserHometown,
      @NonNull TextView tvBirth, @NonNull TextView tvHometown, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.birthTitle = birthTitle;
    this.btnBirthEnter = btnBirthEnter;
    this.btnHometownEnter = btnHometownEnter;
    this.hometownTitle = hometownTitle;
    this.rlUserBirth = rlUserBirth;
    this.rlUserHometown = rlUserHometown;
    this.tvBirth = tvBirth;
    this.tvHometown = tvHometown;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOtherDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOtherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches the view itself. If attachToParent is true, the view is added
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_other_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOtherDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of the ids and stop at the first null. For a layout
    // that lacks btn_hometown_enter, birth_title and btn_birth_enter are found, then the third
    // lookup breaks out, and id still holds btn_hometown_enter's id for the exception below.
    missingId: {
      id = R.id.birth_title;
      TextView birthTitle = rootView.findViewById(id);
      if (birthTitle == null) {
        break missingId;
      }

      id = R.id.btn_birth_enter;
      // findViewById casts its result to the declared type. A view with this id that is not an
      // ImageView therefore throws ClassCastException here, instead of producing the missing-id
      // message.
      ImageView btnBirthEnter = rootView.findViewById(id);
      if (btnBirthEnter == null) {
        break missingId;
      }

      id = R.id.btn_hometown_enter;
      ImageView btnHometownEnter = rootView.findViewById(id);
      if (btnHometownEnter == null) {
        break missingId;
      }

      id = R.id.hometown_title;
      TextView hometownTitle = rootView.findViewById(id);
      if (hometownTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_birth;
      RelativeLayout rlUserBirth = rootView.findViewById(id);
      if (rlUserBirth == null) {
        break missingId;
      }

      id = R.id.rl_user_hometown;
      RelativeLayout rlUserHometown = rootView.findViewById(id);
      if (rlUserHometown == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when bind is handed a view
      // of another type.
      return new ActivityEditOtherDataBinding((LinearLayout) rootView, birthTitle, btnBirthEnter,
          btnHometownEnter, hometownTitle, rlUserBirth, rlUserHometown, tvBirth, tvHometown, tvSave);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
