/*
 * Shows a list of image file paths as zoomable pages in a ViewPager, loading each image through
 * Glide. Pages removed by destroyItem go into a recycle list, and instantiateItem reuses one of
 * them before inflating a new layout. Each page keeps its PhotoView and its path as view tags. The
 * adapter tracks the primary page's PhotoView and path, every page view it has added (so a given
 * path can be reloaded), and every PhotoView it handed an image to (so onDestroy can release them
 * all). Taps on a photo are passed on to the PhotoViewClickListener.
 */
package com.draviza.mall.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draviza.mall.R;
import com.draviza.mall.utils.ScreenUtil;
import com.draviza.mall.widget.photoview.OnPhotoTapListener;
import com.draviza.mall.widget.photoview.OnScaleChangedListener;
import com.draviza.mall.widget.photoview.PhotoView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * viewpger适配器
 */

public class ImagePageAdapter extends PagerAdapter implements OnPhotoTapListener {

    public OnScaleChangedListener mOnScaleChangedListener;

    /**
     * Set by setPrimaryItem, and filled by instantiateItem with the first page built while still
     * null; refeshCurrentPhotoView reloads into it.
     */
    private PhotoView mCurrentPhotoView;
    private String mCurrentImgDaoEntity;

    public static final int SHOW_RESULT = 1000;
    public static final int SHOW_EDIT = 1001;

    private int mode = SHOW_RESULT;

    public View.OnLongClickListener longClickListener;

    private Activity mActivity;

    private ArrayList<String> mImages;

    private int screenWidth;
    private int screenHeight;

    private final LayoutInflater mLayoutInflater;

    private List<View> mRecyclerViewList;
    public PhotoViewClickListener photoViewClickListener;

    /**
     * Every view instantiateItem has added, including recycled views added again;
     * notifyShowViewDataSetChanged scans it by the path tag.
     */
    private List<View> mShowingViewList;

    /**
     * Every PhotoView given an image, so onDestroy can call onDestroy on each; being a set, a
     * reused PhotoView is held once.
     */
    private Set<PhotoView> mCreatePhotoViewSet;

    public ImagePageAdapter(Activity context, ArrayList<String> images, int mode) {
        mActivity = context;
        mImages = images;
        this.mode = mode;
        DisplayMetrics screenPix = ScreenUtil.getScreenPix(context);
        screenWidth = screenPix.widthPixels;
        screenHeight = screenPix.heightPixels;

        mLayoutInflater = LayoutInflater.from(context);

        mRecyclerViewList = new ArrayList<>();

        mShowingViewList = new ArrayList<>();

        mCreatePhotoViewSet = new HashSet<>();
    }

    public void setOnScaleChangedListener(OnScaleChangedListener onScaleChangedListener) {
        mOnScaleChangedListener = onScaleChangedListener;
    }

    public void setData(ArrayList<String> mImages) {
        this.mImages = mImages;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


    public void setPhotoViewClickListener(PhotoViewClickListener photoViewClickListener) {
        this.photoViewClickListener = photoViewClickListener;
    }

    public PhotoView getCurrentPhotoView() {
        return mCurrentPhotoView;
    }

    public String getCurrentImgDaoEntity() {
        return mCurrentImgDaoEntity;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof PhotoView) {
            mCurrentPhotoView = (PhotoView) object;
        }

        // The path is updated only while the position is inside the list; otherwise the previous
        // path stays current.
        if (position < mImages.size()) {
            mCurrentImgDaoEntity = mImages.get(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view;

        String imgDaoEntity = mImages.get(position);
        if (imgDaoEntity == null) {
            return container;
        }

        PhotoView photoView;

        // Reuse the oldest destroyed page; it is detached from any parent first, because addView
        // below throws if the view still has one.
        if (mRecyclerViewList.size() > 0) {
            view = mRecyclerViewList.remove(0);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // The tag was set when this view was inflated, so a recycled view gives back its
            // PhotoView without a lookup.
            photoView = (PhotoView) view.getTag(R.id.imagepaggeadapter_photoview);
        } else {
            view = mLayoutInflater.inflate(R.layout.item_vp_imgpre, container, false);
            photoView = view.findViewById(R.id.pv_itme_vppre);
            // The tap listener is set once at inflation and stays on recycled views.
            photoView.setOnPhotoTapListener(this);
            view.setTag(R.id.imagepaggeadapter_photoview, photoView);
        }

        loadGlide(imgDaoEntity, photoView);

        mCreatePhotoViewSet.add(photoView);

        // Before the pager's first setPrimaryItem call, the first page built serves as the current
        // one.
        if (mCurrentPhotoView == null) {
            mCurrentPhotoView = photoView;
        }

        if (mCurrentImgDaoEntity == null) {
            mCurrentImgDaoEntity = imgDaoEntity;
        }

        container.addView(view);
        // The path tag lets notifyShowViewDataSetChanged find the pages showing a given path.
        view.setTag(R.id.imagepaggeadapter_imgdaoentity, imgDaoEntity);
        mShowingViewList.add(view);

        // Set on every instantiation, so recycled views pick up a listener assigned after they
        // were created.
        photoView.setOnScaleChangeListener(mOnScaleChangedListener);

        return view;
    }

    @Override
    public int getCount() {
        return mImages != null ? mImages.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is kept for reuse rather than dropped; instantiateItem takes from index 0, so
        // the oldest destroyed page comes back first.
        mRecyclerViewList.add((View) object);
        container.removeView((View) object);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (photoViewClickListener != null) {
            photoViewClickListener.OnPhotoTap(view, x, y);
        }
    }

    public void refeshCurrentPhotoView() {
        if (mCurrentPhotoView != null) {
            loadGlide(mCurrentImgDaoEntity, mCurrentPhotoView);
        }
    }

    /**
     * 刷新正在显示的页面
     */
    public void notifyShowViewDataSetChanged(String imgDaoEntity) {

        if (imgDaoEntity == null) {
            return;
        }

        // Pages match by equals on their path tag, and every match is reloaded, including pages
        // that now sit in the recycle list.
        for (int i = 0; i < mShowingViewList.size(); i++) {
            View view = mShowingViewList.get(i);
            String mediaEntity = (String) view.getTag(R.id.imagepaggeadapter_imgdaoentity);
            if (mediaEntity.equals(imgDaoEntity)) {
                PhotoView photoView = (PhotoView) view.getTag(R.id.imagepaggeadapter_photoview);
                if (photoView != null) {
                    loadGlide(imgDaoEntity, photoView);
                }
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // setData and delImgDaoEntity show the new list.
        return POSITION_NONE;
    }

    private void loadGlide(String imgDaoEntity, PhotoView photoView) {

        if (TextUtils.isEmpty(imgDaoEntity)) {
            return;
        }

        if (photoView == null) {
            return;
        }

        // inJustDecodeBounds reads only the file header to get the pixel size, without allocating
        // a bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgDaoEntity, options);
        int width = options.outWidth;
        int height = options.outHeight;

        int loadImgWidth = width;
        int loadImgEight = height;

        int maxWidthHeight = Math.max(width, height);

        // For example, a 4000x3000 photo has a longest side of 4000, which is over 3000, so Glide
        // is asked for a 2500x2500 box and fitCenter scales it to 2500x1875. A 2000x1500 image
        // loads at its own size.
        if (maxWidthHeight > 3000) {
            loadImgWidth = loadImgEight = 2500;
        }

        // Skipping the memory cache makes every reload of a path decode the file again instead of
        // reusing a bitmap held in memory.
        RequestOptions requestOptions = new RequestOptions()
                .override(loadImgWidth, loadImgEight)
                .skipMemoryCache(true)
                .dontAnimate()
                .fitCenter();
        Glide.with(mActivity)
                .load(imgDaoEntity)
                .apply(requestOptions)
                .into(photoView);
    }


    public void refeshCurrentItemData() {

    }


    public interface PhotoViewClickListener {

        void onPhotoSingleTap(View view, float x, float y);

        void OnPhotoTap(View view, float x, float y);
    }

    /**
     * The list is the one passed to the constructor or setData, held by reference, so the first
     * equal path also leaves the caller's list; all pages are then rebuilt.
     */
    public void delImgDaoEntity(String imgDaoEntity) {
        mImages.remove(imgDaoEntity);
        notifyDataSetChanged();
    }

    /**
     * Releases every PhotoView created and drops the activity, listeners and image list; getCount
     * then returns 0.
     */
    public void onDestroy() {

        if (mCreatePhotoViewSet != null && mCreatePhotoViewSet.size() > 0) {
            for (PhotoView photoView : mCreatePhotoViewSet) {
                photoView.onDestroy();
            }
        }

        mActivity = null;
        photoViewClickListener = null;
        longClickListener = null;
        mImages = null;
    }
}
