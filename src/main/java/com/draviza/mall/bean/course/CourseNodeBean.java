package com.draviza.mall.bean.course;

import f.d.a.c.a.s.d.b_2;

import java.util.List;

import o.c.a.e_2;

public class CourseNodeBean extends b_2 {
    public int type;
    public CourseNodeBean(int type){
        this.type = type;
    }
    /**
     * Always null, so this node has no child nodes.
     */
    @e_2
    @Override
    public List<b_2> getChildNode() {
        return null;
    }
}
