/*
 * Leaf node for a tree list. type tells node kinds apart, and getChildNode returns null, so the
 * node has no children.
 */
package com.draviza.mall.bean.course;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CourseNodeBean extends BaseNode {
    public int type;
    public CourseNodeBean(int type){
        this.type = type;
    }
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
