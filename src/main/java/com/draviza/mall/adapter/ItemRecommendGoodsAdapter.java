/*
 * Turns a list of SPProduct into grid cells. It reuses a recycled cell when the grid offers one
 * and inflates item_recommend_goods otherwise. Each bind writes the name and a price prefixed with
 * ￥. It then passes a thumbnail template and the goods ID to getThumbnail and has Glide load the
 * returned address into the cell's image, with a placeholder drawable shown meanwhile.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draviza.mall.R;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.utils.SPCommonUtils;

import java.util.List;

/** One page of recommended goods in a grid: picture, name, price. */
public class ItemRecommendGoodsAdapter extends BaseAdapter {
    private final Context context;
    private final List<SPProduct> products;

    public ItemRecommendGoodsAdapter(Context context, List<SPProduct> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the grid never calls getItem or getView for it.
        return products == null ? 0 : products.size();
    }

    @Override
    public SPProduct getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only a missing cell is inflated. A recycled one keeps its views and just gets new text
        // and a new image below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recommend_goods, parent, false);
        }
        SPProduct product = getItem(position);
        ((TextView) view.findViewById(R.id.product_name_txtv)).setText(product.getGoodsName());
        ((TextView) view.findViewById(R.id.product_price_txtv)).setText("￥" + product.getGoodsPrice());
        // The template has two %d slots and one %s slot. The template and the goods ID both go to
        // getThumbnail, and the returned string is the address Glide loads.
        String url = SPCommonUtils.getThumbnail("https://www.shop.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", product.getGoodsID());
        // Loading into a reused ImageView makes Glide drop any request still pending for that
        // view, so a scrolled-away product's picture cannot land in this cell.
        Glide.with(context).load(url).placeholder(R.drawable.icon_product_null).into((ImageView) view.findViewById(R.id.product_pic_imgv));
        return view;
    }
}
