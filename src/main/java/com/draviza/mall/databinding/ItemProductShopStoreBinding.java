/*
 * Holds direct references to the views of the item_product_shop_store layout: seventeen children
 * under a LinearLayout root. Either inflate the layout or pass an existing root to bind. bind
 * finds each child by id in a fixed order and hands them to the private constructor, so every
 * public field is final and non-null once an instance exists. A layout that lacks any of these ids
 * fails at once in bind, naming the first missing one.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemProductShopStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectionGoods;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final ConstraintLayout clStoreParent;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivStoreJoin;

  @NonNull
  public final LinearLayout llStoreContentParent;

  /**
   * The assignment from findViewById in bind casts to this rating bar class, so the view with id
   * rating_bar in the layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final LinearLayout rlAllGoodsParent;

  @NonNull
  public final LinearLayout rlAttentionParent;

  @NonNull
  public final LinearLayout rlRatingParent;

  @NonNull
  public final TextView tvAllGoodsNumber;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Stores the references passed by bind without checking them. Many parameters share one type, so
   * the call in bind must keep this exact order.
   */
  private ItemProductShopStoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelectionGoods, @NonNull MaterialButton btnStore,
      @NonNull ConstraintLayout clStoreParent, @NonNull ShapeableImageView ivLogo,
      @NonNull ImageView ivStoreJoin, @NonNull LinearLayout llStoreContentParent,
      @NonNull MaterialRatingBar ratingBar, @NonNull LinearLayout rlAllGoodsParent,
      @NonNull LinearLayout rlAttentionParent, @NonNull LinearLayout rlRatingParent,
      @NonNull TextView tvAllGoodsNumber, @NonNull TextView tvAttentionNumber,
      @NonNull TextView tvGoods, @NonNull TextView tvLogistics, @NonNull TextView tvPraise,
      @NonNull TextView tvScore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnSelectionGoods = btnSelectionGoods;
    this.btnStore = btnStore;
    this.clStoreParent = clStoreParent;
    this.ivLogo = ivLogo;
    this.ivStoreJoin = ivStoreJoin;
    this.llStoreContentParent = llStoreContentParent;
    this.ratingBar = ratingBar;
    this.rlAllGoodsParent = rlAllGoodsParent;
    this.rlAttentionParent = rlAttentionParent;
    this.rlRatingParent = rlRatingParent;
    this.tvAllGoodsNumber = tvAllGoodsNumber;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvGoods = tvGoods;
    this.tvLogistics = tvLogistics;
    this.tvPraise = tvPraise;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the LinearLayout handed to bind, the outermost view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemProductShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent goes to the inflater only to derive layout parameters. Attaching is done by hand with
   * addView so the method returns the inflated root itself. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemProductShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break out of the labelled block leaves the
   * failing id in place for the error message below.
   */
  @NonNull
  public static ItemProductShopStoreBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_selection_goods;
      MaterialButton btnSelectionGoods = rootView.findViewById(id);
      if (btnSelectionGoods == null) {
        break missingId;
      }

      id = R.id.btn_store;
      MaterialButton btnStore = rootView.findViewById(id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.cl_store_parent;
      ConstraintLayout clStoreParent = rootView.findViewById(id);
      if (clStoreParent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_store_join;
      ImageView ivStoreJoin = rootView.findViewById(id);
      if (ivStoreJoin == null) {
        break missingId;
      }

      id = R.id.ll_store_content_parent;
      LinearLayout llStoreContentParent = rootView.findViewById(id);
      if (llStoreContentParent == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_all_goods_parent;
      LinearLayout rlAllGoodsParent = rootView.findViewById(id);
      if (rlAllGoodsParent == null) {
        break missingId;
      }

      id = R.id.rl_attention_parent;
      LinearLayout rlAttentionParent = rootView.findViewById(id);
      if (rlAttentionParent == null) {
        break missingId;
      }

      id = R.id.rl_rating_parent;
      LinearLayout rlRatingParent = rootView.findViewById(id);
      if (rlRatingParent == null) {
        break missingId;
      }

      id = R.id.tv_all_goods_number;
      TextView tvAllGoodsNumber = rootView.findViewById(id);
      if (tvAllGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = rootView.findViewById(id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      // This id is spelled tv_Praise with a capital letter, unlike the others. Resource names are
      // case-sensitive, so the layout must declare it with exactly this case.
      id = R.id.tv_Praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found their view. The cast throws
      // ClassCastException if bind was given a root of another type.
      return new ItemProductShopStoreBinding((LinearLayout) rootView, btnSelectionGoods, btnStore,
          clStoreParent, ivLogo, ivStoreJoin, llStoreContentParent, ratingBar, rlAllGoodsParent,
          rlAttentionParent, rlRatingParent, tvAllGoodsNumber, tvAttentionNumber, tvGoods,
          tvLogistics, tvPraise, tvScore, tvShopName);
    }
    // Reached only through a break. If btn_selection_goods is found but btn_store is absent, the
    // message ends with the full resource name of btn_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
