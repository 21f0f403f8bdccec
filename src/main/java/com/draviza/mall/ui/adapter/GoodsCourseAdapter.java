/*
 * Lists course chapters from RootNode items, with the chapter number and title on one line and the
 * section count beneath.
 */
package com.draviza.mall.ui.adapter;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.node.RootNode;
import com.draviza.mall.databinding.ItemGoodsCourseBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoodsCourseAdapter extends BaseBindingAdapter<RootNode, ItemGoodsCourseBinding> {

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull RootNode item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemGoodsCourseBinding binding = (ItemGoodsCourseBinding) holder.binding;
        // The number and the title are joined by one space, e.g. num 3 and title "Basics" give "3
        // Basics".
        binding.tvName.setText(item.getNum() + " " + item.getTitle());
        // The count is wrapped in Chinese phrasing, so a section_num of 12 displays as "共12节".
        binding.tvContent.setText("共" + item.getSection_num() + "节");
    }
}
