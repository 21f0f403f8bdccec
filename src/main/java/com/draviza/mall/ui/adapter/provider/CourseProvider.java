package com.draviza.mall.ui.adapter.provider;

import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.ui.adapter.course.CourseNodeAdapter;

/** One section of a course catalogue: the course tree's section row (CourseNodeAdapter.CourseItemProvider). */
public class CourseProvider extends CourseNodeAdapter.CourseItemProvider {
    /** On a goods page the section's book/cancel/learn events are the page's own (SHOP_*). */
    private final boolean shop;

    public CourseProvider(boolean shop) {
        // The section row is an inner class of the course tree's adapter.
        new CourseNodeAdapter().super();
        this.shop = shop;
    }

    @Override
    protected void post(EventCode code, String msg, int arg1) {
        if (shop) {
            code = code == EventCode.DO_APPOMENT ? EventCode.SHOP_DO_APPOMENT
                    : code == EventCode.CANCEL_APPOMENT ? EventCode.SHOP_CANCEL_APPOMENT
                    : code == EventCode.LEARN_RECORD ? EventCode.SHOP_LEARN_RECORD : code;
        }
        super.post(code, msg, arg1);
    }
}
