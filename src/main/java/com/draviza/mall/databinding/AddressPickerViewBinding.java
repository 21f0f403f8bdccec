/*
 * Wraps the address_picker_view layout, a LinearLayout holding a RecyclerView, a TabLayout and a
 * TextView, all required. Inflating goes through bind, which finds the three children by ID and
 * builds the binding, or throws a NullPointerException naming the first ID it could not find.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.tabs.TabLayout;

public final class AddressPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final TextView tvSure;

  private AddressPickerViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TabLayout tlTabLayout, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tlTabLayout = tlTabLayout;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching so that root is this layout's top view; parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.address_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // The three children are checked in the order rvList, tlTabLayout, tvSure, and the first one
    // missing is the one reported, even if later ones are also absent.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tlTabLayout;
      TabLayout tlTabLayout = rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Every child was non-null to get here; the root cast throws ClassCastException if the
      // tree's top view is not a LinearLayout.
      return new AddressPickerViewBinding((LinearLayout) rootView, rvList, tlTabLayout, tvSure);
    }
    // The numeric id is turned into its resource name for the message; the exception reuses
    // NullPointerException to signal a layout that does not match the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
