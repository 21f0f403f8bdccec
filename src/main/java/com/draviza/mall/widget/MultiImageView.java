/*
 * Lays out photos as a vertical stack of rows: one photo alone, four in a 2x2 grid, and other
 * counts in rows of three. Sizes come from MAX_WIDTH, a static width shared by every instance and
 * set by the first measure that has a usable width. Until then initView only adds a blank child so
 * the view gets measured, and onMeasure then records the width and calls setList again to build
 * the real rows. Each ImageView gets a click listener that reports its index.
 */
package com.draviza.mall.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.draviza.mall.entity.PhotoInfo;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图显示控件
 */

public class MultiImageView extends LinearLayout {

    /** 每行最多显示的图片数 */
    private int MAX_PER_ROW_COUNT = 3;

    /**
     * Built in initImageLayoutParams once MAX_WIDTH is known. morePara adds a left margin of
     * pxImagePadding; moreParaColumnFirst has none.
     */
    private LinearLayout.LayoutParams rowPara;
    private LinearLayout.LayoutParams onePicPara;
    private LinearLayout.LayoutParams morePara, moreParaColumnFirst;

    /**
     * Photos last passed to setList, kept so onMeasure can rebuild once a width arrives.
     */
    private List<PhotoInfo> imagesList;
    private List<ImageView> imageViewList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * pxOneMaxWandH caps the width of a lone image. pxMoreWandH is the side of each grid square
     * and also the minimum width of a lone image.
     */
    private int pxOneMaxWandH;
    private int pxMoreWandH = 0;
    private int pxImagePadding;
    /**
     * Static, so a width measured by one instance sets the sizes for all later instances too.
     */
    public static int MAX_WIDTH;

    public MultiImageView(Context context) {
        super(context);
        imageViewList=new ArrayList<>();
        pxImagePadding=  DensityUtil.dip2px(getContext(),6);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageViewList=new ArrayList<>();
        pxImagePadding=  DensityUtil.dip2px(getContext(),6);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public List<ImageView> getImageViewList() {
        return imageViewList;
    }

    public void setList(List<PhotoInfo> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imagesList = lists;
        if (MAX_WIDTH>0) {
            // Three squares and two gaps fill the width. With MAX_WIDTH 1080 and an 18px gap,
            // (1080 - 36) / 3 = 348px per square, and a lone image may be up to 1080 * 2 / 3 =
            // 720px wide.
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH*2 / 3;
            initImageLayoutParams();
        }
        initView();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a zero MAX_WIDTH is filled in. Rebuilding through setList before super.onMeasure
        // means the new rows are measured in this same pass.
        if (MAX_WIDTH==0){
            int width=measureWidth(widthMeasureSpec);
            if (width>0){
                MAX_WIDTH=width;
                if (imagesList!=null&&imagesList.size()>0){
                    setList(imagesList);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * EXACTLY and AT_MOST return the spec size, and UNSPECIFIED returns 0. So an exact or
     * at-most width sets MAX_WIDTH.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
        }
        return result;
    }

    private void initImageLayoutParams() {
        onePicPara = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        moreParaColumnFirst = new LinearLayout.LayoutParams(pxMoreWandH,
                pxMoreWandH);
        morePara = new LinearLayout.LayoutParams(pxMoreWandH,
                pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    /** 根据imageView的数量初始化不同的view */
    private void initView() {
        this.setOrientation(VERTICAL);
        this.removeAllViews();
        if (MAX_WIDTH == 0) {
            // 为了触发onmeasure
            View view = new View(getContext());
            this.addView(view);
            return;
        }

        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        imageViewList.clear();
        if (imagesList.size() == 1) {
            ImageView imageView = createImageView(0,false);
            this.addView(imageView);
            imageViewList.add(imageView);
        } else {
            int allCount = imagesList.size();
            // Four photos use two per row to form a 2x2 grid. MAX_PER_ROW_COUNT also drives the
            // first-column check in createImageView.
            if (allCount == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Ceiling division: 5 photos at 3 per row give 5 / 3 + 1 = 2 rows, 6 photos give
            // exactly 2, and 4 photos at 2 per row give 2.
            int rowCount =allCount / MAX_PER_ROW_COUNT
                    + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);// 行数

            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                // 每行一个linearlayout
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                // Each row after the first gets top padding equal to the column gap.
                if (rowCursor != 0) {
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }
                int columnCount =  MAX_PER_ROW_COUNT  ;// 每行的列数

                // 计算每行的列数
                if ((allCount % MAX_PER_ROW_COUNT) != 0) {
                    if (rowCursor == (rowCount - 1)) {// 如果是最后一行：列数 = 总数 - 前几整行的列数
                        columnCount = (allCount % MAX_PER_ROW_COUNT);
                    }
                }

                this.addView(rowLayout);

                // Index of the row's first photo. Row 1 at 3 per row starts at 3, so 5 photos put
                // positions 3 and 4 in a two-column last row.
                int rowOffset =  MAX_PER_ROW_COUNT * rowCursor;// 行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    int position = columnCursor + rowOffset;
                    ImageView imageView = createImageView(position,true);
                    rowLayout.addView(imageView);
                    imageViewList.add(imageView);
                }
            }

        }

    }

    private ImageView createImageView(final int position, boolean moreP){
        PhotoInfo info=imagesList.get(position);
        ImageView imageView = new ColorFilterImageView(getContext());
        if (moreP){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A position divisible by the row length starts a row, so it gets the params without a
            // left margin.
            imageView.setLayoutParams(position%MAX_PER_ROW_COUNT==0 ? moreParaColumnFirst
                    : morePara);
        }else {
            // info.url is decoded as a local file path only to read its size; when it cannot be
            // decoded, 720x720 is assumed.
            Bitmap bitmap= BitmapFactory.decodeFile(info.url);
            int width=720;
            int height=720;
            if (bitmap!=null){
                width=bitmap.getWidth();
                height=bitmap.getHeight();
            }


            if (width==0||height==0){
                imageView.setLayoutParams(onePicPara);
            }else {
                //处理显示逻辑
                float moreRatio=Float.valueOf(height)/width;
                // The width is clamped between pxMoreWandH and pxOneMaxWandH, and the height keeps
                // the ratio: a 1440x960 file with a 720px cap becomes 720x480.
                if (width>pxOneMaxWandH){
                    width=pxOneMaxWandH;
                    height=(int)(width*moreRatio);
                }else if (width<pxMoreWandH){
                    width=pxMoreWandH;
                    height=(int)(width*moreRatio);
                }
                LayoutParams imageParams=new LayoutParams(width,height);
                imageView.setLayoutParams(imageParams);
            }
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // The decoded bitmap served only for sizing, so it is recycled; Glide loads the image
            // that is shown.
            if (bitmap!=null&&!bitmap.isRecycled()){
                bitmap.recycle();
            }
        }
        imageView.setId(info.url.hashCode());
        imageView.setOnClickListener(new ImageOnClickListener(position));
        Glide.with(getContext())
                .load(info.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
        return imageView;
    }
    /***
     * 图片点击事件
     *
     *
     */
    private class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a listener is set; position is the photo's index in the
            // list.
            if ( mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
