/*
 * Writes each search result's name into the tv_result text view of the item_calendar_search_result
 * row. BaseQuickAdapter inflates the row and calls convert for each item.
 */
package com.draviza.mall.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.bean.course.CourseSearchResultInfo;

/** Exams found by a search, by name. */
public final class CalendarSearchResultAdapter extends BaseQuickAdapter<CourseSearchResultInfo, BaseViewHolder> {
    public CalendarSearchResultAdapter() {
        super(R.layout.item_calendar_search_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseSearchResultInfo item) {
        holder.setText(R.id.tv_result, item.getName());
    }
}
