/*
 * Maps the fragment_home_header_module_content_item_buy layout, rooted at a LinearLayout, onto ten
 * typed fields. These include a FrameLayout, an image view, two nested LinearLayouts and six
 * TextViews. Both inflate overloads create the tree and route it through bind. bind looks up every
 * id in a fixed order and either builds the binding from all ten views or throws, naming the first
 * view not found. The result keeps final references to one tree and performs no further searches.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentHomeHeaderModuleContentItemBuyBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so a tree with a different top view type throws before a binding
   * is created.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFlashSale;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final LinearLayout llGroupParent;

  @NonNull
  public final LinearLayout llLabelParent;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all ten views are found, so every public field is non-null from
   * construction on.
   */
  private FragmentHomeHeaderModuleContentItemBuyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFlashSale, @NonNull ShapeableImageView ivContent,
      @NonNull LinearLayout llGroupParent, @NonNull LinearLayout llLabelParent,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvLabel, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFlashSale = flFlashSale;
    this.ivContent = ivContent;
    this.llGroupParent = llGroupParent;
    this.llLabelParent = llLabelParent;
    this.tvBuyNumber = tvBuyNumber;
    this.tvLabel = tvLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeaderModuleContentItemBuyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: a null parent and false leave the root detached, without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeaderModuleContentItemBuyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root even when a parent is given; that parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_home_header_module_content_item_buy, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout root passed to bind; a true flag
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeaderModuleContentItemBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks to the code after this block with id set to that view's id. Because
    // the order is fixed, only the first absent id is reported. For example, if tv_label is
    // missing, the six earlier lookups have succeeded and the four later ones never run.
    missingId: {
      id = R.id.fl_flash_sale;
      // The search covers the whole subtree under rootView; a view of a different class under this
      // id makes the cast throw ClassCastException.
      FrameLayout flFlashSale = (FrameLayout) rootView.findViewById(id);
      if (flFlashSale == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ShapeableImageView ivContent = (ShapeableImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_group_parent;
      LinearLayout llGroupParent = (LinearLayout) rootView.findViewById(id);
      if (llGroupParent == null) {
        break missingId;
      }

      id = R.id.ll_label_parent;
      LinearLayout llLabelParent = (LinearLayout) rootView.findViewById(id);
      if (llLabelParent == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = (TextView) rootView.findViewById(id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root cast here is what requires a
      // LinearLayout at the top.
      return new FragmentHomeHeaderModuleContentItemBuyBinding((LinearLayout) rootView, flFlashSale,
          ivContent, llGroupParent, llLabelParent, tvBuyNumber, tvLabel, tvOriginalPrice, tvPrice,
          tvSubtitle, tvTitle);
    }
    // Looks up the resource name of the failed id so the message names the missing view instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
