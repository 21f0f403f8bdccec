/*
 * Gives typed, non-null access to the views of the activity_pay_waiting layout, so callers need
 * not look each one up by ID. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required view under the root, stops at the first one that is absent and throws with that view's
 * resource name, and otherwise hands all of them to the private constructor. The resulting object
 * only stores references: it sets no listeners, text or adapters, and its fields are never
 * reassigned after construction.
 */
package com.draviza.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.draviza.mall.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each instance is tied to one inflated view tree, and every public field points into that tree. A
 * caller that inflates the layout again gets a new binding rather than reusing an old one, so
 * views read from an earlier binding belong to the earlier tree.
 */
public final class ActivityPayWaitingBinding implements ViewBinding {
    /**
     * The top-level view of the layout, stored as a LinearLayout because bind casts the root to
     * that type. It is private and reached through getRoot, which is what a caller passes to
     * setContentView or adds to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCopy;

    @NonNull
    public final MaterialButton btnJoinShop;

    @NonNull
    public final MaterialButton btnLeave;

    @NonNull
    public final MaterialButton btnPayAgain;

    @NonNull
    public final MaterialButton btnRefund;

    @NonNull
    public final MaterialButton btnRemind;

    @NonNull
    public final MaterialButton btnService;

    /**
     * The three ConstraintLayout fields are typed to match the classes bind asks findViewById for;
     * changing a field's type without changing the matching local in bind will not compile, since
     * the constructor parameters are typed the same way.
     */
    @NonNull
    public final ConstraintLayout clBottomParent;

    @NonNull
    public final ConstraintLayout clOrderParent;

    @NonNull
    public final ConstraintLayout clTopParent;

    /**
     * Declared as TextView, so callers see only the TextView API through this field; any TextView
     * subclass placed in the layout under this ID satisfies the lookup in bind.
     */
    @NonNull
    public final TextView etRefund;

    /**
     * FlexboxLayout comes from the Google flexbox library, so that dependency must stay on the
     * classpath for this class to load.
     */
    @NonNull
    public final FlexboxLayout flexParent;

    @NonNull
    public final FlexboxLayout imageFlexParent;

    /**
     * A LinearLayout container distinct from rootView; both share the LinearLayout type, so the
     * compiler cannot catch the two being swapped in the constructor call.
     */
    @NonNull
    public final LinearLayout imageParent;

    /**
     * The three ShapeableImageView fields come from the Material Components library; bind requires
     * all three to be present even if a screen shows fewer images.
     */
    @NonNull
    public final ShapeableImageView iv1;

    @NonNull
    public final ShapeableImageView iv2;

    @NonNull
    public final ShapeableImageView iv3;

    /**
     * Typed AppCompatImageButton, so the layout must declare a view of that class or a subclass
     * under this ID, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton ivBack;

    @NonNull
    public final LinearLayout llGroupBuyParent;

    @NonNull
    public final LinearLayout llGroupbuyTimeParent;

    @NonNull
    public final LinearLayout llOrderParent;

    @NonNull
    public final LinearLayout llRefundParent;

    @NonNull
    public final LinearLayout llRefuseParent;

    @NonNull
    public final LinearLayout llTypeParent;

    /**
     * Only the reference is held; the binding does not attach an adapter or layout manager, so the
     * caller must do both before the list can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlAddressParent;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAdjustmentOrderAmount;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvFreightWay;

    @NonNull
    public final TextView tvGroupBuyNumber;

    @NonNull
    public final TextView tvGroupShare;

    @NonNull
    public final TextView tvGroupShareHint;

    @NonNull
    public final TextView tvGroupbuyNeedTime;

    @NonNull
    public final TextView tvGroupbuyTimeTitle;

    @NonNull
    public final TextView tvNeedPayPrice;

    @NonNull
    public final TextView tvNeedPayTime;

    @NonNull
    public final TextView tvNeedPayTitle;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvProvokeMoney;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvRefundContent;

    @NonNull
    public final TextView tvRefundPrice;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvShopStoreName;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * These five fields are typed as plain View, so any view class under these IDs satisfies bind,
     * and callers can use only View methods on them without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to build an instance. Parameters are positional and many
     * share a type, so two TextView arguments swapped at the call site in bind would still compile
     * yet point each field at the wrong view.
     */
    private ActivityPayWaitingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCopy,
            @NonNull MaterialButton btnJoinShop, @NonNull MaterialButton btnLeave,
            @NonNull MaterialButton btnPayAgain, @NonNull MaterialButton btnRefund,
            @NonNull MaterialButton btnRemind, @NonNull MaterialButton btnService,
            @NonNull ConstraintLayout clBottomParent, @NonNull ConstraintLayout clOrderParent,
            @NonNull ConstraintLayout clTopParent, @NonNull TextView etRefund,
            @NonNull FlexboxLayout flexParent, @NonNull FlexboxLayout imageFlexParent,
            @NonNull LinearLayout imageParent, @NonNull ShapeableImageView iv1,
            @NonNull ShapeableImageView iv2, @NonNull ShapeableImageView iv3,
            @NonNull AppCompatImageButton ivBack, @NonNull LinearLayout llGroupBuyParent,
            @NonNull LinearLayout llGroupbuyTimeParent, @NonNull LinearLayout llOrderParent,
            @NonNull LinearLayout llRefundParent, @NonNull LinearLayout llRefuseParent,
            @NonNull LinearLayout llTypeParent, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlAddressParent, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvAddress,
            @NonNull TextView tvAdjustmentOrderAmount, @NonNull TextView tvBuy,
            @NonNull TextView tvContactName, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvFreight, @NonNull TextView tvFreightWay,
            @NonNull TextView tvGroupBuyNumber, @NonNull TextView tvGroupShare,
            @NonNull TextView tvGroupShareHint, @NonNull TextView tvGroupbuyNeedTime,
            @NonNull TextView tvGroupbuyTimeTitle, @NonNull TextView tvNeedPayPrice,
            @NonNull TextView tvNeedPayTime, @NonNull TextView tvNeedPayTitle,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
            @NonNull TextView tvPayPrice, @NonNull TextView tvPayWay,
            @NonNull TextView tvProvokeMoney, @NonNull TextView tvRefund,
            @NonNull TextView tvRefundContent, @NonNull TextView tvRefundPrice,
            @NonNull TextView tvRefundReason, @NonNull TextView tvRefuse,
            @NonNull TextView tvResult, @NonNull TextView tvShopStoreName,
            @NonNull TextView tvTimeTitle, @NonNull TextView tvTotalPrice, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View viewLine) {
        // No argument is checked here; the non-null guarantee comes entirely from bind having
        // already rejected missing views.
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnJoinShop = btnJoinShop;
        this.btnLeave = btnLeave;
        this.btnPayAgain = btnPayAgain;
        this.btnRefund = btnRefund;
        this.btnRemind = btnRemind;
        this.btnService = btnService;
        this.clBottomParent = clBottomParent;
        this.clOrderParent = clOrderParent;
        this.clTopParent = clTopParent;
        this.etRefund = etRefund;
        this.flexParent = flexParent;
        this.imageFlexParent = imageFlexParent;
        this.imageParent = imageParent;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivBack = ivBack;
        this.llGroupBuyParent = llGroupBuyParent;
        this.llGroupbuyTimeParent = llGroupbuyTimeParent;
        this.llOrderParent = llOrderParent;
        this.llRefundParent = llRefundParent;
        this.llRefuseParent = llRefuseParent;
        this.llTypeParent = llTypeParent;
        this.recyclerView = recyclerView;
        this.rlAddressParent = rlAddressParent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvAddress = tvAddress;
        this.tvAdjustmentOrderAmount = tvAdjustmentOrderAmount;
        this.tvBuy = tvBuy;
        this.tvContactName = tvContactName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvFreight = tvFreight;
        this.tvFreightWay = tvFreightWay;
        this.tvGroupBuyNumber = tvGroupBuyNumber;
        this.tvGroupShare = tvGroupShare;
        this.tvGroupShareHint = tvGroupShareHint;
        this.tvGroupbuyNeedTime = tvGroupbuyNeedTime;
        this.tvGroupbuyTimeTitle = tvGroupbuyTimeTitle;
        this.tvNeedPayPrice = tvNeedPayPrice;
        this.tvNeedPayTime = tvNeedPayTime;
        this.tvNeedPayTitle = tvNeedPayTitle;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPayPrice = tvPayPrice;
        this.tvPayWay = tvPayWay;
        this.tvProvokeMoney = tvProvokeMoney;
        this.tvRefund = tvRefund;
        this.tvRefundContent = tvRefundContent;
        this.tvRefundPrice = tvRefundPrice;
        this.tvRefundReason = tvRefundReason;
        this.tvRefuse = tvRefuse;
        this.tvResult = tvResult;
        this.tvShopStoreName = tvShopStoreName;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewLine = viewLine;
    }

    /**
     * Implements the ViewBinding contract. Each call returns the same LinearLayout that bind
     * received, not a copy or a new inflation.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for an activity: inflates with no parent and no attachment, so the caller
     * adds the root itself, typically through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityPayWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not create layout params for the root from the
        // parent's type, so the XML root's layout_width and layout_height apply only once the view
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Form for placing the layout inside an existing ViewGroup. Precondition: parent must be
     * non-null whenever attachToParent is true, because it is dereferenced for addView.
     */
    @NonNull
    public static ActivityPayWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attachment, even when the caller asked to attach.
        // With a parent but false, LayoutInflater still builds layout params from the parent and
        // returns the inflated root itself; passing true would return the parent instead, and bind
        // would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_pay_waiting, parent, false);
        // Attachment is done by hand after inflation, so the returned root is the layout's own top
        // view in both cases. Example: inflate(inflater, container, true) adds the LinearLayout to
        // container and returns a binding whose getRoot is that LinearLayout, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional addView is harmless because findViewById searches only the
        // root's own subtree, which is the same whether or not it has a parent.
        return bind(root);
    }

    /**
     * Accepts any root already built from this layout, for example one inflated elsewhere. It
     * performs one findViewById per field, in declaration order, and either returns a fully
     * populated binding or throws; no partially filled instance ever escapes.
     */
    @NonNull
    public static ActivityPayWaitingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The labeled block is left in only two ways: the return at its end, or a break on the
        // first null lookup. A break skips every later lookup, so only the first missing view is
        // reported. Example: if btn_copy is found but btn_join_shop is not, id still holds
        // R.id.btn_join_shop when control reaches the throw.
        missingId: {
            id = R.id.btn_copy;
            // The generic findViewById infers its type from the local variable. A view that exists
            // under this ID but is not a MaterialButton causes a ClassCastException here instead
            // of a null, and that case bypasses the missing-ID message.
            MaterialButton btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_join_shop;
            MaterialButton btnJoinShop = rootView.findViewById(id);
            if (btnJoinShop == null) {
                break missingId;
            }

            id = R.id.btn_leave;
            MaterialButton btnLeave = rootView.findViewById(id);
            if (btnLeave == null) {
                break missingId;
            }

            id = R.id.btn_pay_again;
            MaterialButton btnPayAgain = rootView.findViewById(id);
            if (btnPayAgain == null) {
                break missingId;
            }

            id = R.id.btn_refund;
            MaterialButton btnRefund = rootView.findViewById(id);
            if (btnRefund == null) {
                break missingId;
            }

            id = R.id.btn_remind;
            MaterialButton btnRemind = rootView.findViewById(id);
            if (btnRemind == null) {
                break missingId;
            }

            id = R.id.btn_service;
            MaterialButton btnService = rootView.findViewById(id);
            if (btnService == null) {
                break missingId;
            }

            id = R.id.cl_bottom_parent;
            ConstraintLayout clBottomParent = rootView.findViewById(id);
            if (clBottomParent == null) {
                break missingId;
            }

            id = R.id.cl_order_parent;
            ConstraintLayout clOrderParent = rootView.findViewById(id);
            if (clOrderParent == null) {
                break missingId;
            }

            id = R.id.cl_top_parent;
            ConstraintLayout clTopParent = rootView.findViewById(id);
            if (clTopParent == null) {
                break missingId;
            }

            // Looked up as a TextView to match the field, so an EditText or any other TextView
            // subclass under this ID passes.
            id = R.id.et_refund;
            TextView etRefund = rootView.findViewById(id);
            if (etRefund == null) {
                break missingId;
            }

            id = R.id.flex_parent;
            FlexboxLayout flexParent = rootView.findViewById(id);
            if (flexParent == null) {
                break missingId;
            }

            id = R.id.image_flex_parent;
            FlexboxLayout imageFlexParent = rootView.findViewById(id);
            if (imageFlexParent == null) {
                break missingId;
            }

            id = R.id.image_parent;
            LinearLayout imageParent = rootView.findViewById(id);
            if (imageParent == null) {
                break missingId;
            }

            // The ID constant shares its name with the field; renaming the ID in the layout means
            // changing the R.id reference here too, or the lookup stops compiling.
            id = R.id.iv1;
            ShapeableImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ShapeableImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ShapeableImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageButton ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_group_buy_parent;
            LinearLayout llGroupBuyParent = rootView.findViewById(id);
            if (llGroupBuyParent == null) {
                break missingId;
            }

            id = R.id.ll_groupbuy_time_parent;
            LinearLayout llGroupbuyTimeParent = rootView.findViewById(id);
            if (llGroupbuyTimeParent == null) {
                break missingId;
            }

            id = R.id.ll_order_parent;
            LinearLayout llOrderParent = rootView.findViewById(id);
            if (llOrderParent == null) {
                break missingId;
            }

            id = R.id.ll_refund_parent;
            LinearLayout llRefundParent = rootView.findViewById(id);
            if (llRefundParent == null) {
                break missingId;
            }

            id = R.id.ll_refuse_parent;
            LinearLayout llRefuseParent = rootView.findViewById(id);
            if (llRefuseParent == null) {
                break missingId;
            }

            id = R.id.ll_type_parent;
            LinearLayout llTypeParent = rootView.findViewById(id);
            if (llTypeParent == null) {
                break missingId;
            }

            // findViewById returns the first match in a depth-first search of the tree, so if the
            // layout reused this ID in a nested include, the outermost or earliest occurrence
            // wins.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_address_parent;
            RelativeLayout rlAddressParent = rootView.findViewById(id);
            if (rlAddressParent == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_adjustment_order_amount;
            TextView tvAdjustmentOrderAmount = rootView.findViewById(id);
            if (tvAdjustmentOrderAmount == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_contact_name;
            TextView tvContactName = rootView.findViewById(id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = rootView.findViewById(id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_freight_way;
            TextView tvFreightWay = rootView.findViewById(id);
            if (tvFreightWay == null) {
                break missingId;
            }

            id = R.id.tv_group_buy_number;
            TextView tvGroupBuyNumber = rootView.findViewById(id);
            if (tvGroupBuyNumber == null) {
                break missingId;
            }

            id = R.id.tv_group_share;
            TextView tvGroupShare = rootView.findViewById(id);
            if (tvGroupShare == null) {
                break missingId;
            }

            id = R.id.tv_group_share_hint;
            TextView tvGroupShareHint = rootView.findViewById(id);
            if (tvGroupShareHint == null) {
                break missingId;
            }

            id = R.id.tv_groupbuy_need_time;
            TextView tvGroupbuyNeedTime = rootView.findViewById(id);
            if (tvGroupbuyNeedTime == null) {
                break missingId;
            }

            id = R.id.tv_groupbuy_time_title;
            TextView tvGroupbuyTimeTitle = rootView.findViewById(id);
            if (tvGroupbuyTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_need_pay_price;
            TextView tvNeedPayPrice = rootView.findViewById(id);
            if (tvNeedPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_need_pay_time;
            TextView tvNeedPayTime = rootView.findViewById(id);
            if (tvNeedPayTime == null) {
                break missingId;
            }

            id = R.id.tv_need_pay_title;
            TextView tvNeedPayTitle = rootView.findViewById(id);
            if (tvNeedPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = rootView.findViewById(id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_provoke_money;
            TextView tvProvokeMoney = rootView.findViewById(id);
            if (tvProvokeMoney == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            TextView tvRefund = rootView.findViewById(id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_refund_content;
            TextView tvRefundContent = rootView.findViewById(id);
            if (tvRefundContent == null) {
                break missingId;
            }

            id = R.id.tv_refund_price;
            TextView tvRefundPrice = rootView.findViewById(id);
            if (tvRefundPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            TextView tvRefundReason = rootView.findViewById(id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_shop_store_name;
            TextView tvShopStoreName = rootView.findViewById(id);
            if (tvShopStoreName == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = rootView.findViewById(id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Plain View lookups like this one accept any view class, so these can only fail by
            // being absent, never by type mismatch.
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // The last check; reaching the return below means every lookup before it succeeded.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all lookups, so a layout whose top
            // element is another class throws ClassCastException at this point even though every
            // ID was found. Argument order must follow the constructor's parameter order exactly.
            return new ActivityPayWaitingBinding((LinearLayout) rootView, btnCopy, btnJoinShop,
                    btnLeave, btnPayAgain, btnRefund, btnRemind, btnService, clBottomParent,
                    clOrderParent, clTopParent, etRefund, flexParent, imageFlexParent, imageParent,
                    iv1, iv2, iv3, ivBack, llGroupBuyParent, llGroupbuyTimeParent, llOrderParent,
                    llRefundParent, llRefuseParent, llTypeParent, recyclerView, rlAddressParent,
                    tv1, tv2, tv3, tvAddress, tvAdjustmentOrderAmount, tvBuy, tvContactName,
                    tvCouponPrice, tvFreight, tvFreightWay, tvGroupBuyNumber, tvGroupShare,
                    tvGroupShareHint, tvGroupbuyNeedTime, tvGroupbuyTimeTitle, tvNeedPayPrice,
                    tvNeedPayTime, tvNeedPayTitle, tvOrderNumber, tvOrderTime, tvPayPrice,
                    tvPayWay, tvProvokeMoney, tvRefund, tvRefundContent, tvRefundPrice,
                    tvRefundReason, tvRefuse, tvResult, tvShopStoreName, tvTimeTitle, tvTotalPrice,
                    view1, view2, view3, view4, viewLine);
        }
        // Reached only through a break, since the block otherwise returns. The name is resolved
        // from the root's own resources, so the message uses the app's resource table;
        // getResourceName throws Resources.NotFoundException for an ID it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in package:type/entry form, e.g. "Missing
        // required view with ID: com.draviza.mall:id/btn_copy". That makes a layout that lacks an
        // ID readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
