/*
 * Gives callers typed, final references to nine views inside the activity_school_address_search
 * layout, plus its LinearLayout root. Each inflate overload creates the view tree and hands it to
 * bind. bind can also wrap a root inflated elsewhere, as long as that root is a LinearLayout. bind
 * searches the tree by id in the same order as the constructor parameters and stops with an
 * exception at the first view it cannot find. A returned instance therefore never holds a null
 * field, and it keeps the same views for its whole life.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySchoolAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView screenBtn;

  @NonNull
  public final ImageView searchClearIv;

  @NonNull
  public final EditText searchEt;

  /**
   * A nested LinearLayout found by id. It is a different view from the private root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so the only way to get an instance is through bind, after every required view has
   * been found.
   */
  private ActivitySchoolAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull MultiStateContainer multiContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView screenBtn, @NonNull ImageView searchClearIv, @NonNull EditText searchEt,
      @NonNull LinearLayout topLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.screenBtn = screenBtn;
    this.searchClearIv = searchClearIv;
    this.searchEt = searchEt;
    this.topLayout = topLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach. The root's layout
    // params stay unresolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after the optional attach, so a layout missing a view still ends up in the
    // parent before the exception.
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolAddressSearchBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Lookups run in constructor-parameter order, and that order decides which id is reported when
    // several are missing. For example, if every view but tv_empty is found, id equals
    // R.id.tv_empty at the break. If both close_iv and tv_empty are missing, only close_iv is
    // named.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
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

      id = R.id.screen_btn;
      TextView screenBtn = rootView.findViewById(id);
      if (screenBtn == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      ImageView searchClearIv = rootView.findViewById(id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Runs only once all nine views are found. Casting the root requires the bound view itself
      // to be a LinearLayout, otherwise this throws ClassCastException.
      return new ActivitySchoolAddressSearchBinding((LinearLayout) rootView, closeIv,
          multiContainer, recyclerView, refreshLayout, screenBtn, searchClearIv, searchEt, topLayout,
          tvEmpty);
    }
    // The integer id is turned into its resource name so the message says which element is absent,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
