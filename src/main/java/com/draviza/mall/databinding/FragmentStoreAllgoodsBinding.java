/*
 * Binds the fragment_store_allgoods layout, whose LinearLayout root contains a RecyclerView, a
 * SmartRefreshLayout and several TextView and ImageView children. The two inflate overloads create
 * the tree and delegate to bind, which resolves nine children by id in a fixed order and fails
 * fast on the first absent one. The resulting holder is immutable, and getRoot returns the same
 * LinearLayout that bind received. Nothing here attaches listeners or adapters; callers do that
 * through the exposed fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStoreAllgoodsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; each public field is a view found by findViewById on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allGoodsList;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView priceUpIv;

  @NonNull
  public final ImageView recommendIv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView salevolumeTv;

  @NonNull
  public final ImageView searchShowtypeBtn;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentStoreAllgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allGoodsList, @NonNull TextView priceTv, @NonNull ImageView priceUpIv,
      @NonNull ImageView recommendIv, @NonNull TextView recommendTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView salevolumeTv,
      @NonNull ImageView searchShowtypeBtn, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.allGoodsList = allGoodsList;
    this.priceTv = priceTv;
    this.priceUpIv = priceUpIv;
    this.recommendIv = recommendIv;
    this.recommendTv = recommendTv;
    this.refreshLayout = refreshLayout;
    this.salevolumeTv = salevolumeTv;
    this.searchShowtypeBtn = searchShowtypeBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from the layout alone and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentStoreAllgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentStoreAllgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; adding the root to it is a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_store_allgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreAllgoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Nine lookups run in order, from all_goods_list first to title_layout last. If only
    // title_layout is absent, the eight earlier views are found but discarded, and the exception
    // names title_layout.
    missingId: {
      id = R.id.all_goods_list;
      RecyclerView allGoodsList = rootView.findViewById(id);
      if (allGoodsList == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_up_iv;
      ImageView priceUpIv = rootView.findViewById(id);
      if (priceUpIv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      ImageView recommendIv = rootView.findViewById(id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      // refresh_layout must resolve to a SmartRefreshLayout; a view of another type under that id
      // fails at this assignment with ClassCastException instead of taking the missing-view
      // branch.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.salevolume_tv;
      TextView salevolumeTv = rootView.findViewById(id);
      if (salevolumeTv == null) {
        break missingId;
      }

      id = R.id.search_showtype_btn;
      ImageView searchShowtypeBtn = rootView.findViewById(id);
      if (searchShowtypeBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentStoreAllgoodsBinding((LinearLayout) rootView, allGoodsList, priceTv,
          priceUpIv, recommendIv, recommendTv, refreshLayout, salevolumeTv, searchShowtypeBtn,
          titleLayout);
    }
    // id still holds the value of the failing lookup, because each step assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
