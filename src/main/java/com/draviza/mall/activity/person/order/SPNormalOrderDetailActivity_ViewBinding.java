/*
 * Looks up each view of the normal order detail screen by resource id and stores it directly into
 * the matching field of SPNormalOrderDetailActivity, then clears those same fields again on
 * unbind. Both constructors lead to one binding path: the one-argument form searches the activity
 * window's decor view, and the two-argument form searches whatever root view it is given. The
 * target reference is the only state kept between binding and unbinding. Unbind may be called at
 * most once, after a constructor has finished, and the activity's view fields stay null afterwards
 * until a new binding is made.
 */
package com.draviza.mall.activity.person.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draviza.mall.R;
import com.draviza.mall.widget.NoScrollListView;
import com.draviza.mall.widget.SPDrawableTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and release every bound view
 * through a single unbind call.
 */
public class SPNormalOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null means the bindings were already
     * cleared, which is how unbind detects a repeat call.
     */
    private SPNormalOrderDetailActivity target;

    /**
     * Searches the window's decor view, so the views are only found once the activity has set its
     * content view; if it is called earlier, the first required lookup throws.
     */
    public SPNormalOrderDetailActivity_ViewBinding(SPNormalOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below goes through ButterKnife's Utils, which throws IllegalStateException
     * naming the quoted field when the id is missing from the view tree. One missing view
     * therefore aborts the whole binding, and the fields assigned before it stay set. The fields
     * are written directly, so the activity must declare them as non-private members visible from
     * this package.
     */
    public SPNormalOrderDetailActivity_ViewBinding(SPNormalOrderDetailActivity target, View view) {
        this.target = target;

        // The quoted string is used only to build the exception message when a lookup fails;
        // findRequiredViewAsType also throws when the found view cannot be cast to the class
        // passed last.
        target.normalOrderDetailRl = Utils.findRequiredViewAsType(view, R.id.normal_order_detail_rl, "field 'normalOrderDetailRl'", RelativeLayout.class);
        target.addressRl = Utils.findRequiredViewAsType(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
        target.consigneeTv = Utils.findRequiredViewAsType(view, R.id.order_consignee_tv, "field 'consigneeTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(view, R.id.order_address_txtv, "field 'addressTv'", TextView.class);
        target.liftingLl = Utils.findRequiredViewAsType(view, R.id.lifting_ll, "field 'liftingLl'", LinearLayout.class);
        // SPDrawableTextView and NoScrollListView are the app's own widget classes, so the layout
        // must declare these ids with those classes, or subclasses of them, for the cast check to
        // pass.
        target.orderStatusView = Utils.findRequiredViewAsType(view, R.id.order_status_view, "field 'orderStatusView'", SPDrawableTextView.class);
        target.connectLiftingView = Utils.findRequiredViewAsType(view, R.id.connect_lifting_view, "field 'connectLiftingView'", SPDrawableTextView.class);
        target.liftingScanLl = Utils.findRequiredViewAsType(view, R.id.lifting_scan_ll, "field 'liftingScanLl'", LinearLayout.class);
        target.stepImg2 = Utils.findRequiredViewAsType(view, R.id.step_img2, "field 'stepImg2'", ImageView.class);
        target.stepImg3 = Utils.findRequiredViewAsType(view, R.id.step_img3, "field 'stepImg3'", ImageView.class);
        target.stepImg4 = Utils.findRequiredViewAsType(view, R.id.step_img4, "field 'stepImg4'", ImageView.class);
        target.liftingTimeTv = Utils.findRequiredViewAsType(view, R.id.lifting_time_tv, "field 'liftingTimeTv'", TextView.class);
        target.liftingAddressTv = Utils.findRequiredViewAsType(view, R.id.lifting_address_tv, "field 'liftingAddressTv'", TextView.class);
        target.liftingUserTv = Utils.findRequiredViewAsType(view, R.id.lifting_user_tv, "field 'liftingUserTv'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(view, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
        // The product list is bound as NoScrollListView rather than a plain ListView, so the view
        // declared under product_list_layout must be that type.
        target.mProductList = Utils.findRequiredViewAsType(view, R.id.product_list_layout, "field 'mProductList'", NoScrollListView.class);
        target.callPhoneTv = Utils.findRequiredViewAsType(view, R.id.call_phone_tv, "field 'callPhoneTv'", SPDrawableTextView.class);
        target.orderAddressArrowImg = Utils.findRequiredViewAsType(view, R.id.order_address_arrow_img, "field 'orderAddressArrowImg'", ImageView.class);
        target.orderSnTv = Utils.findRequiredViewAsType(view, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
        target.addTimeTv = Utils.findRequiredViewAsType(view, R.id.add_time_tv, "field 'addTimeTv'", TextView.class);
        target.receiveAddressTv = Utils.findRequiredViewAsType(view, R.id.receive_address_tv, "field 'receiveAddressTv'", TextView.class);
        target.receiveUserTv = Utils.findRequiredViewAsType(view, R.id.receive_user_tv, "field 'receiveUserTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(view, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.sendTypeTv = Utils.findRequiredViewAsType(view, R.id.send_type_tv, "field 'sendTypeTv'", TextView.class);
        target.giveIntegralTv = Utils.findRequiredViewAsType(view, R.id.give_integral_tv, "field 'giveIntegralTv'", TextView.class);
        target.userNoteTv = Utils.findRequiredViewAsType(view, R.id.user_note_tv, "field 'userNoteTv'", TextView.class);
        target.orderCloseRl = Utils.findRequiredViewAsType(view, R.id.order_close_rl, "field 'orderCloseRl'", RelativeLayout.class);
        target.orderCloseTv = Utils.findRequiredViewAsType(view, R.id.order_close_tv, "field 'orderCloseTv'", TextView.class);
        // From here on the fee entries are bound in pairs, a RelativeLayout row followed by the
        // TextView for its value, so the container and its text can be addressed independently.
        target.goodsFeeRl = Utils.findRequiredViewAsType(view, R.id.goods_fee_rl, "field 'goodsFeeRl'", RelativeLayout.class);
        target.goodsFeeTv = Utils.findRequiredViewAsType(view, R.id.goods_fee_tv, "field 'goodsFeeTv'", TextView.class);
        target.shippingFeeRl = Utils.findRequiredViewAsType(view, R.id.shipping_fee_rl, "field 'shippingFeeRl'", RelativeLayout.class);
        target.shippingFeeTv = Utils.findRequiredViewAsType(view, R.id.shipping_fee_tv, "field 'shippingFeeTv'", TextView.class);
        target.couponFeeRl = Utils.findRequiredViewAsType(view, R.id.coupon_fee_rl, "field 'couponFeeRl'", RelativeLayout.class);
        target.couponFeeTv = Utils.findRequiredViewAsType(view, R.id.coupon_fee_tv, "field 'couponFeeTv'", TextView.class);
        target.pointFeeRl = Utils.findRequiredViewAsType(view, R.id.point_fee_rl, "field 'pointFeeRl'", RelativeLayout.class);
        target.pointFeeTv = Utils.findRequiredViewAsType(view, R.id.point_fee_tv, "field 'pointFeeTv'", TextView.class);
        target.promFeeRl = Utils.findRequiredViewAsType(view, R.id.prom_fee_rl, "field 'promFeeRl'", RelativeLayout.class);
        target.promFeeTv = Utils.findRequiredViewAsType(view, R.id.prom_fee_tv, "field 'promFeeTv'", TextView.class);
        target.balanceFeeRl = Utils.findRequiredViewAsType(view, R.id.balance_fee_rl, "field 'balanceFeeRl'", RelativeLayout.class);
        target.balanceFeeTv = Utils.findRequiredViewAsType(view, R.id.balance_fee_tv, "field 'balanceFeeTv'", TextView.class);
        target.amountFeeRl = Utils.findRequiredViewAsType(view, R.id.amount_fee_rl, "field 'amountFeeRl'", RelativeLayout.class);
        target.amountFeeTv = Utils.findRequiredViewAsType(view, R.id.amount_fee_tv, "field 'amountFeeTv'", TextView.class);
        target.depositFeeRl = Utils.findRequiredViewAsType(view, R.id.deposit_fee_rl, "field 'depositFeeRl'", RelativeLayout.class);
        target.depositFeeTv = Utils.findRequiredViewAsType(view, R.id.deposit_fee_tv, "field 'depositFeeTv'", TextView.class);
        target.tailFeeRl = Utils.findRequiredViewAsType(view, R.id.tail_fee_rl, "field 'tailFeeRl'", RelativeLayout.class);
        target.tailFeeTv = Utils.findRequiredViewAsType(view, R.id.tail_fee_tv, "field 'tailFeeTv'", TextView.class);
        target.paidDepositFeeRl = Utils.findRequiredViewAsType(view, R.id.paid_deposit_fee_rl, "field 'paidDepositFeeRl'", RelativeLayout.class);
        target.paidDepositFeeTv = Utils.findRequiredViewAsType(view, R.id.paid_deposit_fee_tv, "field 'paidDepositFeeTv'", TextView.class);
        target.paidTailFeeRl = Utils.findRequiredViewAsType(view, R.id.paid_tail_fee_rl, "field 'paidTailFeeRl'", RelativeLayout.class);
        target.paidTailFeeTv = Utils.findRequiredViewAsType(view, R.id.paid_tail_fee_tv, "field 'paidTailFeeTv'", TextView.class);
        target.deliveryTimeDescRl = Utils.findRequiredViewAsType(view, R.id.delivery_time_desc_rl, "field 'deliveryTimeDescRl'", RelativeLayout.class);
        target.deliveryTimeDescTv = Utils.findRequiredViewAsType(view, R.id.delivery_time_desc_tv, "field 'deliveryTimeDescTv'", TextView.class);
        target.totalFeeRl = Utils.findRequiredViewAsType(view, R.id.total_fee_rl, "field 'totalFeeRl'", RelativeLayout.class);
        target.totalFeeTv = Utils.findRequiredViewAsType(view, R.id.total_fee_tv, "field 'totalFeeTv'", TextView.class);
        target.invoiceTitleTv = Utils.findRequiredViewAsType(view, R.id.invoice_title_tv, "field 'invoiceTitleTv'", TextView.class);
        target.taxpayerRl = Utils.findRequiredViewAsType(view, R.id.taxpayer_rl, "field 'taxpayerRl'", RelativeLayout.class);
        target.taxpayerTv = Utils.findRequiredViewAsType(view, R.id.taxpayer_tv, "field 'taxpayerTv'", TextView.class);
        // The button area is bound as a LinearLayout, so the layout must declare
        // order_button_gallery_layout with that class or a subclass of it.
        target.mButtonGallery = Utils.findRequiredViewAsType(view, R.id.order_button_gallery_layout, "field 'mButtonGallery'", LinearLayout.class);
        // These divider views use findRequiredView, which takes no class argument, so they are
        // stored as plain View and no cast check applies; only a missing id makes them fail.
        target.lineOne = Utils.findRequiredView(view, R.id.line_one, "field 'lineOne'");
        target.lineTwo = Utils.findRequiredView(view, R.id.line_two, "field 'lineTwo'");
        target.linThree = Utils.findRequiredView(view, R.id.lin_three, "field 'linThree'");
        target.lineFour = Utils.findRequiredView(view, R.id.line_four, "field 'lineFour'");
        target.lineFive = Utils.findRequiredView(view, R.id.line_five, "field 'lineFive'");
        target.lineSix = Utils.findRequiredView(view, R.id.line_six, "field 'lineSix'");
        // The remaining lookups follow the same required-and-cast rule; if any of these ids is
        // missing, the exception is thrown after every field above has already been assigned.
        target.liftingTimeTxt = Utils.findRequiredViewAsType(view, R.id.lifting_time_txt, "field 'liftingTimeTxt'", TextView.class);
        target.contactCustomerBtn = Utils.findRequiredViewAsType(view, R.id.contact_customer_btn, "field 'contactCustomerBtn'", SPDrawableTextView.class);
        target.storeNameTxtv = Utils.findRequiredViewAsType(view, R.id.store_name_txtv, "field 'storeNameTxtv'", TextView.class);
        target.orderStatusTxtv = Utils.findRequiredViewAsType(view, R.id.order_status_txtv, "field 'orderStatusTxtv'", TextView.class);
    }

    /**
     * Releases the activity's references to its views so they are not held past this binding, and
     * makes any repeated unbind call fail loudly.
     */
    @Override
    public void unbind() {
        // The field is copied into a local so it can be cleared before the per-view nulling, while
        // the rest of the method keeps working on the local copy.
        SPNormalOrderDetailActivity target = this.target;
        // A second unbind call reaches this check with a null target and throws, instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the views means any later unbind call fails at the
        // check above, even if this call is interrupted partway through.
        this.target = null;

        // Every field assigned in the two-argument constructor is nulled here, in the same order;
        // after this, any activity code that reads these fields sees null. A field added to the
        // constructor needs a matching line in this method.
        target.normalOrderDetailRl = null;
        target.addressRl = null;
        target.consigneeTv = null;
        target.addressTv = null;
        target.liftingLl = null;
        target.orderStatusView = null;
        target.connectLiftingView = null;
        target.liftingScanLl = null;
        target.stepImg2 = null;
        target.stepImg3 = null;
        target.stepImg4 = null;
        target.liftingTimeTv = null;
        target.liftingAddressTv = null;
        target.liftingUserTv = null;
        target.orderStatusTv = null;
        target.mProductList = null;
        target.callPhoneTv = null;
        target.orderAddressArrowImg = null;
        target.orderSnTv = null;
        target.addTimeTv = null;
        target.receiveAddressTv = null;
        target.receiveUserTv = null;
        target.payTypeTv = null;
        target.sendTypeTv = null;
        target.giveIntegralTv = null;
        target.userNoteTv = null;
        target.orderCloseRl = null;
        target.orderCloseTv = null;
        target.goodsFeeRl = null;
        target.goodsFeeTv = null;
        target.shippingFeeRl = null;
        target.shippingFeeTv = null;
        target.couponFeeRl = null;
        target.couponFeeTv = null;
        target.pointFeeRl = null;
        target.pointFeeTv = null;
        target.promFeeRl = null;
        target.promFeeTv = null;
        target.balanceFeeRl = null;
        target.balanceFeeTv = null;
        target.amountFeeRl = null;
        target.amountFeeTv = null;
        target.depositFeeRl = null;
        target.depositFeeTv = null;
        target.tailFeeRl = null;
        target.tailFeeTv = null;
        target.paidDepositFeeRl = null;
        target.paidDepositFeeTv = null;
        target.paidTailFeeRl = null;
        target.paidTailFeeTv = null;
        target.deliveryTimeDescRl = null;
        target.deliveryTimeDescTv = null;
        target.totalFeeRl = null;
        target.totalFeeTv = null;
        target.invoiceTitleTv = null;
        target.taxpayerRl = null;
        target.taxpayerTv = null;
        target.mButtonGallery = null;
        // The divider fields are cleared like the typed views, even though they were bound without
        // a cast.
        target.lineOne = null;
        target.lineTwo = null;
        target.linThree = null;
        target.lineFour = null;
        target.lineFive = null;
        target.lineSix = null;
        target.liftingTimeTxt = null;
        target.contactCustomerBtn = null;
        target.storeNameTxtv = null;
        // After this last field is cleared the binding holds no view references, and the object
        // cannot be reused, because its target is already null.
        target.orderStatusTxtv = null;
    }
}
