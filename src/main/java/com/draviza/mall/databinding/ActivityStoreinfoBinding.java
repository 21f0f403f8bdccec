/*
 * Binds the activity_storeinfo layout to typed, final fields so callers reach its views without
 * lookups of their own. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each of the 27 child views by id in a fixed order and passes them with the root to
 * the private constructor, so a returned binding never holds a null field. A missing view stops
 * binding with a NullPointerException naming the first absent id. A view of the wrong class, or a
 * root that is not a LinearLayout, fails with a ClassCastException.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.material.imageview.ShapeableImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityStoreinfoBinding implements ViewBinding {
  /**
   * Same object bind received and cast to LinearLayout; getRoot returns it unchanged, narrowing
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStoreFollow;

  @NonNull
  public final TextView btnStoreTag;

  /**
   * bind casts the img_shop_logo view to ShapeableImageView, so the layout must declare that class
   * or a subclass, otherwise bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ShapeableImageView imgShopLogo;

  /**
   * Kept as a plain View because bind does no cast for line_view, so any widget carrying that id
   * satisfies it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llToShore;

  /**
   * Rating widget from the me.zhanghai materialratingbar library; the layout's ratbar_store must
   * be a MaterialRatingBar for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialRatingBar ratbarStore;

  /**
   * bind casts rl_rating_parent to LinearLayout, so this field's type and the layout element's
   * type must change together.
   */
  @NonNull
  public final LinearLayout rlRatingParent;

  @NonNull
  public final TextView tvFavorableTitle;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvStarTitle;

  @NonNull
  public final TextView tvStoreBrand;

  @NonNull
  public final TextView tvStoreFavorable;

  @NonNull
  public final TextView tvStoreGoods;

  @NonNull
  public final TextView tvStoreInfo;

  @NonNull
  public final TextView tvStoreLogistics;

  @NonNull
  public final TextView tvStoreLogisticsService;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreOptions;

  @NonNull
  public final TextView tvStoreProducts;

  @NonNull
  public final TextView tvStoreScore;

  @NonNull
  public final TextView tvStoreTeacherService;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor repeats no checks and only stores the references.
   */
  private ActivityStoreinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStoreFollow, @NonNull TextView btnStoreTag,
      @NonNull ShapeableImageView imgShopLogo, @NonNull View lineView,
      @NonNull LinearLayout llToShore, @NonNull MaterialRatingBar ratbarStore,
      @NonNull LinearLayout rlRatingParent, @NonNull TextView tvFavorableTitle,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvLogisticsTitle,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvStarTitle, @NonNull TextView tvStoreBrand,
      @NonNull TextView tvStoreFavorable, @NonNull TextView tvStoreGoods,
      @NonNull TextView tvStoreInfo, @NonNull TextView tvStoreLogistics,
      @NonNull TextView tvStoreLogisticsService, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreOptions, @NonNull TextView tvStoreProducts,
      @NonNull TextView tvStoreScore, @NonNull TextView tvStoreTeacherService,
      @NonNull TextView tvTeacherTitle, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnStoreFollow = btnStoreFollow;
    this.btnStoreTag = btnStoreTag;
    this.imgShopLogo = imgShopLogo;
    this.lineView = lineView;
    this.llToShore = llToShore;
    this.ratbarStore = ratbarStore;
    this.rlRatingParent = rlRatingParent;
    this.tvFavorableTitle = tvFavorableTitle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvScoreTitle = tvScoreTitle;
    this.tvStarTitle = tvStarTitle;
    this.tvStoreBrand = tvStoreBrand;
    this.tvStoreFavorable = tvStoreFavorable;
    this.tvStoreGoods = tvStoreGoods;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreLogistics = tvStoreLogistics;
    this.tvStoreLogisticsService = tvStoreLogisticsService;
    this.tvStoreName = tvStoreName;
    this.tvStoreOptions = tvStoreOptions;
    this.tvStoreProducts = tvStoreProducts;
    this.tvStoreScore = tvStoreScore;
    this.tvStoreTeacherService = tvStoreTeacherService;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the same root on every call; the binding creates no views after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied and the view comes back detached.
   */
  @NonNull
  public static ActivityStoreinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that parent, but never lets the
    // inflater attach; with attaching on, the inflater would return parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_storeinfo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the failing view; e.g. if
      // btn_store_tag is absent, the block exits with id = R.id.btn_store_tag and the remaining 25
      // lookups never run.
      id = R.id.btn_store_follow;
      TextView btnStoreFollow = (TextView) rootView.findViewById(id);
      if (btnStoreFollow == null) {
        break missingId;
      }

      id = R.id.btn_store_tag;
      TextView btnStoreTag = (TextView) rootView.findViewById(id);
      if (btnStoreTag == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ShapeableImageView imgShopLogo = (ShapeableImageView) rootView.findViewById(id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast here, matching the plain View field.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_to_shore;
      LinearLayout llToShore = (LinearLayout) rootView.findViewById(id);
      if (llToShore == null) {
        break missingId;
      }

      id = R.id.ratbar_store;
      MaterialRatingBar ratbarStore = (MaterialRatingBar) rootView.findViewById(id);
      if (ratbarStore == null) {
        break missingId;
      }

      id = R.id.rl_rating_parent;
      LinearLayout rlRatingParent = (LinearLayout) rootView.findViewById(id);
      if (rlRatingParent == null) {
        break missingId;
      }

      id = R.id.tv_favorable_title;
      TextView tvFavorableTitle = (TextView) rootView.findViewById(id);
      if (tvFavorableTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = (TextView) rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = (TextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = (TextView) rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_title;
      TextView tvLogisticsTitle = (TextView) rootView.findViewById(id);
      if (tvLogisticsTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = (TextView) rootView.findViewById(id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_star_title;
      TextView tvStarTitle = (TextView) rootView.findViewById(id);
      if (tvStarTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_brand;
      TextView tvStoreBrand = (TextView) rootView.findViewById(id);
      if (tvStoreBrand == null) {
        break missingId;
      }

      id = R.id.tv_store_favorable;
      TextView tvStoreFavorable = (TextView) rootView.findViewById(id);
      if (tvStoreFavorable == null) {
        break missingId;
      }

      id = R.id.tv_store_goods;
      TextView tvStoreGoods = (TextView) rootView.findViewById(id);
      if (tvStoreGoods == null) {
        break missingId;
      }

      id = R.id.tv_store_info;
      TextView tvStoreInfo = (TextView) rootView.findViewById(id);
      if (tvStoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_store_logistics;
      TextView tvStoreLogistics = (TextView) rootView.findViewById(id);
      if (tvStoreLogistics == null) {
        break missingId;
      }

      id = R.id.tv_store_logistics_service;
      TextView tvStoreLogisticsService = (TextView) rootView.findViewById(id);
      if (tvStoreLogisticsService == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = (TextView) rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_options;
      TextView tvStoreOptions = (TextView) rootView.findViewById(id);
      if (tvStoreOptions == null) {
        break missingId;
      }

      id = R.id.tv_store_products;
      TextView tvStoreProducts = (TextView) rootView.findViewById(id);
      if (tvStoreProducts == null) {
        break missingId;
      }

      id = R.id.tv_store_score;
      TextView tvStoreScore = (TextView) rootView.findViewById(id);
      if (tvStoreScore == null) {
        break missingId;
      }

      id = R.id.tv_store_teacher_service;
      TextView tvStoreTeacherService = (TextView) rootView.findViewById(id);
      if (tvStoreTeacherService == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = (TextView) rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = (TextView) rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast of rootView throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new ActivityStoreinfoBinding((LinearLayout) rootView, btnStoreFollow, btnStoreTag,
          imgShopLogo, lineView, llToShore, ratbarStore, rlRatingParent, tvFavorableTitle,
          tvGoodsTitle, tvInfoTitle, tvLocationTitle, tvLogisticsTitle, tvScoreTitle, tvStarTitle,
          tvStoreBrand, tvStoreFavorable, tvStoreGoods, tvStoreInfo, tvStoreLogistics,
          tvStoreLogisticsService, tvStoreName, tvStoreOptions, tvStoreProducts, tvStoreScore,
          tvStoreTeacherService, tvTeacherTitle, tvTimeTitle);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // the view by name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
