/*
 * Binds the activity_coupon_center layout, whose ConstraintLayout root holds twelve views: a plain
 * View, two ImageViews, three RecyclerViews, two LinearLayouts, a MultiStateContainer, a
 * SmartRefreshLayout and two TextViews. Both inflate overloads inflate the layout and pass the
 * root to bind. bind searches the root's tree for each id in turn and builds the binding only if
 * every search succeeds. It reports the first failure as a NullPointerException carrying that
 * view's resource name.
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

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bg_view satisfies bind.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final ImageView comprehensiveIv;

  /**
   * Held as a RecyclerView. A different view class under flex_layout would make the assignment in
   * bind throw a ClassCastException.
   */
  @NonNull
  public final RecyclerView flexLayout;

  @NonNull
  public final RecyclerView flexLayoutAll;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Looked up by multi_container between ll_top and recycler_view, so that is where it sits in the
   * failure order.
   */
  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvComprehensiveSort;

  /**
   * Private, so only bind creates instances, and bind passes only views it has confirmed are
   * non-null.
   */
  private ActivityCouponCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView categoryIv, @NonNull ImageView comprehensiveIv,
      @NonNull RecyclerView flexLayout, @NonNull RecyclerView flexLayoutAll,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llTop,
      @NonNull MultiStateContainer multiContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllCategory,
      @NonNull TextView tvComprehensiveSort) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.categoryIv = categoryIv;
    this.comprehensiveIv = comprehensiveIv;
    this.flexLayout = flexLayout;
    this.flexLayoutAll = flexLayoutAll;
    this.llBtn = llBtn;
    this.llTop = llTop;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllCategory = tvAllCategory;
    this.tvComprehensiveSort = tvComprehensiveSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each check that finds null exits this block with id still set to the failed lookup. Only
    // when all twelve succeed does control reach the return.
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

      id = R.id.multi_container;
      MultiStateContainer multiContainer = rootView.findViewById(id);
      if (multiContainer == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws a
      // ClassCastException.
      return new ActivityCouponCenterBinding((ConstraintLayout) rootView, bgView, categoryIv,
          comprehensiveIv, flexLayout, flexLayoutAll, llBtn, llTop, multiContainer, recyclerView,
          refreshLayout, tvAllCategory, tvComprehensiveSort);
    }
    // For example, if every view up to ll_top is found but multi_container is not, id is
    // R.id.multi_container and the message ends with id/multi_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
