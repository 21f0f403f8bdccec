/*
 * Shows course material as a node tree with root headers and material entries. getItemType maps a
 * RootNode to type 0 and a CourseMaterialsBean to type 1, and the base adapter renders each type
 * with the matching provider added in the constructor.
 */
package com.draviza.mall.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.node.RootNode;

import com.draviza.mall.ui.adapter.provider.CourseProvider;
import com.draviza.mall.ui.adapter.provider.CourseRootProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CourseNodeAdapter extends BaseNodeAdapter {
    public CourseNodeAdapter() {
        super(null);
        // The root provider is added as full-span so that group headers span every column in a
        // grid layout.
        addFullSpanNodeProvider(new CourseRootProvider());
        addNodeProvider(new CourseProvider());
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Dispatch is by runtime class. A node of any other class gets type -1, which none of the
        // providers registered here handle.
        BaseNode node = list.get(i);
        if (node instanceof RootNode) {
            return 0;
        } else if (node instanceof CourseMaterialsBean) {
            return 1;
        }
        return -1;
    }

    public final void refresh() {}

}
