package com.draviza.mall.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.databinding.ItemGoodsCourseContentBinding;
import com.draviza.mall.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/draviza/mall/ui/adapter/GoodsCourseContentAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/course/CourseMaterialsBean;", "Lcom/draviza/mall/databinding/ItemGoodsCourseContentBinding;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "item", "Li/k2;", "H1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/course/CourseMaterialsBean;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class GoodsCourseContentAdapter extends BaseBindingAdapter<CourseMaterialsBean, ItemGoodsCourseContentBinding> {
    public GoodsCourseContentAdapter() {
        super();
    }

    @Override
    public void convert(@NotNull BaseBindingHolder baseBindingHolder, @NotNull CourseMaterialsBean courseMaterialsBean) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(courseMaterialsBean, "item");
        ItemGoodsCourseContentBinding binding = (ItemGoodsCourseContentBinding) baseBindingHolder.binding;
        binding.tvName.setText(courseMaterialsBean.getTitle());
        TextView textView = binding.tvLabel;
        Integer section_type = courseMaterialsBean.getSection_type();
        textView.setText((section_type != null && section_type.intValue() == 1) ? "直播课" : (section_type != null && section_type.intValue() == 2) ? "录播课" : (section_type != null && section_type.intValue() == 3) ? "面授课" : "其他");
        if (TextUtils.isEmpty(courseMaterialsBean.getStart_time()) || TextUtils.isEmpty(courseMaterialsBean.getDate()) || TextUtils.isEmpty(courseMaterialsBean.getEnd_time())) {
            binding.tvTime.setVisibility(8);
        } else {
            String week = DateUtils.dateToWeek(courseMaterialsBean.getDate());
            String start_time = DateUtils.getReadPacketTime(DateUtils.str2Long(courseMaterialsBean.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            String end_time = DateUtils.getReadPacketTime(DateUtils.str2Long(courseMaterialsBean.getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
            binding.tvTime.setVisibility(0);
            binding.tvTime.setText(courseMaterialsBean.getDate() + ' ' + week + ' ' + start_time + '-' + end_time);
        }
        if (TextUtils.isEmpty(courseMaterialsBean.getFace_course_addr())) {
            binding.tvLocation.setVisibility(8);
            return;
        }
        binding.tvLocation.setVisibility(0);
        binding.tvLocation.setText(courseMaterialsBean.getFace_course_addr());
    }
}
