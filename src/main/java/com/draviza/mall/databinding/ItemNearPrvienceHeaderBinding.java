/*
 * Binds the item_near_prvience_header layout: it inflates the layout or wraps an existing view of
 * it, and keeps typed references to the root ConstraintLayout and to its single tracked child, the
 * tv_location TextView.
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

public final class ItemNearPrvienceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  private ItemNearPrvienceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearPrvienceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearPrvienceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies layout params, and attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_near_prvience_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearPrvienceHeaderBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the fixed id is checked directly and reused
    // for the error message.
    TextView tvLocation = (TextView) rootView.findViewById(R.id.tv_location);
    if (tvLocation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_location);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemNearPrvienceHeaderBinding((ConstraintLayout) rootView, tvLocation);
  }
}
