/*
 * Binds each SPRegistration to a list row showing the store name, the product name and price, the
 * registrant's name with the converted add time, the phone number and the product image. The
 * cancel view is registered for child clicks, so the host receives it through the adapter's
 * child-click listener.
 */
package com.draviza.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.model.shop.SPRegistration;
import com.draviza.mall.utils.SPUtils;

import java.util.List;

public class MyRegistrationAdapter extends BaseQuickAdapter<SPRegistration, BaseViewHolder> {
    public MyRegistrationAdapter(List<SPRegistration> mData) {
        super(R.layout.item_my_registration, mData);
        addChildClickViewIds(R.id.tv_cancel);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPRegistration item) {
        // getStore and getGoods are chained without checks, so each registration needs both a
        // store and goods.
        helper.setText(R.id.tv_title, item.getStore().getStore_name())
                .setText(R.id.product_name_txtv, item.getGoods().getGoods_name())
                .setText(R.id.product_price_txtv, "￥ " + item.getGoods().getShop_price())
                .setText(R.id.tv_registration_date, item.getUsername() + ":" + SPUtils.convertFullTimeFromPhpTime(item.getAddtime()))
                .setText(R.id.tv_phone, item.getUsermobile());

        // The image URL is built from original_img by SPUtils.getTotalUrl. The placeholder shows
        // until the image loads, and DiskCacheStrategy.ALL stores both the source and the resized
        // result on disk.
        Glide.with(getContext())
                .load(SPUtils.getTotalUrl(item.getGoods().getOriginal_img()))
                .fitCenter()
                .placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(R.id.iv_image));

    }
}
