package com.draviza.mall.ui.adapter.provider;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draviza.mall.R;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.event.EventCode;
import com.draviza.mall.bean.event.EventMessage;
import com.draviza.mall.helper.EventBusHelper;
import com.draviza.mall.ui.activity.VideoActivity;
import com.draviza.mall.ui.activity.live.LiveWatchActivity;
import com.draviza.mall.utils.ImageUtils;

import org.jetbrains.annotations.NotNull;

/**
 * One section of a course catalogue. section_type: 1 live, 2 recorded, 4 face-to-face, else mixed;
 * live_status: 1 not started, 2 live, else ended; is_buy 1 bought / 2 not bought; is_free 1 free
 * trial; is_audition 1 booked. A not-bought section shows its buy prompt and only a free trial.
 */
public class CourseProvider extends BaseNodeProvider {
    /** On a goods page the section's book/cancel/learn events are the page's own (SHOP_*). */
    private final boolean shop;

    public CourseProvider() {
        this(false);
    }

    public CourseProvider(boolean shop) {
        this.shop = shop;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_courselist;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        CourseMaterialsBean bean = (CourseMaterialsBean) data;
        int type = bean.getSection_type() == null ? 0 : bean.getSection_type();
        boolean bought = bean.is_buy() != null && bean.is_buy() == 1;
        boolean free = bean.is_free() != null && bean.is_free() == 1;
        helper.setText(R.id.course_name_tv, bean.getTitle());
        helper.setText(R.id.course_teacher_name_tv, bean.getTeacher_name());
        ImageUtils.INSTANCE.setImage(bean.getTeacher_photo(), helper.getView(R.id.course_teacher_img), getContext(), R.drawable.ic_header_defaut);
        helper.setText(R.id.course_type_tv, type == 1 ? "直播课" : type == 2 ? "录播课" : type == 4 ? "面授课" : "混合课");
        helper.setText(R.id.course_time_tv, type == 2 ? "时长  " + bean.getResources_duration()
                : bean.getDate() + "   " + bean.getStart_time() + "-" + bean.getEnd_time());
        TextView location = helper.getView(R.id.location_tv);
        location.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        location.setText(bean.getFace_course_addr());
        helper.getView(R.id.course_study_progress_ll).setVisibility(View.GONE);
        TextView lamp = helper.getView(R.id.course_living_status_btn);
        lamp.setVisibility(bought ? View.GONE : View.VISIBLE);
        lamp.setText(type == 1 ? "未购买" : "去购买");
        lamp.setOnClickListener(v -> EventBusHelper.post(new EventMessage(EventCode.COURSE_TO_BUY, bean.getCourse_id())));
        helper.getView(R.id.course_data_btn).setVisibility(bought ? View.VISIBLE : View.GONE);
        helper.setText(R.id.course_data_btn, "资料");
        String action = action(bean, type, bought, free);
        helper.getView(R.id.course_appointment_btn).setVisibility(action == null ? View.GONE : View.VISIBLE);
        helper.setText(R.id.course_appointment_btn, action == null ? "" : action);
        // Listeners of their own: the catalogue's adapter holds an item-child listener, which keeps
        // a provider's child clicks from being bound.
        helper.getView(R.id.course_data_btn).setOnClickListener(v -> onClick(v, bean));
        helper.getView(R.id.course_appointment_btn).setOnClickListener(v -> onClick(v, bean));
    }

    /** The section's button, or none: a not-bought section without a free trial has only its buy prompt. */
    private static String action(CourseMaterialsBean bean, int type, boolean bought, boolean free) {
        if (!bought && !free) return null;
        if (type == 1) {
            if (bean.getLive_status() == 1) return bean.is_audition() != null && bean.is_audition() == 1 ? "取消预约" : "预约直播";
            return bean.getLive_status() == 2 ? "看直播" : "已结束";
        }
        if (type == 2) return bought ? "看录播" : "免费试看";
        return null;
    }

    private void onClick(View view, CourseMaterialsBean bean) {
        if (view.getId() == R.id.course_data_btn) {
            // CourseMaterialsActivity, by name: it waits on screens of other areas to compile.
            getContext().startActivity(new Intent().setClassName(getContext(), "com.draviza.mall.ui.activity.course.CourseMaterialsActivity")
                    .putExtra("GOODS_ID", bean.getCourse_id()));
            return;
        }
        boolean bought = bean.is_buy() != null && bean.is_buy() == 1;
        String action = ((TextView) view).getText().toString();
        switch (action) {
            case "预约直播":
                EventBusHelper.post(new EventMessage(shop ? EventCode.SHOP_DO_APPOMENT : EventCode.DO_APPOMENT, "appointment", bean.getId()));
                break;
            case "取消预约":
                EventBusHelper.post(new EventMessage(shop ? EventCode.SHOP_CANCEL_APPOMENT : EventCode.CANCEL_APPOMENT, "cancel", bean.getId()));
                break;
            case "看直播":
                EventBusHelper.post(new EventMessage(shop ? EventCode.SHOP_LEARN_RECORD : EventCode.LEARN_RECORD, "live", bean.getId()));
                LiveWatchActivity.startWithSection(getContext(), bean.getRoom_id(), null, !bought, String.valueOf(bean.getId()));
                break;
            case "看录播":
            case "免费试看":
                EventBusHelper.post(new EventMessage(shop ? EventCode.SHOP_LEARN_RECORD : EventCode.LEARN_RECORD, "video", bean.getId()));
                VideoActivity.Companion.startWithTitle(getContext(), bean.getResources_url(), bean.getTitle());
                break;
            default:
                break;
        }
    }
}
