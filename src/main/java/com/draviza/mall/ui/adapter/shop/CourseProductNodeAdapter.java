/*
 * Shows course materials as a tree list. Root nodes are drawn full-width by RootNodeProvider and
 * course material beans by CourseProvider. getItemType picks the provider for each row from the
 * node's class.
 */
package com.draviza.mall.ui.adapter.shop;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.draviza.mall.bean.course.CourseMaterialsBean;
import com.draviza.mall.bean.node.RootNode;

import com.draviza.mall.ui.adapter.provider.CourseProvider;
import com.draviza.mall.ui.adapter.provider.RootNodeProvider;

import java.util.List;

public final class CourseProductNodeAdapter extends BaseNodeAdapter {
    public CourseProductNodeAdapter() {
        super(null);
        // Full-span registration makes root rows take the whole row width in a grid layout, while
        // course rows use ordinary cells.
        addFullSpanNodeProvider(new RootNodeProvider(false));
        addNodeProvider(new CourseProvider(true));
    }

    // 根节点为类型 0，课程资料为类型 1，其余为 -1
    @Override
    public int getItemType(List<? extends com.chad.library.adapter.base.entity.node.BaseNode> list, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode node = list.get(position);
        if (node instanceof RootNode) {
            return 0;
        }
        return node instanceof CourseMaterialsBean ? 1 : -1;
    }
}
