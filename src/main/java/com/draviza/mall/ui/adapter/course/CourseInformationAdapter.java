package com.draviza.mall.ui.adapter.course;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draviza.mall.R;
import com.draviza.mall.base.adapter.BaseBindingAdapter;
import com.draviza.mall.bean.course.CourseMaterialisDetialBean;
import com.draviza.mall.databinding.ItemCourseMaterialsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\f", d2 = {"Lcom/draviza/mall/ui/adapter/course/CourseInformationAdapter;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter;", "Lcom/draviza/mall/bean/course/CourseMaterialisDetialBean;", "Lcom/draviza/mall/databinding/ItemCourseMaterialsBinding;", "Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;", "holder", "item", "Li/k2;", "H1", "(Lcom/draviza/mall/base/adapter/BaseBindingAdapter$BaseBindingHolder;Lcom/draviza/mall/bean/course/CourseMaterialisDetialBean;)V", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class CourseInformationAdapter extends BaseBindingAdapter<CourseMaterialisDetialBean, ItemCourseMaterialsBinding> {
    public CourseInformationAdapter() {
        super();
        addChildClickViewIds(R.id.btn_download, R.id.btn_check);
    }

    @Override
    public void convert(@NotNull BaseBindingAdapter.BaseBindingHolder baseBindingHolder, @NotNull CourseMaterialisDetialBean courseMaterialisDetialBean) {
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(courseMaterialisDetialBean, "item");
        ItemCourseMaterialsBinding binding = (ItemCourseMaterialsBinding) baseBindingHolder.binding;
        binding.btnDownload.setVisibility(8);
        binding.btnCheck.setVisibility(0);
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.tvContent.setText(courseMaterialisDetialBean.getName());
        TextView textView = binding.tvFileNumber;
        textView.setText(courseMaterialisDetialBean.getCreated_at() + "  " + courseMaterialisDetialBean.getSize() + "M");
    }
}
