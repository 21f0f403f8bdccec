/*
 * Binds the address item layout: a ConstraintLayout root with an ImageView, a MaterialButton and
 * three TextViews, all required. Each inflate overload inflates the layout and hands its root to
 * bind. bind resolves the five ids one after another and, if all are present, returns a holder
 * with final fields. The first absent id ends the lookup with a NullPointerException naming it.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressEditIv;

  @NonNull
  public final MaterialButton btnDefaultType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView userAddressTv;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressEditIv, @NonNull MaterialButton btnDefaultType,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull TextView userAddressTv) {
    this.rootView = rootView;
    this.addressEditIv = addressEditIv;
    this.btnDefaultType = btnDefaultType;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.userAddressTv = userAddressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The optional attach comes next and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.address_edit_iv;
      // Lookups also match rootView itself. If only user_address_tv is missing, the first four
      // lookups succeed and id ends as R.id.user_address_tv, which the error then reports.
      ImageView addressEditIv = rootView.findViewById(id);
      if (addressEditIv == null) {
        break missingId;
      }

      id = R.id.btn_default_type;
      MaterialButton btnDefaultType = rootView.findViewById(id);
      if (btnDefaultType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.user_address_tv;
      TextView userAddressTv = rootView.findViewById(id);
      if (userAddressTv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressEditIv, btnDefaultType,
          tvUserName, tvUserPhone, userAddressTv);
    }
    // getResourceName gives the package:type/entry name, which is readable in logs, unlike the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
