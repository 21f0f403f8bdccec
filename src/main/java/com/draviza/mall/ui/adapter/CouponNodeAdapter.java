/*
 * Shows coupons as a two-level node list in which root nodes head groups of coupon entries.
 * getItemType maps each node's class to a view type, and BaseNodeAdapter uses that type to pick
 * the provider registered in the constructor to render it.
 */
package com.draviza.mall.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.draviza.mall.bean.CouponBean;
import com.draviza.mall.bean.node.CouponRootNode;

import com.draviza.mall.ui.adapter.provider.CouponProvider;
import com.draviza.mall.ui.adapter.provider.CouponRootProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CouponNodeAdapter extends BaseNodeAdapter {
    public CouponNodeAdapter() {
        super(null,1,null);
        // Registered as full-span so that root headers cover the whole row when the list uses a
        // grid layout.
        addFullSpanNodeProvider(new CouponRootProvider());
        addNodeProvider(new CouponProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Returns 0 for root nodes and 1 for coupons. Any other node gets -1, and no provider is
        // registered here for -1.
        BaseNode node = data.get(position);
        if (node instanceof CouponRootNode){
            return 0;
        }else if (node instanceof CouponBean){
            return 1;
        }
        return -1;
    }
}
