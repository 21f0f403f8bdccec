/*
 * Writes each string into item_title_name of the item_course_select_content row; BaseQuickAdapter
 * inflates the row, and the item is the text itself.
 */
package com.draviza.mall.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;

/** Hot search words, one tag each. */
public final class CourseHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CourseHotAdapter() {
        super(R.layout.item_course_select_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.item_title_name, item);
    }
}
