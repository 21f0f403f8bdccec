package com.draviza.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Sort tabs above the distribution goods: composite, new, sales, commission (price, with its
 * direction arrow) and filter. A tap reports its sort type to the listener.
 */
public class SPDistributeFilterTabView extends LinearLayout {
    public enum ProductSortType {composite, news, salenum, price, filter}

    public interface OnSortClickListener {
        void onFilterClick(ProductSortType type);
    }

    private static final String[] TITLES = {"综合", "新品", "销量", "佣金", "筛选"};
    private OnSortClickListener mListener;
    private final TextView mPriceTv;

    public SPDistributeFilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView price = null;
        for (ProductSortType type : ProductSortType.values()) {
            TextView tv = new TextView(context);
            tv.setText(TITLES[type.ordinal()]);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                if (mListener != null) mListener.onFilterClick(type);
            });
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (type == ProductSortType.price) price = tv;
        }
        mPriceTv = price;
    }

    public void setOnSortClickListener(OnSortClickListener listener) {
        mListener = listener;
    }

    /** true: descending (arrow down), false: ascending. */
    public void setSort(boolean desc) {
        mPriceTv.setText(TITLES[3] + (desc ? "↓" : "↑"));
    }
}
