/*
 * Builds a pick-up code popup for an order. The constructor stores the order and an optional
 * Base64 image string, then init fills a separate styled Dialog from a layout with that image, a
 * QR code and the order's text fields. show() displays that inner dialog, so callers construct the
 * object and then call show().
 */
package com.draviza.mall.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.draviza.mall.R;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.utils.SPUtils;
import com.draviza.mall.utils.SPStringUtils;

public class LadingCodeDialog extends Dialog {
    private Dialog dialog;
    private SPOrder order;
    private String selfliftCode;

    public LadingCodeDialog(Context context, SPOrder mOrder, String mSelfliftCode) {
        super(context);
        order = mOrder;
        if (mSelfliftCode!=null){
            selfliftCode = mSelfliftCode;
        }

        dialog = new Dialog(context, R.style.DialogStyle);
        init(context);
    }
    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.self_lifting_dialog_layout, null);
        ImageView barCodeImg = view.findViewById(R.id.bar_code_img);
        TextView ladingCodeTv = view.findViewById(R.id.lading_code_tv);
        ImageView ladingQrCodeImg = view.findViewById(R.id.lading_qr_code_img);
        TextView liftingUserTv = view.findViewById(R.id.lifting_user_tv);
        TextView liftingAddressTv = view.findViewById(R.id.lifting_address_tv);
        TextView liftingTimeTv = view.findViewById(R.id.lifting_time_tv);
        TextView orderSnTv = view.findViewById(R.id.order_sn_tv);
        TextView orderAmountTv = view.findViewById(R.id.order_amount_tv);
        TextView shopNameTv = view.findViewById(R.id.shop_name);

        // The code string is Base64 image data, and decoding it gives the bitmap shown in the bar
        // code slot. With no code, the slot keeps its layout default.
        if (selfliftCode != null) {
            byte[] imgByte = Base64.decode(selfliftCode, Base64.DEFAULT);
            Bitmap bitmap = new BitmapFactory().decodeByteArray(imgByte, 0, imgByte.length);
            barCodeImg.setImageBitmap(bitmap);
        }

        // The QR payload is a fixed base URL followed by the order's wxQr, or by nothing when wxQr
        // is null or empty.
        String urlStr = "https://www.shop.example/"
                +((order.getWxQr()!=null && !SPStringUtils.isEmpty(order.getWxQr())) ? order.getWxQr():"");
        Bitmap qrCode = SPUtils.createQRImage(urlStr, 200, 200);
        ladingQrCodeImg.setImageBitmap(qrCode);

        liftingUserTv.setText("提货人："+order.getConsignee()+"   "+order.getMobile());
        // getLiftingAddress() and getLiftingOrder() must return objects here, since their members
        // are read directly.
        liftingAddressTv.setText("提货地址："+order.getAddressRegion()+ order.getLiftingAddress().getShopAddress());
        liftingTimeTv.setText("提货时间："+order.getLiftingOrder().getTakeTime());
        orderSnTv.setText("订单编号："+order.getOrderSN());
        // Only the first product's name is shown; an order with no products hides the row.
        if (order.getProducts().size()>0){
            shopNameTv.setText("商品名称："+((SPProduct) order.getProducts().get(0)).getGoodsName());
        }else {
            shopNameTv.setVisibility(View.GONE);
        }

        orderAmountTv.setText("实付金额："+order.getOrderAmount()+"元");

        dialog.setContentView(view);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height from the content,
        // centred vertically; a tap outside closes it.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.horizontalMargin = 0.0f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(true);

    }
    /**
     * Shows the inner dialog built in init, not this Dialog instance.
     */
    @Override
    public void show() {
        dialog.show();
    }
}
