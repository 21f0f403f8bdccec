/*
 * A ListView that asks for the full height of all its rows when measured, so inside a scrolling
 * parent it expands instead of scrolling.
 */
package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 特别说明：
        // MeasureSpec.AT_MOST模式   表示子布局可以根据需求去确定它的大小  不能超过父控件上限
        // MeasureSpec.EXACTLY模式   表示子布局指定了一个精确的大小（将大小定为多少就是多少）
        // MeasureSpec.UNSPECIFIED   表示父控件没有给子控件施加任何大小限制（只是不使用控制测量）
        //  就是说你的listview高度不是写死的  wrap_content 是不准确的值
        // 所以通过这个来测量高度
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the height is replaced, with the largest
        // size that a MeasureSpec's 30 size bits can hold.
        super.onMeasure(widthMeasureSpec, expandSpec);//重新测量之后的规格
    }
}
