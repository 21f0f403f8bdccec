/*
 * Binds the location item layout, holding a location line and its detail line as text views under
 * a ConstraintLayout root. Inflation always routes through bind, which locates tv_location and
 * then tv_location_detial and fails with the name of the first one absent.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetial;

  /**
   * Only bind calls this, so both text views are found before a binding exists.
   */
  private ItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDetial) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvLocationDetial = tvLocationDetial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only once tv_location was found; if this lookup fails the error names
      // tv_location_detial.
      id = R.id.tv_location_detial;
      TextView tvLocationDetial = (TextView) rootView.findViewById(id);
      if (tvLocationDetial == null) {
        break missingId;
      }

      return new ItemLocationBinding((ConstraintLayout) rootView, tvLocation, tvLocationDetial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id, in the package:id/entry form, such as
    // one ending in id/tv_location.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
