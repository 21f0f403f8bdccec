/*
 * Binds the fragment_cart layout by looking up 28 child views under a ConstraintLayout root and
 * storing each in a public field. Callers use inflate, which creates the tree and hands it to
 * bind, or call bind on an existing view. bind checks every required id in a fixed order inside
 * one labeled block. It builds the binding only when every lookup succeeds, and otherwise throws
 * naming the first missing id. Buttons, containers, image views and text views are all typed
 * fields, except viewLine, which stays a plain View.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.baselibrary.multi.MultiStateContainer;
import com.draviza.mall.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout rather than LinearLayout, matching the cast in bind and the return type
   * of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCouponDetails;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnJoinCollection;

  @NonNull
  public final ConstraintLayout clBottomContentParent;

  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final ConstraintLayout clCouponParent;

  @NonNull
  public final FrameLayout flTopParent;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivShopCheck;

  /**
   * Shares the id multi_container with other layouts. Because the search is scoped to this
   * binding's root, those layouts do not interfere with it.
   */
  @NonNull
  public final MultiStateContainer multiContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlParent1;

  @NonNull
  public final RelativeLayout rlParent2;

  @NonNull
  public final RelativeLayout rlParent3;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvShopCoupon;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCoupon;

  /**
   * Held as plain View, so any view type under view_line satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters follow the order of the lookups in bind. Many share the TextView,
   * ConstraintLayout or RelativeLayout types, so reordering them would still compile but would put
   * views in the wrong fields.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCouponDetails, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnJoinCollection,
      @NonNull ConstraintLayout clBottomContentParent,
      @NonNull ConstraintLayout clBottomParent, @NonNull ConstraintLayout clCouponParent,
      @NonNull FrameLayout flTopParent, @NonNull AppCompatImageButton ivBack,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivShopCheck,
      @NonNull MultiStateContainer multiContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlParent1,
      @NonNull RelativeLayout rlParent2, @NonNull RelativeLayout rlParent3, @NonNull TextView tvBuy,
      @NonNull TextView tvCoupon, @NonNull TextView tvDialogTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvSelectAll, @NonNull TextView tvShopCoupon,
      @NonNull TextView tvShopPrice, @NonNull TextView tvShopTotal, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCoupon, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCouponDetails = btnCouponDetails;
    this.btnDelete = btnDelete;
    this.btnJoinCollection = btnJoinCollection;
    this.clBottomContentParent = clBottomContentParent;
    this.clBottomParent = clBottomParent;
    this.clCouponParent = clCouponParent;
    this.flTopParent = flTopParent;
    this.ivBack = ivBack;
    this.ivDialogClose = ivDialogClose;
    this.ivShopCheck = ivShopCheck;
    this.multiContainer = multiContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlParent1 = rlParent1;
    this.rlParent2 = rlParent2;
    this.rlParent3 = rlParent3;
    this.tvBuy = tvBuy;
    this.tvCoupon = tvCoupon;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvSelectAll = tvSelectAll;
    this.tvShopCoupon = tvShopCoupon;
    this.tvShopPrice = tvShopPrice;
    this.tvShopTotal = tvShopTotal;
    this.tvTitle = tvTitle;
    this.tvTotalCoupon = tvTotalCoupon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passed, so the parent only shapes layout
    // params. The attachToParent flag is handled by the addView call below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not the parent, so its lookups search only this
    // layout's views.
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All 28 lookups share the id variable and this label. A null at any step jumps straight to
    // the error path, and later lookups are skipped. For example, if tv_buy and tv_title are both
    // absent, the break happens at tv_buy and only that name appears in the message.
    missingId: {
      id = R.id.btn_coupon_details;
      // findViewById searches the whole subtree below rootView. If the view under an id is not of
      // the cast type, this line throws ClassCastException instead of the missing-view exception.
      MaterialButton btnCouponDetails = (MaterialButton) rootView.findViewById(id);
      if (btnCouponDetails == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = (MaterialButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_join_collection;
      MaterialButton btnJoinCollection = (MaterialButton) rootView.findViewById(id);
      if (btnJoinCollection == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content_parent;
      ConstraintLayout clBottomContentParent = (ConstraintLayout) rootView.findViewById(id);
      if (clBottomContentParent == null) {
        break missingId;
      }

      id = R.id.cl_bottom_parent;
      ConstraintLayout clBottomParent = (ConstraintLayout) rootView.findViewById(id);
      if (clBottomParent == null) {
        break missingId;
      }

      id = R.id.cl_coupon_parent;
      ConstraintLayout clCouponParent = (ConstraintLayout) rootView.findViewById(id);
      if (clCouponParent == null) {
        break missingId;
      }

      id = R.id.fl_top_parent;
      FrameLayout flTopParent = (FrameLayout) rootView.findViewById(id);
      if (flTopParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Requires the view under iv_back to be an AppCompatImageButton or a subclass, or the cast
      // fails.
      AppCompatImageButton ivBack = (AppCompatImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_shop_check;
      ImageView ivShopCheck = (ImageView) rootView.findViewById(id);
      if (ivShopCheck == null) {
        break missingId;
      }

      id = R.id.multi_container;
      MultiStateContainer multiContainer = (MultiStateContainer) rootView.findViewById(id);
      if (multiContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_parent1;
      // The rl_parent1, rl_parent2 and rl_parent3 lookups are separate checks, so each of the
      // three RelativeLayouts must exist on its own.
      RelativeLayout rlParent1 = (RelativeLayout) rootView.findViewById(id);
      if (rlParent1 == null) {
        break missingId;
      }

      id = R.id.rl_parent2;
      RelativeLayout rlParent2 = (RelativeLayout) rootView.findViewById(id);
      if (rlParent2 == null) {
        break missingId;
      }

      id = R.id.rl_parent3;
      RelativeLayout rlParent3 = (RelativeLayout) rootView.findViewById(id);
      if (rlParent3 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = (TextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = (TextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_shop_coupon;
      TextView tvShopCoupon = (TextView) rootView.findViewById(id);
      if (tvShopCoupon == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = (TextView) rootView.findViewById(id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_total;
      TextView tvShopTotal = (TextView) rootView.findViewById(id);
      if (tvShopTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_coupon;
      TextView tvTotalCoupon = (TextView) rootView.findViewById(id);
      if (tvTotalCoupon == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field type is View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, which keeps the @NonNull contract on
      // every field. The root cast requires the layout to start with a ConstraintLayout.
      return new FragmentCartBinding((ConstraintLayout) rootView, btnCouponDetails, btnDelete,
          btnJoinCollection, clBottomContentParent, clBottomParent, clCouponParent, flTopParent,
          ivBack, ivDialogClose, ivShopCheck, multiContainer, recyclerView, refreshLayout,
          rlParent1, rlParent2, rlParent3, tvBuy, tvCoupon, tvDialogTitle, tvPrice, tvRight,
          tvSelectAll, tvShopCoupon, tvShopPrice, tvShopTotal, tvTitle, tvTotalCoupon, viewLine);
    }
    // id holds the lookup that failed, and getResourceName converts it to a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
