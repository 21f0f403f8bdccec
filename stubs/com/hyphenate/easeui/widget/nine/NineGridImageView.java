// Part of the app's own modified EaseIMKit copy (the served kit lacks it): lays out up to 9 images in a grid (1, 2 or 3 columns), each cell made and filled by the adapter.
package com.hyphenate.easeui.widget.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private final int gap = (int) (2 * getResources().getDisplayMetrics().density);
    private NineGridImageViewAdapter<T> adapter;
    private List<T> images;
    private int cell;

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
        fill();
    }

    public void setImagesData(List<T> images) {
        this.images = images;
        fill();
    }

    private void fill() {
        removeAllViews();
        if (adapter == null || images == null) {
            return;
        }
        for (int i = 0; i < Math.min(images.size(), 9); i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, images.get(i));
        }
    }

    private int columns() {
        int n = getChildCount();
        return n <= 1 ? 1 : n <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int columns = columns(), rows = (getChildCount() + columns - 1) / columns;
        cell = Math.max(0, (width - gap * (columns - 1)) / columns);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows * cell + Math.max(0, rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cell + gap), top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
