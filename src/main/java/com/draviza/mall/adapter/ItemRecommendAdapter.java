/*
 * Builds one banner page for ConvenientBanner as a grid of recommended products. createView
 * inflates the layout and keeps its GridView, and UpdateUI then gives that grid a new
 * ItemRecommendGoodsAdapter for the page's product list. For this reason createView must run on a
 * holder before UpdateUI.
 */
package com.draviza.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.draviza.mall.R;
import com.draviza.mall.model.SPProduct;

import java.util.List;

public class ItemRecommendAdapter implements Holder<List<SPProduct>> {

    private GridView recommendGoodsGrid;
    @Override
    public View createView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
        recommendGoodsGrid = inflate.findViewById(R.id.gv_recommend_goods);
        return inflate;
    }

    @Override
    public void UpdateUI(Context context, int position, List<SPProduct> data) {
        recommendGoodsGrid.setAdapter(new ItemRecommendGoodsAdapter(context,data));
    }
}
