/*
 * Binds the dialog_order_confirm_item layout, a ConstraintLayout root holding a
 * ShapeableImageView, four TextViews and a plain View. The inflate methods build the view tree and
 * pass it to bind. bind resolves the six children in a fixed order and either returns them as
 * non-null fields or throws naming the first one that is absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogOrderConfirmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  /**
   * Typed only as View, so the lookup accepts any widget with this id, unlike the typed fields
   * above, whose assignment casts.
   */
  @NonNull
  public final View viewLine;

  private DialogOrderConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSku, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below keeps the layout root as the value
    // bound. Calling it with a null parent and attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_order_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderConfirmItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order goods image, name, number, price, sku, line. id is set first each
      // time, so a break leaves it on the view that failed, and later missing views go unreported.
      id = R.id.iv_goods;
      // The generic findViewById result is cast on assignment, so a view at iv_goods of another
      // type throws ClassCastException instead of reaching the null check.
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All six views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new DialogOrderConfirmItemBinding((ConstraintLayout) rootView, ivGoods, tvName,
          tvNumber, tvPrice, tvSku, viewLine);
    }
    // getResourceName gives the package:type/entry form, so a missing sku text is reported as
    // com.draviza.mall:id/tv_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
