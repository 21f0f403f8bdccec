package com.draviza.mall.widgets;

/** Where a view stood on screen (x, y) and its size, kept to animate a preview from it. */
public class ViewAttr {
    public int x;
    public int y;
    public int width;
    public int height;
}
