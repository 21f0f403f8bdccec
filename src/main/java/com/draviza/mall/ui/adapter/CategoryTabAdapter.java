package com.draviza.mall.ui.adapter;

import android.view.View;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.Category;
import com.draviza.mall.databinding.ItemCategoryTabBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Category tabs down the side: the selected tab shows its marker line in red text; -1 selects none.
 */
public final class CategoryTabAdapter extends BaseBindingAdapter<Category, ItemCategoryTabBinding> {

    private int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseBindingHolder holder, @NotNull Category item) {
        ItemCategoryTabBinding binding = (ItemCategoryTabBinding) holder.binding;
        boolean selected = getItemPosition(item) == selectedPosition;
        binding.itemTitleName.setText(item.getMobile_name());
        binding.itemTitleName.setTextColor(getContext().getColor(selected ? R.color.btn_red_color : R.color.color_black_33));
        binding.highLinev.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
