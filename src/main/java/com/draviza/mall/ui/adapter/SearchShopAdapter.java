package com.draviza.mall.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.StoreBean;
import com.draviza.mall.databinding.ItemSearchShopBinding;
import com.draviza.mall.ui.activity.shop.ProductDetailsActivity;
import com.draviza.mall.utils.ImageUtils;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/draviza/mall/ui/adapter/SearchShopAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/StoreBean;", "Lcom/draviza/mall/databinding/ItemSearchShopBinding;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "item", "Li/k2;", "H1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/StoreBean;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class SearchShopAdapter extends BaseBindingAdapter<StoreBean, ItemSearchShopBinding> {
    public SearchShopAdapter() {
        super();
    }

    private static final void openProductDetails(SearchShopAdapter searchShopAdapter, StoreProductGrideAdapter storeProductGrideAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(searchShopAdapter, "this$0");
        Intrinsics.checkNotNullParameter(storeProductGrideAdapter, "$madapter");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapterm");
        Intrinsics.checkNotNullParameter(view, "view");
        ProductDetailsActivity.Companion.start(searchShopAdapter.getContext(), storeProductGrideAdapter.getItem(position).getGoods_id());
    }

    @Override
    public void convert(@NotNull BaseBindingHolder baseBindingHolder, @NotNull StoreBean storeBean) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(storeBean, "item");
        ItemSearchShopBinding binding = (ItemSearchShopBinding) baseBindingHolder.binding;
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        String store_avatar = storeBean.getStore_avatar();
        ShapeableImageView shapeableImageView = binding.shopLogoImg;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "shopLogoImg");
        imageUtils.setImage(store_avatar, shapeableImageView, getContext(), R.drawable.icon_place_big);
        binding.shopNameTv.setText(storeBean.getStore_name());
        binding.shopYearTv.setText(storeBean.getYear());
        binding.shopGoodsNumberTv.setText(getContext().getResources().getString(R.string.shop_goodscount, Integer.valueOf(storeBean.getStore_goodscount())));
        if (storeBean.is_own_shop() == 1) {
            binding.shopTypeTv.setVisibility(0);
        } else {
            binding.shopTypeTv.setVisibility(8);
        }
        if (!storeBean.getRecommend_goods().isEmpty()) {
            binding.storeProductList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            StoreProductGrideAdapter storeProductGrideAdapter = new StoreProductGrideAdapter();
            binding.storeProductList.setAdapter(storeProductGrideAdapter);
            storeProductGrideAdapter.setList(storeBean.getRecommend_goods());
            storeProductGrideAdapter.setOnItemClickListener((quickAdapter, view, position) -> openProductDetails(this, storeProductGrideAdapter, quickAdapter, view, position));
        } else {
            binding.storeProductList.setAdapter(null);
        }
    }
}
