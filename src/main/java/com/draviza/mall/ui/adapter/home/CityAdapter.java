/*
 * Binds each City into a grid cell through view binding, labelling the first position with a fixed
 * whole-area text and every other position with the city name. When a selected city has been given
 * through setSelectedCity, each cell's background is chosen by comparing names with it, so the
 * selection must be set before the items are bound.
 */
package com.draviza.mall.ui.adapter.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.databinding.ItemCityBinding;
import com.zaaach.citypicker.model.City;

import java.util.Objects;

public final class CityAdapter extends  BaseBindingAdapter<City, ItemCityBinding>{

    /**
     * City whose name marks the highlighted cell; null means backgrounds are left untouched.
     */
    @Nullable
    private City selectedCity;


    public CityAdapter() {
        super();

    }

    @Override
    public void convert(@NonNull BaseBindingHolder holder, @NonNull City item) {

        // The position is looked up from the item itself rather than taken from the holder, and
        // only position 0 gets the fixed label.
        int position = getItemPosition(item);
        ItemCityBinding binding = (ItemCityBinding) holder.binding;

        if (position == 0) {
            binding.tvCity.setText("全城");
        } else {
            binding.tvCity.setText(item.getName());
        }

        // With no selected city no background is set, so a cell keeps the layout's own background
        // or one left by a recycled view.
        if (selectedCity != null){
            // Matching is by name only, through a null-safe equality check, so a city with a null
            // name matches a selected city whose name is also null.
            if (Objects.equals(item.getName(), selectedCity == null ? null : selectedCity.getName())){
                binding.tvCity.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.shape_city_uncheck));
            } else {
                binding.tvCity.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.cp_grid_item_bg));

            }
        }


    }

    /**
     * Stores the selection without refreshing; it only affects cells bound after this call.
     */
    public final void setSelectedCity(@NonNull City city){
        selectedCity = city;
    }

}
