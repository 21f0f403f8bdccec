/*
 * Spaces the items of a staggered grid that sits below a fixed number of header items, and gives
 * the headers no spacing. Each item's span index picks its margins: the last column gets the outer
 * right margin and a narrow inner left margin, and the other columns get only the outer left
 * margin. The two positions right after the headers also get a top margin. The four pixel sizes
 * are converted from dp once per instance, using the context that EventBusHelper supplies.
 */
package com.draviza.mall.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.draviza.mall.utils.SysUtils;

import com.draviza.mall.helper.EventBusHelper;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    //外侧边距
    private final int dp14 = SysUtils.INSTANCE.dp2Px(EventBusHelper.Companion.getContext(),14);
    //首行上边距
    private final int dp15 = SysUtils.INSTANCE.dp2Px(EventBusHelper.Companion.getContext(),15);
    //右列内侧左边距
    private final int dp7 = SysUtils.INSTANCE.dp2Px(EventBusHelper.Companion.getContext(),7);
    //下边距
    private final int dp9 = SysUtils.INSTANCE.dp2Px(EventBusHelper.Companion.getContext(),9);

    private int headerNum;

    public SpacesItemDecoration(int headerNum) {
        // A header count of zero becomes one, so position 0 is always treated as a header with
        // zero offsets.
        this.headerNum = headerNum == 0 ? 1 : headerNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // With headerNum 2, positions 0 and 1 take the else branch. A view with no adapter
        // position (-1) also lands there.
        if (pos > headerNum - 1) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            //判断是否为瀑布流右侧
            if ((layoutParams.getSpanIndex() + 1) % manager.getSpanCount() == 0) {
                outRect.right = dp14;
                outRect.left = dp7;
            } else {
                outRect.right = 0;
                outRect.left = dp14;
            }

            //下边界
            outRect.bottom = dp9;

            //第一行item距离上边界
            if (pos == headerNum || pos == headerNum + 1) {
                outRect.top = dp15;
            } else {
                outRect.top = 0;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = 0;
        }
    }
}
