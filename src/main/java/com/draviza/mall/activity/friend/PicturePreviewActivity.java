/*
 * Shows a swipeable full-screen preview of image paths, opened at a chosen index.
 * startImgPreviewActivity puts the index and the path list into the intent. When a source view is
 * given on Lollipop or later, it also adds a shared-element transition named vp_imgpreact_crop.
 * initView reads these back, gives them to ImagePageAdapter and moves to the index. A photo tap
 * closes the screen through onBackPressed.
 */
package com.draviza.mall.activity.friend;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.draviza.EMClient.section.base.BaseInitActivity;
import com.draviza.mall.R;
import com.draviza.mall.adapter.ImagePageAdapter;
import com.draviza.mall.utils.SPUtils;

import java.util.ArrayList;

/**
 * 发布动态--图片预览
 */
public class PicturePreviewActivity extends BaseInitActivity {
    /**
     * Stays 0 when the intent carries no index.
     */
    private int mCurrentPosition = 0;
    private ArrayList<String> imgpaths;
    private ImagePageAdapter mAdapter;
    @BindView(R.id.viewpage)
    ViewPager mVpImgs;

    public static final String DATA = "PicturePreviewActivity_DATA";
    public static final String INTENT_SELECT_INDEX = "select_index";


    /**
     * With a null transitionImg, or below Lollipop, the screen starts without the shared-element
     * animation.
     */
    public static void startImgPreviewActivity(Activity act, View transitionImg, int currentPos, ArrayList<String> imagePaths) {
        Intent intent = new Intent(act, PicturePreviewActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt(INTENT_SELECT_INDEX, currentPos);
        bundle.putStringArrayList(DATA, imagePaths);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && transitionImg != null) {
            act.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(act, transitionImg, "vp_imgpreact_crop").toBundle());
        } else {
            act.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            mCurrentPosition = getIntent().getIntExtra(INTENT_SELECT_INDEX, 0);
            // Stays null if the intent has no DATA list.
            imgpaths = getIntent().getStringArrayListExtra(DATA);
        }

        mAdapter = new ImagePageAdapter(this, imgpaths, 1000);
        mVpImgs.setAdapter(mAdapter);
        mVpImgs.setPageMargin(SPUtils.dipToPx(this, 20));
        // false jumps straight to the page without a scroll animation.
        mVpImgs.setCurrentItem(mCurrentPosition, false);
        mAdapter.setPhotoViewClickListener(new ImagePageAdapter.PhotoViewClickListener() {
            @Override
            public void OnPhotoTap(View view, float v, float v1) {
                onBackPressed();
            }

            // Single taps are ignored; only OnPhotoTap closes the preview.
            @Override
            public void onPhotoSingleTap(View view, float v, float v1) {

            }
        });
    }

}
