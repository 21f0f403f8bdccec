/*
 * Holds typed, final references to the views of the activity_product_details layout, so callers do
 * not have to repeat findViewById lookups. An instance comes from one of the inflate methods,
 * which inflate that layout and pass its root to bind, or from calling bind directly on a root
 * that is already inflated. bind resolves every required id under the root in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. Because the fields
 * never change after construction, one instance stays tied to one view tree, and getRoot hands
 * back that tree's top RelativeLayout.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is not found by id: it is the very view passed to bind, cast to
   * RelativeLayout, and callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearchParent;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivCart;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final AppCompatImageButton ivMessage;

  @NonNull
  public final AppCompatImageButton ivShare;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomFunction;

  @NonNull
  public final RelativeLayout rlBottomParent;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields next to it, so code using it gets only
   * LinearLayout's API.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlTopParent;

  /**
   * A CommonTabLayout. tabLayout2 below is a different widget class, a SlidingTabLayout, bound to
   * its own id, so the two are not interchangeable.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClockDate;

  @NonNull
  public final TextView tvClockStatus;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvGoodsRemoved;

  @NonNull
  public final TextView tvGroupBuy;

  @NonNull
  public final TextView tvGroupBuyNow;

  @NonNull
  public final TextView tvJoinShop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShopStore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is bind, which reaches this call only after every
   * lookup returned non-null. The constructor itself just stores the references and checks
   * nothing.
   */
  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearchParent, @NonNull AppCompatImageButton ivBack,
      @NonNull AppCompatImageButton ivCart, @NonNull ImageView ivLive,
      @NonNull AppCompatImageButton ivMessage, @NonNull AppCompatImageButton ivShare,
      @NonNull ImageView ivToTop, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottomFunction, @NonNull RelativeLayout rlBottomParent,
      @NonNull LinearLayout rlParent, @NonNull RelativeLayout rlTopParent,
      @NonNull CommonTabLayout tabLayout, @NonNull SlidingTabLayout tabLayout2,
      @NonNull TextView tvBuy, @NonNull TextView tvClockDate, @NonNull TextView tvClockStatus,
      @NonNull TextView tvCollection, @NonNull TextView tvCustomerService,
      @NonNull TextView tvGoodsRemoved, @NonNull TextView tvGroupBuy,
      @NonNull TextView tvGroupBuyNow, @NonNull TextView tvJoinShop, @NonNull TextView tvSearch,
      @NonNull TextView tvShopStore, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flSearchParent = flSearchParent;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivLive = ivLive;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.ivToTop = ivToTop;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBottomFunction = rlBottomFunction;
    this.rlBottomParent = rlBottomParent;
    this.rlParent = rlParent;
    this.rlTopParent = rlTopParent;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvBuy = tvBuy;
    this.tvClockDate = tvClockDate;
    this.tvClockStatus = tvClockStatus;
    this.tvCollection = tvCollection;
    this.tvCustomerService = tvCustomerService;
    this.tvGoodsRemoved = tvGoodsRemoved;
    this.tvGroupBuy = tvGroupBuy;
    this.tvGroupBuyNow = tvGroupBuyNow;
    this.tvJoinShop = tvJoinShop;
    this.tvSearch = tvSearch;
    this.tvShopStore = tvShopStore;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater builds no
   * LayoutParams for the root, so the root's layout_ attributes take effect only once a container
   * supplies its own.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for the root. attachToRoot is
    // always false so that the returned view is the layout's own root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids, not only one from inflate. findViewById
   * checks the root itself as well as its descendants.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside this labeled block so that, after a break, it still holds the id
    // whose lookup just failed. Each step assigns id before looking it up. If both iv_cart and
    // tv_buy are absent, for example, the break happens at iv_cart, the lookups after it never
    // run, and only iv_cart is reported.
    missingId: {
      id = R.id.fl_search_parent;
      FrameLayout flSearchParent = rootView.findViewById(id);
      if (flSearchParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageButton ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageButton ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageButton ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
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

      id = R.id.rl_bottom_function;
      RelativeLayout rlBottomFunction = rootView.findViewById(id);
      if (rlBottomFunction == null) {
        break missingId;
      }

      id = R.id.rl_bottom_parent;
      RelativeLayout rlBottomParent = rootView.findViewById(id);
      if (rlBottomParent == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      LinearLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_top_parent;
      RelativeLayout rlTopParent = rootView.findViewById(id);
      if (rlTopParent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      SlidingTabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_clock_date;
      TextView tvClockDate = rootView.findViewById(id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_clock_status;
      TextView tvClockStatus = rootView.findViewById(id);
      if (tvClockStatus == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_goods_removed;
      TextView tvGoodsRemoved = rootView.findViewById(id);
      if (tvGoodsRemoved == null) {
        break missingId;
      }

      id = R.id.tv_group_buy;
      TextView tvGroupBuy = rootView.findViewById(id);
      if (tvGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_now;
      TextView tvGroupBuyNow = rootView.findViewById(id);
      if (tvGroupBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_join_shop;
      TextView tvJoinShop = rootView.findViewById(id);
      if (tvJoinShop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shop_store;
      TextView tvShopStore = rootView.findViewById(id);
      if (tvShopStore == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, for instance when bind is given a child of the layout rather than
      // its root.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, flSearchParent, ivBack,
          ivCart, ivLive, ivMessage, ivShare, ivToTop, multiContainer, recyclerView, refreshLayout,
          rlBottomFunction, rlBottomParent, rlParent, rlTopParent, tabLayout, tabLayout2, tvBuy,
          tvClockDate, tvClockStatus, tvCollection, tvCustomerService, tvGoodsRemoved, tvGroupBuy,
          tvGroupBuyNow, tvJoinShop, tvSearch, tvShopStore, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, for example
    // "com.draviza.mall:id/tv_buy", so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull result of bind and inflate always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
