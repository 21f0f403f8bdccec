/*
 * Shows a list of image paths either as one image sized to its aspect ratio or as a grid of square
 * thumbnails with rounded corners, reporting taps with their list position. Every size depends on
 * MAX_WIDTH. While it is 0, initView adds only a placeholder child so the view gets measured. The
 * first onMeasure with a positive width then stores it and replays setList. setList turns the
 * width into the thumbnail and single-image sizes, rebuilds the shared LayoutParams, and then
 * initView builds one horizontal row per line of images.
 */
package com.draviza.mall.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draviza.mall.R;
import com.draviza.mall.utils.ImageUtils;
import com.draviza.mall.utils.SysUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

public class MultiImageView extends LinearLayout {
    /**
     * 0 means the width is not known yet. onMeasure sets it only once; setList(lists, maxWidth)
     * sets it on every call.
     */
    private int MAX_WIDTH = 0;
    /**
     * 图片间距及圆角，6dp
     */
    private int pxImagePadding = SysUtils.INSTANCE.dp2Px(getContext(), 6);
    private int pxOneMaxWandH;//单张图最大允许宽高
    private int pxMoreWandH = 0;//多张图的宽高
    private LayoutParams onePicPara;
    private LayoutParams moreParaColumnFirst;
    private LayoutParams morePara;
    private LayoutParams rowPara;
    /*图片链接集合*/
    private List<String> imagesList;

    /**
     * Cleared and refilled by each build. getImageViewList returns this same list, not a copy.
     */
    private List<ImageView> imageViewList = new ArrayList<>();
    /*每行显示最大数*/
    private int MAX_PER_ROW_COUNT = 3;

    /*设置监听*/
    private OnItemClickListener mOnItemClickListener;

    // 单击图片的点击事件监听接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ImageView createImageView(final int position, final boolean isMultiImage) {
        String path = imagesList.get(position);

        ImageView imageView = new ShapeableImageView(getContext());
        ((ShapeableImageView) imageView).setShapeAppearanceModel(
                ShapeAppearanceModel
                        .builder()
                        .setAllCorners(CornerFamily.ROUNDED, pxImagePadding)
                        .build());
        if (isMultiImage) {//多张图片，按正方形显示
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Images at the start of a row get params without a left margin; the others get a
            // gap-sized margin. With 3 per row, positions 0, 3 and 6 start rows; with four images,
            // positions 0 and 2 do.
            imageView.setLayoutParams(position % MAX_PER_ROW_COUNT == 0 ? moreParaColumnFirst : morePara);
        } else {      //一张图片根据图片比例显示
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The file is decoded only to read its size, and the bitmap is recycled right after.
            // If decoding fails, 720x720 is assumed.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            int w = 720;
            int h = 720;
            if (bitmap != null) {
                w = bitmap.getWidth();
                h = bitmap.getHeight();
            }
            // Guards the h/w division below against a zero width.
            if (w == 0 || h == 0) {
                //设置imageView的高度
                imageView.setLayoutParams(onePicPara);
            } else {
                float scale = (float) h / (float) w;//h:w = scale:1
                // The width is clamped between the thumbnail size and the single-image cap, and
                // the height scales with it. Example: MAX_WIDTH 900 and a gap of 18 give a
                // thumbnail of 288 and a cap of 600. A 1200x800 image becomes 600x400, and a
                // 200x400 image becomes 288x576. Sizes between the limits are kept.
                int finiallyW = w > pxOneMaxWandH ? pxOneMaxWandH : (w < pxMoreWandH ? pxMoreWandH : w);
                int finiallyH = w > pxOneMaxWandH ? (int) (pxOneMaxWandH * scale) : (w < pxMoreWandH ? (int) (pxMoreWandH * scale) : h);
                imageView.setLayoutParams(new LayoutParams(finiallyW, finiallyH));
            }
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // The id comes from the path's hash, so the same path appearing twice gives two views with
        // the same id.
        imageView.setId(path.hashCode());
        imageView.setOnClickListener(new ImageOnClickListener(position));
        // Loading is left to ImageUtils, which shows the large placeholder drawable.
        ImageUtils.INSTANCE.setImage(path, imageView, getContext(), R.drawable.icon_place_big);
        return imageView;
    }

    /**
     * 根据imageView的数量初始化不同的布局，
     * 开始组装
     */
    private void initImageLayoutParams() {
        // Must run after pxMoreWandH is computed, because these params keep the size they are
        // given here.
        int wrap = LayoutParams.WRAP_CONTENT;
        int match = LayoutParams.MATCH_PARENT;
        onePicPara = new LayoutParams(wrap, wrap);
        moreParaColumnFirst = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara = new LayoutParams(pxMoreWandH, pxMoreWandH);
        morePara.setMargins(pxImagePadding, 0, 0, 0);
        rowPara = new LayoutParams(match, wrap);
    }


    /**
     * 初始化控件
     */
    private void initView() {
        this.setOrientation(VERTICAL);

        this.removeAllViews();
        // The empty child lets measurement take place; onMeasure then calls setList, which
        // rebuilds the view with real sizes.
        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度，MultiImageView的宽设置为match_parent
            addView(new View(getContext()));
            return;
        }
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        imageViewList.clear();
        if (imagesList.size() == 1) {
            ImageView imageView = createImageView(0, false);
            addView(imageView);
            imageViewList.add(imageView);
        } else {
            int allCounts = imagesList.size();
            if (allCounts == 4) {
                MAX_PER_ROW_COUNT = 2;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }
            // Rounds up: 7 images at 3 per row give 2 + 1 = 3 rows, and 4 images at 2 per row give
            // 2 rows.
            int rowCount = allCounts / MAX_PER_ROW_COUNT + (allCounts % MAX_PER_ROW_COUNT > 0 ? 1
                    : 0);// 行数
            for (int rowCursor = 0; rowCursor < rowCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);
                if (rowCursor != 0) {
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);
                }

                int columnCount = MAX_PER_ROW_COUNT;//每行普通情况下的列数
                // Only the last row of an uneven count is short. With 7 images it holds 7 % 3 = 1
                // image; every other row uses the full count.
                if (allCounts % MAX_PER_ROW_COUNT != 0 && rowCursor == rowCount - 1) {
                    //不能整除，且为最后一行
                    columnCount = allCounts % MAX_PER_ROW_COUNT;
                } else if (allCounts % MAX_PER_ROW_COUNT == 0) {
                    columnCount = MAX_PER_ROW_COUNT;
                }
                this.addView(rowLayout);

                // Maps the grid back to the list: with 7 images, row 2, column 0 is position 6.
                int rowOffset = rowCursor * MAX_PER_ROW_COUNT;// 行偏移
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {
                    int position = columnCursor + rowOffset;
                    ImageView imageView = createImageView(position, true);
                    rowLayout.addView(imageView);
                    imageViewList.add(imageView);
                }
            }
        }
    }

    public List<ImageView> getImageViewList() {
        return imageViewList;
    }

    /**
     * UNSPECIFIED gives 0, so MAX_WIDTH stays unset and the next measure pass tries again. AT_MOST
     * and EXACTLY both use the offered size.
     */
    private int measureWidth(int widthMeasureSpec) {
        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = 0;

        switch (specModel) {
            case MeasureSpec.UNSPECIFIED:
                result = 0;
                break;
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once a positive width is stored, later measures do not rebuild, so a later width change
        // only takes effect through setList(lists, maxWidth).
        if (MAX_WIDTH == 0) {//为了保证只测量一次,只在为0时进行赋值
            MAX_WIDTH = measureWidth(widthMeasureSpec);
            if (MAX_WIDTH > 0) {
                if (null != imagesList && imagesList.size() > 0) {
                    setList(imagesList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param lists imageview的数据源
     * @throws IllegalArgumentException
     */
    public void setList(List<String> lists) throws IllegalArgumentException {
        // A null list throws, while an empty list is accepted and leaves the view with no
        // children.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;

        if (MAX_WIDTH > 0) {
            //MultiImageView的最大宽度
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            initImageLayoutParams();
        }
        initView();
    }

    public void setList(List<String> lists, int maxWidth) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;
        // Bypasses measurement. Passing 0 leaves the old sizes in place and makes the next
        // onMeasure measure again.
        MAX_WIDTH = maxWidth;

        if (MAX_WIDTH > 0) {
            //MultiImageView的最大宽度
            pxMoreWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            pxOneMaxWandH = MAX_WIDTH * 2 / 3;
            initImageLayoutParams();
        }
        initView();
    }

    /**
     * Each image keeps the list position it was created for, and that position is what the
     * listener receives.
     */
    public class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    }
}
