/*
 * Represents one expandable coupon group in a node tree from the BaseRecyclerViewAdapterHelper
 * node API. The coupon data sits in section, while the children the tree shows are a separate list
 * set through setChildNode.
 */
package com.draviza.mall.bean.node;

import com.draviza.mall.bean.CouponBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CouponRootNode extends BaseExpandNode implements NodeFooterImp  {
    private List<BaseNode> childNode;
    private String id;
    private ArrayList<CouponBean> section;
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
        // Null until setChildNode runs; the list is returned as stored.
        return this.childNode;
    }

    public String getId() {
        return this.id;
    }

    public ArrayList<CouponBean> getSection() {
        return this.section;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Not derived from section; keeping the two in step is up to the caller.
     */
    public void setChildNode(List<BaseNode> list) {
        this.childNode = list;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setSection(ArrayList<CouponBean> couponBeans) {
        this.section = couponBeans;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
