/*
 * Gives direct, typed access to the seven child views of the item_browse_record layout: a checkbox
 * image, the cover image and its background, the goods name and price, an off-shelf label and a
 * top date. Callers get an instance from inflate, which inflates the layout and passes the result
 * to bind, or from bind when they already hold an inflated view. bind resolves every child by id
 * once, so later code reads the public final fields instead of searching the tree again. If any
 * required child is absent, bind fails at once and names that id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBrowseRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOffShelf;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final View viewCoverBg;

  private ItemBrowseRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
      @NonNull ShapeableImageView imgCover, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOffShelf, @NonNull TextView tvTopDate,
      @NonNull View viewCoverBg) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgCover = imgCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOffShelf = tvOffShelf;
    this.tvTopDate = tvTopDate;
    this.viewCoverBg = viewCoverBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done afterwards with addView.
    // Both cases then hand bind the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_browse_record, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseRecordBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break the error names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ShapeableImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_off_shelf;
      TextView tvOffShelf = rootView.findViewById(id);
      if (tvOffShelf == null) {
        break missingId;
      }

      id = R.id.tv_top_date;
      TextView tvTopDate = rootView.findViewById(id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.view__cover_bg;
      View viewCoverBg = rootView.findViewById(id);
      if (viewCoverBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every field is set.
      return new ItemBrowseRecordBinding((ConstraintLayout) rootView, checkBox, imgCover,
          tvGoodsName, tvGoodsPrice, tvOffShelf, tvTopDate, viewCoverBg);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
