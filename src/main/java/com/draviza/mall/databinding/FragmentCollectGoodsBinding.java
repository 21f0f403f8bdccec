/*
 * Holds typed references to the views of the collect-goods fragment layout so callers reach them
 * without repeated lookups. The two static inflate overloads build the view tree and hand its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up fifteen
 * required ids under that root in a fixed order. It then either passes every reference to the
 * private constructor or throws, naming the first id it could not find. After construction the
 * instance only returns the stored references and does not touch the views again.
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

public final class FragmentCollectGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed through getRoot; its static type is
   * ConstraintLayout because bind casts whatever view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnCancelCollect;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final RecyclerView flexLayoutAll;

  @NonNull
  public final RecyclerView flexLayoutState;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance can only come from bind after every lookup has returned non-null; the
   * constructor stores the references without checking them again.
   */
  private FragmentCollectGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView btnCancelCollect, @NonNull ImageView categoryIv, @NonNull ImageView checkAll,
      @NonNull RecyclerView flexLayoutAll, @NonNull RecyclerView flexLayoutState,
      @NonNull LinearLayout llBtm, @NonNull LinearLayout llBtn, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView statusIv, @NonNull TextView tvAllCategory, @NonNull TextView tvStatus,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnCancelCollect = btnCancelCollect;
    this.categoryIv = categoryIv;
    this.checkAll = checkAll;
    this.flexLayoutAll = flexLayoutAll;
    this.flexLayoutState = flexLayoutState;
    this.llBtm = llBtm;
    this.llBtn = llBtn;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusIv = statusIv;
    this.tvAllCategory = tvAllCategory;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  /**
   * Returns the exact view bind received, the top of the tree that contains every referenced
   * child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // that parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_collect_goods, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this branch calls addView
    // on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so the binding refers to the same
    // views in both cases.
    return bind(root);
  }

  /**
   * Each id is stored in the local before its lookup, so when a lookup returns null the local
   * still holds that view's id; if bg_view is found but btn_cancel_collect is not, the block is
   * left with id equal to R.id.btn_cancel_collect and the message names that entry.
   */
  @NonNull
  public static FragmentCollectGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_cancel_collect;
      TextView btnCancelCollect = rootView.findViewById(id);
      if (btnCancelCollect == null) {
        break missingId;
      }

      id = R.id.category_iv;
      ImageView categoryIv = rootView.findViewById(id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.check_all;
      ImageView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.flex_layout_all;
      RecyclerView flexLayoutAll = rootView.findViewById(id);
      if (flexLayoutAll == null) {
        break missingId;
      }

      id = R.id.flex_layout_state;
      RecyclerView flexLayoutState = rootView.findViewById(id);
      if (flexLayoutState == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = rootView.findViewById(id);
      if (llBtm == null) {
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

      id = R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tv_all_category;
      TextView tvAllCategory = rootView.findViewById(id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new FragmentCollectGoodsBinding((ConstraintLayout) rootView, bgView, btnCancelCollect,
          categoryIv, checkAll, flexLayoutAll, flexLayoutState, llBtm, llBtn, llTop, recyclerView,
          refreshLayout, statusIv, tvAllCategory, tvStatus, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows a readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
