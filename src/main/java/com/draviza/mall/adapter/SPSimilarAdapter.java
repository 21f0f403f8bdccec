/*
 * Binds SPProduct items to item_similar_product cells and splits taps. A tap on the cell goes to
 * onItemClick, and a tap on similar_btn goes to onSimilarClick, each with the item at that
 * position. updateData copies the given list, so later changes by the caller do not touch the
 * shown data. Pictures come from a thumbnail template filled through getThumbnail with the goods
 * ID.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.utils.SPCommonUtils;

import java.util.ArrayList;
import java.util.List;

/** Grid of goods similar to a collected one: picture, name, price; a tap opens, the button finds goods like it. */
public class SPSimilarAdapter extends BaseQuickAdapter<SPProduct, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SPProduct product);

        void onSimilarClick(SPProduct product);
    }

    public SPSimilarAdapter(Context context, OnItemClickListener listener) {
        super(R.layout.item_similar_product);
        // Registering similar_btn as a child click view is what lets its taps reach the child
        // listener set below.
        addChildClickViewIds(R.id.similar_btn);
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(getItem(position)));
        setOnItemChildClickListener((adapter, view, position) -> listener.onSimilarClick(getItem(position)));
    }

    public void updateData(List<SPProduct> products) {
        setList(products == null ? null : new ArrayList<>(products));
    }

    @Override
    protected void convert(BaseViewHolder helper, SPProduct item) {
        helper.setText(R.id.product_name_txtv, item.getGoodsName())
                .setText(R.id.product_price_txtv, "￥" + item.getGoodsPrice());
        String url = SPCommonUtils.getThumbnail("https://www.mall.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", item.getGoodsID());
        // fitCenter scales the whole picture into the cell. DiskCacheStrategy.ALL keeps both the
        // downloaded and the resized image on disk, so scrolling back reuses them without another
        // download.
        Glide.with(getContext()).load(url).fitCenter().placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.product_pic_imgv));
    }
}
