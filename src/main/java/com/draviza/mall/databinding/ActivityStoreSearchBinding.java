/*
 * Wraps the activity_store_search layout, giving typed, non-null references to nineteen views
 * under its LinearLayout root: five TextViews, five ImageViews, two RecyclerViews, a
 * SmartRefreshLayout, an EditText, three LinearLayouts and two RelativeLayouts. Each inflate
 * overload builds the tree and hands its root to bind, the only path to the private constructor.
 * bind looks up every view by ID in ID-name order. It either builds the binding with all fields
 * set, or throws on the first view it cannot find. A view of the wrong type ends it with a
 * ClassCastException instead. The fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, which checks each view before construction. Every public field is
 * therefore non-null and needs no null check by callers.
 */
public final class ActivityStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allGoodsList;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView findListView;

  @NonNull
  public final TextView findtitleTv;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llResult;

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

  /**
   * Typed as TextView, not Button, matching the cast in bind. The layout may declare search_btn as
   * any TextView or subclass.
   */
  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchShowtypeBtn;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout topEditLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameters follow field order, and bind must pass views in exactly this sequence. Several
   * parameters share a type, for example priceTv and recommendTv, so a swapped pair would still
   * compile but bind the wrong views.
   */
  private ActivityStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allGoodsList, @NonNull ImageView closeIv,
      @NonNull RecyclerView findListView, @NonNull TextView findtitleTv,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llResult, @NonNull TextView priceTv,
      @NonNull ImageView priceUpIv, @NonNull ImageView recommendIv,
      @NonNull TextView recommendTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView salevolumeTv, @NonNull TextView searchBtn,
      @NonNull ImageView searchClearIv, @NonNull EditText searchEt,
      @NonNull ImageView searchShowtypeBtn, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout topEditLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.allGoodsList = allGoodsList;
    this.closeIv = closeIv;
    this.findListView = findListView;
    this.findtitleTv = findtitleTv;
    this.llHot = llHot;
    this.llResult = llResult;
    this.priceTv = priceTv;
    this.priceUpIv = priceUpIv;
    this.recommendIv = recommendIv;
    this.recommendTv = recommendTv;
    this.refreshLayout = refreshLayout;
    this.salevolumeTv = salevolumeTv;
    this.searchBtn = searchBtn;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.searchShowtypeBtn = searchShowtypeBtn;
    this.titleLayout = titleLayout;
    this.topEditLayout = topEditLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves nothing to build layout params from, so the root's
    // layout_ attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and the explicit addView
    // does the attaching. An attachToParent of true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in ID-name order, from all_goods_list to top_layout. That order decides which
      // ID is reported when several views are missing.
      id = R.id.all_goods_list;
      RecyclerView allGoodsList = (RecyclerView) rootView.findViewById(id);
      if (allGoodsList == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.find_list_view;
      RecyclerView findListView = (RecyclerView) rootView.findViewById(id);
      if (findListView == null) {
        break missingId;
      }

      id = R.id.findtitle_tv;
      TextView findtitleTv = (TextView) rootView.findViewById(id);
      if (findtitleTv == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = (LinearLayout) rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_up_iv;
      ImageView priceUpIv = (ImageView) rootView.findViewById(id);
      if (priceUpIv == null) {
        break missingId;
      }

      id = R.id.recommend_iv;
      ImageView recommendIv = (ImageView) rootView.findViewById(id);
      if (recommendIv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = (TextView) rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // refresh_layout must be a SmartRefreshLayout or subclass. A view of another type throws
      // ClassCastException here instead of the missing-view exception below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.salevolume_tv;
      TextView salevolumeTv = (TextView) rootView.findViewById(id);
      if (salevolumeTv == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = (TextView) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = (ImageView) rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      // search_et is the one lookup that must be an EditText. The other text views only need to be
      // TextViews.
      EditText searchEt = (EditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_showtype_btn;
      ImageView searchShowtypeBtn = (ImageView) rootView.findViewById(id);
      if (searchShowtypeBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_edit_layout;
      RelativeLayout topEditLayout = (RelativeLayout) rootView.findViewById(id);
      if (topEditLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups pass. Argument order must match the constructor,
      // and the root itself must be a LinearLayout for the cast.
      return new ActivityStoreSearchBinding((LinearLayout) rootView, allGoodsList, closeIv,
          findListView, findtitleTv, llHot, llResult, priceTv, priceUpIv, recommendIv, recommendTv,
          refreshLayout, salevolumeTv, searchBtn, searchClearIv, searchEt, searchShowtypeBtn,
          titleLayout, topEditLayout, topLayout);
    }
    // id holds the ID set just before the failing check. Suppose price_tv and search_et are both
    // missing: price_tv is checked first, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
