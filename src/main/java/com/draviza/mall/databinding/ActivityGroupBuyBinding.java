/*
 * Binds the group-buy layout, whose root is a ConstraintLayout, to eight typed view fields. These
 * are four TextViews, two RecyclerViews, a SmartRefreshLayout and a LinearLayout. inflate creates
 * the tree from R.layout.activity_group_buy and calls bind, which finds each child by id in a
 * fixed order. The first child that is missing ends binding with an exception. Each instance is
 * immutable, and getRoot returns the same root that bind received.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGroupBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView salevolumeTv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  private ActivityGroupBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView priceTv,
      @NonNull TextView recommendTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView salevolumeTv,
      @NonNull TextView shopTv, @NonNull RecyclerView storeRecyclerView,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.priceTv = priceTv;
    this.recommendTv = recommendTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.salevolumeTv = salevolumeTv;
    this.shopTv = shopTv;
    this.storeRecyclerView = storeRecyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached, and no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching is left to the
    // addView below. With attach set to true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBuyBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Binding runs inside a labelled block so one shared exit path can report whichever lookup
    // failed. id always holds the lookup in progress.
    missingId: {
      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      // recycler_view and store_recycler_view are separate lists, and each must be present for
      // binding to succeed.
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

      id = R.id.salevolume_tv;
      TextView salevolumeTv = rootView.findViewById(id);
      if (salevolumeTv == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.store_recycler_view;
      RecyclerView storeRecyclerView = rootView.findViewById(id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // All eight children were found; the cast requires a ConstraintLayout root, otherwise a
      // ClassCastException is thrown.
      return new ActivityGroupBuyBinding((ConstraintLayout) rootView, priceTv, recommendTv,
          recyclerView, refreshLayout, salevolumeTv, shopTv, storeRecyclerView, titleLayout);
    }
    // Only the first missing id is reported. If shop_tv and title_layout are both absent, the
    // message names shop_tv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
