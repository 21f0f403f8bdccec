/*
 * Represents one expandable course group in a node tree from the BaseRecyclerViewAdapterHelper
 * node API. Course materials sit in section, while the children the tree shows are a separate list
 * set through setChildNode. The remaining fields are plain values with no logic tying them
 * together.
 */
package com.draviza.mall.bean.node;

import com.draviza.mall.bean.course.CourseMaterialsBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RootNode extends BaseExpandNode implements NodeFooterImp {

    private List<BaseNode> childNode;
    private String course_id;
    private String id;
    /**
     * Kept as an int flag rather than a boolean; no allowed values are enforced here.
     */
    private int is_buy;
    private String num;
    private ArrayList<CourseMaterialsBean> section;
    /**
     * Stored independently of section, so nothing keeps it equal to section's size; num above is a
     * String holding its own unrelated value.
     */
    private int section_num;
    private String title;

    @Override
    @Nullable
    public BaseNode getFooterNode() {
        // Returning null tells the node API this group has no footer node.
        return null;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        // Null until setChildNode runs, and returned as the stored reference, not a copy.
        return this.childNode;
    }

    public String getCourse_id() {
        return this.course_id;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_buy() {
        return this.is_buy;
    }

    public String getNum() {
        return this.num;
    }

    public ArrayList<CourseMaterialsBean> getSection() {
        return this.section;
    }

    public int getSection_num() {
        return this.section_num;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Does not rebuild or check section; the caller decides how materials map to child nodes.
     */
    public void setChildNode(List<BaseNode> list) {
        this.childNode = list;
    }

    public void setCourse_id(String str) {
        this.course_id = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIs_buy(int isBuy) {
        this.is_buy = isBuy;
    }

    public void setNum(String str) {
        this.num = str;
    }

    public void setSection(ArrayList<CourseMaterialsBean> material) {
        this.section = material;
    }

    public void setSection_num(int sectionNum) {
        this.section_num = sectionNum;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
