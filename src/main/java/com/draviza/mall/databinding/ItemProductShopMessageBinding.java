/*
 * Holds direct references to the views of the item_product_shop_message layout, so callers can set
 * text, images and visibility without repeated lookups. Callers get an instance from inflate,
 * which creates the layout and hands its root to bind, or from bind on a root that is already
 * inflated. bind finds all twenty-seven child views by id and passes them, with the root, to the
 * private constructor. Every public field is therefore final and non-null once an instance exists,
 * and getRoot returns the LinearLayout that the layout's top-level element must be.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemProductShopMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGroup;

  @NonNull
  public final MaterialButton btnGroupHint;

  @NonNull
  public final ConstraintLayout clGroupParent;

  @NonNull
  public final FlexboxLayout flexBoxParent;

  @NonNull
  public final ImageView ivGroupBg;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llSkillParent;

  @NonNull
  public final RelativeLayout rlCouponParent;

  @NonNull
  public final RelativeLayout rlLoanParent;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGroupHint;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvLoan;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOriginalMoney;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNumber;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSkillMoney;

  @NonNull
  public final TextView tvSkillTime;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Only bind calls this constructor, and only after checking each view for null. Most parameters
   * share the TextView type, so the argument order at the call in bind must match this list
   * exactly, or fields would silently point at the wrong views.
   */
  private ItemProductShopMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGroup, @NonNull MaterialButton btnGroupHint,
      @NonNull ConstraintLayout clGroupParent, @NonNull FlexboxLayout flexBoxParent,
      @NonNull ImageView ivGroupBg, @NonNull ImageView ivHint, @NonNull LinearLayout llSkillParent,
      @NonNull RelativeLayout rlCouponParent, @NonNull RelativeLayout rlLoanParent,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTitle, @NonNull TextView tvDay,
      @NonNull TextView tvGroupHint, @NonNull TextView tvHour, @NonNull TextView tvInviteHint,
      @NonNull TextView tvLoan, @NonNull TextView tvMinutes, @NonNull TextView tvOriginalMoney,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSaleNumber,
      @NonNull TextView tvSecond, @NonNull TextView tvShopName, @NonNull TextView tvSkillMoney,
      @NonNull TextView tvSkillTime, @NonNull TextView tvSub, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnGroupHint = btnGroupHint;
    this.clGroupParent = clGroupParent;
    this.flexBoxParent = flexBoxParent;
    this.ivGroupBg = ivGroupBg;
    this.ivHint = ivHint;
    this.llSkillParent = llSkillParent;
    this.rlCouponParent = rlCouponParent;
    this.rlLoanParent = rlLoanParent;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDay = tvDay;
    this.tvGroupHint = tvGroupHint;
    this.tvHour = tvHour;
    this.tvInviteHint = tvInviteHint;
    this.tvLoan = tvLoan;
    this.tvMinutes = tvMinutes;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSaleNumber = tvSaleNumber;
    this.tvSecond = tvSecond;
    this.tvShopName = tvShopName;
    this.tvSkillMoney = tvSkillMoney;
    this.tvSkillTime = tvSkillTime;
    this.tvSub = tvSub;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the same LinearLayout instance that bind received, which is the view a caller places
   * in a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ItemProductShopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container. The false
   * flag stops the inflater from attaching, so it returns the layout's own root rather than
   * parent. When attachToParent is true, the root is added afterwards with addView; that path
   * needs a non-null parent, because a null one throws NullPointerException at addView.
   */
  @NonNull
  public static ItemProductShopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_shop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child id fails with its root already added
    // to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and its whole subtree and returns the first view carrying the
   * id, or null if none does. A null result leaves the labelled block through break.
   */
  @NonNull
  public static ItemProductShopMessageBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still holds the view that
      // failed. The lookups run in a fixed order: if several ids are missing, only the earliest in
      // this sequence is reported, starting with btn_group.
      id = R.id.btn_group;
      MaterialButton btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_group_hint;
      MaterialButton btnGroupHint = rootView.findViewById(id);
      if (btnGroupHint == null) {
        break missingId;
      }

      id = R.id.cl_group_parent;
      ConstraintLayout clGroupParent = rootView.findViewById(id);
      if (clGroupParent == null) {
        break missingId;
      }

      id = R.id.flex_box_parent;
      FlexboxLayout flexBoxParent = rootView.findViewById(id);
      if (flexBoxParent == null) {
        break missingId;
      }

      id = R.id.iv_group_bg;
      ImageView ivGroupBg = rootView.findViewById(id);
      if (ivGroupBg == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = rootView.findViewById(id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_skill_parent;
      LinearLayout llSkillParent = rootView.findViewById(id);
      if (llSkillParent == null) {
        break missingId;
      }

      id = R.id.rl_coupon_parent;
      RelativeLayout rlCouponParent = rootView.findViewById(id);
      if (rlCouponParent == null) {
        break missingId;
      }

      id = R.id.rl_loan_parent;
      RelativeLayout rlLoanParent = rootView.findViewById(id);
      if (rlLoanParent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_group_hint;
      TextView tvGroupHint = rootView.findViewById(id);
      if (tvGroupHint == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_invite_hint;
      TextView tvInviteHint = rootView.findViewById(id);
      if (tvInviteHint == null) {
        break missingId;
      }

      id = R.id.tv_loan;
      TextView tvLoan = rootView.findViewById(id);
      if (tvLoan == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_original_money;
      TextView tvOriginalMoney = rootView.findViewById(id);
      if (tvOriginalMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_number;
      TextView tvSaleNumber = rootView.findViewById(id);
      if (tvSaleNumber == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_skill_money;
      TextView tvSkillMoney = rootView.findViewById(id);
      if (tvSkillMoney == null) {
        break missingId;
      }

      id = R.id.tv_skill_time;
      TextView tvSkillTime = rootView.findViewById(id);
      if (tvSkillTime == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout, so bind must receive the layout's
      // top-level view.
      return new ItemProductShopMessageBinding((LinearLayout) rootView, btnGroup, btnGroupHint,
          clGroupParent, flexBoxParent, ivGroupBg, ivHint, llSkillParent, rlCouponParent,
          rlLoanParent, tvCouponPrice, tvCouponTitle, tvDay, tvGroupHint, tvHour, tvInviteHint,
          tvLoan, tvMinutes, tvOriginalMoney, tvOriginalPrice, tvPrice, tvSaleNumber, tvSecond,
          tvShopName, tvSkillMoney, tvSkillTime, tvSub, tvTimeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a layout without tv_price yields a message ending in that name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
