/*
 * Shows a list of PhotoInfo items as images in the item_express_comment layout, loading each
 * item's picture into its ImageView with Glide.
 */
package com.draviza.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.entity.PhotoInfo;
import com.draviza.mall.utils.SPUtils;

import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {
    public ExpressAdapter(List<PhotoInfo> data) {
        super(R.layout.item_express_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhotoInfo item) {
        ImageView imageView = baseViewHolder.findView(R.id.item_img);
        // A url that already starts with "http" is loaded as it stands; any other value is treated
        // as a path and turned into a full address by SPUtils.getImageUrl.
        String url = item.url.startsWith("http") ? item.url : SPUtils.getImageUrl(item.url);
        Glide.with(imageView).load(url).into(imageView);
    }
}
