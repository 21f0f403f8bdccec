package com.draviza.mall.ui.adapter.provider;

/** Chapter head of a goods page's course catalogue: the course tree's chapter head. */
public class RootNodeProvider extends CourseRootProvider {
    public RootNodeProvider(boolean showBuy) {
        super(showBuy);
    }
}
