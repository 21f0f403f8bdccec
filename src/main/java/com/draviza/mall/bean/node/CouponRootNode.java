package com.draviza.mall.bean.node;

import com.draviza.mall.bean.CouponBean;

import f.d.a.c.a.s.d.a_2;
import f.d.a.c.a.s.d.b_2;
import f.d.a.c.a.s.d.c_2;

import java.util.ArrayList;
import java.util.List;

import o.c.a.Nullable;

public class CouponRootNode extends a_2 implements c_2  {
    private List<b_2> childNode;
    private String id;
    private ArrayList<CouponBean> section;
    private String title;

    /**
     * Always returns null, so this node never supplies a footer.
     */
    @Override
    @Nullable
    public b_2 getFooterNode() {
        return null;
    }

    /**
     * Returns whatever setChildNode stored, or null before that. It is not built from section.
     */
    @Override
    @Nullable
    public List<b_2> getChildNode() {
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

    public void setChildNode(List<b_2> list) {
        this.childNode = list;
    }

    public void setId(String str) {
        this.id = str;
    }

    /**
     * Only replaces section. childNode is not updated, so the two lists can differ.
     */
    public void setSection(ArrayList<CouponBean> couponBeans) {
        this.section = couponBeans;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
