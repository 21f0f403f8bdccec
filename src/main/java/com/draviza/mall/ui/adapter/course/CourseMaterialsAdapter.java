package com.draviza.mall.ui.adapter.course;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.node.RootNode;

import com.draviza.mall.ui.adapter.provider.CourseMaterialsProvider;
import com.draviza.mall.ui.adapter.provider.CourseRootProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\nJ%\u0010\u0007\u001a\u00020\u00052\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b", d2 = {"Lcom/draviza/mall/ui/adapter/course/CourseMaterialsAdapter;", "Lcom/chad/library/adapter/base/BaseNodeAdapter;", "", "Lf/d/a/c/a/s/d/b;", "data", "", "position", "L1", "(Ljava/util/List;I)I", "<init>", "()V", "app_yybRelease"}, k = 1, mv = {1, 5, 1})
public final class CourseMaterialsAdapter extends BaseNodeAdapter {
    public CourseMaterialsAdapter() {
        super(null);
        addFullSpanNodeProvider(new CourseRootProvider(false));
        addNodeProvider(new CourseMaterialsProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> list, int position) {
        Intrinsics.checkNotNullParameter(list, "data");
        com.chad.library.adapter.base.entity.node.BaseNode node = list.get(position);
        if (node instanceof RootNode) {
            return 0;
        }
        if (node instanceof CourseMaterialsBean) {
            return 1;
        }
        return -1;
    }
}
