/*
 * Holds the nine views of the item_coupon_cnter layout under a RelativeLayout root: a TextView and
 * a MaterialButton, a ConstraintLayout container, four more TextViews and two plain View lines.
 * inflate creates the tree and passes its root to bind. bind resolves each child by id in order
 * and builds the holder only when all are present. A missing child ends binding with a
 * NullPointerException naming its resource id, so the layout must keep every id listed in bind.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;

public final class ItemCouponCnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the btn_get_coupon view to TextView, so the layout element with that id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnGetCoupon;

  @NonNull
  public final MaterialButton btnType;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind needs only a non-null lookup and no cast for view_line and
   * view_line2.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ItemCouponCnterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGetCoupon,
      @NonNull MaterialButton btnType, @NonNull ConstraintLayout clView,
      @NonNull TextView tvCouponType, @NonNull TextView tvPrice, @NonNull TextView tvStoreName,
      @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnGetCoupon = btnGetCoupon;
    this.btnType = btnType;
    this.clView = clView;
    this.tvCouponType = tvCouponType;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.item_coupon_cnter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCnterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if only view_line2 is missing, eight lookups succeed and id ends at view_line2. The
    // break then lands at the throw with that name, and the views already found are dropped.
    missingId: {
      id = R.id.btn_get_coupon;
      TextView btnGetCoupon = (TextView) rootView.findViewById(id);
      if (btnGetCoupon == null) {
        break missingId;
      }

      id = R.id.btn_type;
      MaterialButton btnType = (MaterialButton) rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = (ConstraintLayout) rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = (TextView) rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Every child is non-null at this point; the only remaining failure is a ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemCouponCnterBinding((RelativeLayout) rootView, btnGetCoupon, btnType, clView,
          tvCouponType, tvPrice, tvStoreName, tvTime, viewLine, viewLine2);
    }
    // Turns the int id into a readable package:id/entry name so the exception message points at
    // the missing layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
