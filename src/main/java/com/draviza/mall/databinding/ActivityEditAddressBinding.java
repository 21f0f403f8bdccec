/*
 * Wraps the activity_edit_address layout under a LinearLayout root and exposes twelve views: three
 * EditTexts, seven TextViews, one ImageView and one Switch. inflate builds the tree and defers to
 * bind, which resolves the twelve IDs in alphabetical order, matching field order. The first
 * absent ID raises a NullPointerException naming it. A binding is created only when every view is
 * present and castable to its field type.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final EditText addressDetialEt;

  @NonNull
  public final TextView addressDetialTv;

  @NonNull
  public final TextView addressTitleTv;

  /**
   * The cast in bind accepts any TextView subclass, such as a Button, for btn_delect.
   */
  @NonNull
  public final TextView btnDelect;

  /**
   * Typed as ImageView, so the layout may use any ImageView subclass, such as an ImageButton, for
   * btn_to_select_address.
   */
  @NonNull
  public final ImageView btnToSelectAddress;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneTv;

  /**
   * This is the framework android.widget.Switch. A SwitchCompat in the layout would fail the cast
   * in bind, since it does not extend this class.
   */
  @NonNull
  public final Switch switchDefaultAddress;

  @NonNull
  public final TextView userAddressTv;

  /**
   * Private; bind calls it only after all twelve lookups have returned non-null views, so no field
   * is ever null.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressTv, @NonNull EditText addressDetialEt,
      @NonNull TextView addressDetialTv, @NonNull TextView addressTitleTv,
      @NonNull TextView btnDelect, @NonNull ImageView btnToSelectAddress,
      @NonNull EditText nameEt, @NonNull TextView nameTv, @NonNull EditText phoneEt,
      @NonNull TextView phoneTv, @NonNull Switch switchDefaultAddress,
      @NonNull TextView userAddressTv) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.addressDetialEt = addressDetialEt;
    this.addressDetialTv = addressDetialTv;
    this.addressTitleTv = addressTitleTv;
    this.btnDelect = btnDelect;
    this.btnToSelectAddress = btnToSelectAddress;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneTv = phoneTv;
    this.switchDefaultAddress = switchDefaultAddress;
    this.userAddressTv = userAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: inflates with no parent and no attachment. The caller must later set the root as
    // content or add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root gets the parent's layout params.
    // Passing true with a null parent then fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each check either moves to the next ID or breaks out of this block with id still set to the
    // ID that failed.
    missingId: {
      id = R.id.add_address_tv;
      TextView addAddressTv = (TextView) rootView.findViewById(id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.address_detial_et;
      EditText addressDetialEt = (EditText) rootView.findViewById(id);
      if (addressDetialEt == null) {
        break missingId;
      }

      id = R.id.address_detial_tv;
      TextView addressDetialTv = (TextView) rootView.findViewById(id);
      if (addressDetialTv == null) {
        break missingId;
      }

      id = R.id.address_title_tv;
      TextView addressTitleTv = (TextView) rootView.findViewById(id);
      if (addressTitleTv == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If btn_delect and phone_et were both absent, only
      // btn_delect would be reported.
      id = R.id.btn_delect;
      TextView btnDelect = (TextView) rootView.findViewById(id);
      if (btnDelect == null) {
        break missingId;
      }

      id = R.id.btn_to_select_address;
      ImageView btnToSelectAddress = (ImageView) rootView.findViewById(id);
      if (btnToSelectAddress == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = (EditText) rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = (EditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = (TextView) rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.switch_default_address;
      Switch switchDefaultAddress = (Switch) rootView.findViewById(id);
      if (switchDefaultAddress == null) {
        break missingId;
      }

      id = R.id.user_address_tv;
      TextView userAddressTv = (TextView) rootView.findViewById(id);
      if (userAddressTv == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityEditAddressBinding((LinearLayout) rootView, addAddressTv, addressDetialEt,
          addressDetialTv, addressTitleTv, btnDelect, btnToSelectAddress, nameEt, nameTv, phoneEt,
          phoneTv, switchDefaultAddress, userAddressTv);
    }
    // Resolves the failing ID to its full resource name, so the message names the view by ID
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
