/*
 * Keeps one shared picture-selection setup for the app: a lazily created singleton, a static
 * FunctionConfig, and the callback that is to get the selected images. openPhoto starts
 * PictureImageGridActivity with the config as the "function_config" extra and stores the caller's
 * callback, which is then exposed through getResultCallback. startOpenCamera does the same setup
 * without starting anything. init may be called first to supply a config; otherwise a default
 * FunctionConfig is created on the first open. externalPicturePreview separately starts an
 * activity with a media list and a start position.
 */
package com.draviza.mall.model.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.draviza.mall.R;
import com.draviza.mall.activity.friend.PictureImageGridActivity;
import com.draviza.mall.entity.LocalMedia;
import com.draviza.mall.model.FunctionConfig;
import com.draviza.mall.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

/***
 *   图片
 */
public class PictureConfig {
    /**
     * Overwritten on each openPhoto or startOpenCamera call, so only the most recent caller's
     * callback is kept.
     */
    public OnSelectResultCallback resultCallback;// 图片回调
    /**
     * Created on the first getPictureConfig call and reused afterwards.
     */
    public static PictureConfig pictureConfig;// 图片选择配置
    /**
     * Static, so it is shared by every instance; set by init or defaulted on the first open.
     */
    public static FunctionConfig config;

    public static PictureConfig getPictureConfig() {
        if (null == pictureConfig) {
            pictureConfig = new PictureConfig();
        }
        return pictureConfig;
    }


    public OnSelectResultCallback getResultCallback() {
        return resultCallback;
    }

    public static void init(FunctionConfig config) {
        PictureConfig.config = config;
    }

    /**
     * 打开图库主方法
     *
     * @param context
     */
    public void openPhoto(Context context, OnSelectResultCallback resultCallback) {
        // A second tap that comes too quickly returns here, so no activity starts and the earlier
        // callback stays in place.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        } else {
            if (config == null) {
                config = new FunctionConfig();
            }
            Intent intent = new Intent(context, PictureImageGridActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("function_config", config);
            // The context must be an Activity, because the transition override right after this
            // casts it.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, 0);
            this.resultCallback = resultCallback;
        }
    }


    /**
     * 准备相机所需的配置和回调
     *
     * @param context
     */
    public void startOpenCamera(Context context, OnSelectResultCallback resultCallback) {
        // Same default as openPhoto, so a camera flow works even if init was never called.
        if (config == null) {
            config = new FunctionConfig();
        }
        this.resultCallback = resultCallback;
    }

    /**
     * 外部调用  图片预览
     *
     * @param context
     * @param position
     * @param imageViews
     */

    public void externalPicturePreview(Context context, int position, List<LocalMedia> imageViews) {

        // A null or empty list does nothing, so no preview opens with nothing to show.
        if (imageViews != null && imageViews.size() > 0) {
            Intent intent = new Intent();
            // The list is cast to Serializable, so callers must pass a serializable List
            // implementation such as ArrayList, or the cast throws.
            intent.putExtra("previewSelectList", (Serializable) imageViews);
            intent.putExtra("position", position);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.toast_enter, 0);
        }
    }


    public interface OnSelectResultCallback {

        void onSelectSuccess(List<LocalMedia> images);

    }

}
