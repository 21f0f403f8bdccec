package com.draviza.mall.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A row of a sectioned list: a header or an item, with the bean it shows. */
public class ShopCartSection implements SectionEntity {
    private final boolean isHeader;
    private Object beanData;

    public ShopCartSection(boolean isHeader, Object beanData) {
        this.isHeader = isHeader;
        this.beanData = beanData;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getBeanData() {
        return beanData;
    }

    public void setBeanData(Object beanData) {
        this.beanData = beanData;
    }
}
