/*
 * Binds the activity_coupon layout, whose ConstraintLayout root holds twelve views: a plain View,
 * two ImageViews, three RecyclerViews, two LinearLayouts, a SmartRefreshLayout and three
 * TextViews. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * every view by id in declaration order and constructs the binding only when none is null.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class sits under bg_view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final ImageView comprehensiveIv;

  /**
   * Held as a RecyclerView. If flex_layout were some other view class, the assignment in bind
   * would fail with a ClassCastException.
   */
  @NonNull
  public final RecyclerView flexLayout;

  @NonNull
  public final RecyclerView flexLayoutAll;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvComprehensiveSort;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private: bind is the only caller and passes only views it has checked, so every public field
   * here is non-null.
   */
  private ActivityCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView categoryIv, @NonNull ImageView comprehensiveIv,
      @NonNull RecyclerView flexLayout, @NonNull RecyclerView flexLayoutAll,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllCategory,
      @NonNull TextView tvComprehensiveSort, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.categoryIv = categoryIv;
    this.comprehensiveIv = comprehensiveIv;
    this.flexLayout = flexLayout;
    this.flexLayoutAll = flexLayoutAll;
    this.llBtn = llBtn;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllCategory = tvAllCategory;
    this.tvComprehensiveSort = tvComprehensiveSort;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run in field order. The first one that returns null leaves id pointing at that view
    // and jumps to the throw below, so the later views are never searched.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.category_iv;
      ImageView categoryIv = rootView.findViewById(id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.comprehensive_iv;
      ImageView comprehensiveIv = rootView.findViewById(id);
      if (comprehensiveIv == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      RecyclerView flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.flex_layout_all;
      RecyclerView flexLayoutAll = rootView.findViewById(id);
      if (flexLayoutAll == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_category;
      TextView tvAllCategory = rootView.findViewById(id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive_sort;
      TextView tvComprehensiveSort = rootView.findViewById(id);
      if (tvComprehensiveSort == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityCouponBinding((ConstraintLayout) rootView, bgView, categoryIv,
          comprehensiveIv, flexLayout, flexLayoutAll, llBtn, llTop, recyclerView, refreshLayout,
          tvAllCategory, tvComprehensiveSort, tvHistory);
    }
    // For example, if bg_view is found but category_iv is not, id is R.id.category_iv here and the
    // message ends with id/category_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
