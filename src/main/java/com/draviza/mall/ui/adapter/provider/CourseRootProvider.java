package com.draviza.mall.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.ui.adapter.course.CourseNodeAdapter;

import org.jetbrains.annotations.NotNull;

/** Chapter head of a course tree (CourseNodeAdapter.SectionHeadProvider); without showBuy it offers no buying. */
public class CourseRootProvider extends CourseNodeAdapter.SectionHeadProvider {
    private final boolean showBuy;

    public CourseRootProvider(boolean showBuy) {
        // The chapter head is an inner class of the course tree's adapter.
        new CourseNodeAdapter().super();
        this.showBuy = showBuy;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        super.convert(helper, data);
        if (!showBuy) {
            helper.setGone(R.id.btn_buy, true);
        }
    }
}
