/*
 * Binds each Category to a list row and shows only its mobile name in the title text; nothing else
 * in the item is read.
 */
package com.draviza.mall.ui.adapter;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.Category;
import com.draviza.mall.databinding.ItemCategoryContentBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryContentAdapter extends BaseBindingAdapter<Category,ItemCategoryContentBinding> {

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull Category item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemCategoryContentBinding binding = (ItemCategoryContentBinding) holder.binding;
        // The view is overwritten on every bind, so a recycled row never keeps the previous
        // category's name.
        binding.itemTitleName.setText(item.getMobile_name());
    }
}
