/*
 * Gives typed access to the views of the collect-store fragment layout, which holds two
 * RecyclerView and SmartRefreshLayout pairs plus a tab strip and a bottom bar. Inflation goes
 * through one of the inflate overloads, which creates the tree and passes its root to bind, or a
 * caller binds an existing tree directly. bind resolves twelve ids in a fixed order and builds the
 * instance only when all of them resolve. Otherwise it throws an exception naming the first
 * unresolved id.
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

import com.flyco.tablayout.CommonTabLayout;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCollectStoreBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, kept private and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelCollect;

  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout recommendRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, so every argument has already been checked for null by the lookups
   * there.
   */
  private FragmentCollectStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelCollect, @NonNull ImageView checkAll, @NonNull LinearLayout llBtm,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recommendList,
      @NonNull SmartRefreshLayout recommendRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvAllCategory, @NonNull TextView tvSort, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancelCollect = btnCancelCollect;
    this.checkAll = checkAll;
    this.llBtm = llBtm;
    this.llTop = llTop;
    this.recommendList = recommendList;
    this.recommendRefreshLayout = recommendRefreshLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAllCategory = tvAllCategory;
    this.tvSort = tvSort;
    this.viewLine = viewLine;
  }

  /**
   * Gives back the root view that holds every field's view as a descendant.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation: no parent and no attach, so the root has no layout
   * parameters from any container.
   */
  @NonNull
  public static FragmentCollectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent takes part in inflation only to supply layout parameters; attachToRoot is false
    // here, so adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_collect_store, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException;
    // with a non-null parent the root is added before lookups start.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and the first failure ends them. The two SmartRefreshLayout ids and
   * the two RecyclerView ids are checked separately, so a layout with only refresh_layout still
   * fails at recommend_refresh_layout.
   */
  @NonNull
  public static FragmentCollectStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel_collect;
      TextView btnCancelCollect = rootView.findViewById(id);
      if (btnCancelCollect == null) {
        break missingId;
      }

      id = R.id.check_all;
      ImageView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = rootView.findViewById(id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = rootView.findViewById(id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommend_refresh_layout;
      SmartRefreshLayout recommendRefreshLayout = rootView.findViewById(id);
      if (recommendRefreshLayout == null) {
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

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_category;
      TextView tvAllCategory = rootView.findViewById(id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All twelve lookups succeeded at this point; the cast of the root to ConstraintLayout
      // throws ClassCastException if the tree was inflated from a layout with a different root
      // type.
      return new FragmentCollectStoreBinding((ConstraintLayout) rootView, btnCancelCollect,
          checkAll, llBtm, llTop, recommendList, recommendRefreshLayout, recyclerView, refreshLayout,
          tabLayout, tvAllCategory, tvSort, viewLine);
    }
    // Converts the id left in the local into its resource name, so the exception text names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
