/*
 * Builds the one app-wide look for the PictureSelector album and preview screens. It sets white
 * status, navigation and title bars, grey and orange bottom-bar text, app drawables for
 * checkboxes, arrows and media markers, and app string resources for button labels. Each call
 * returns a new style object with its fields set in code. The only step that depends on outside
 * state is sizing the two bars, which needs a context from the library's PictureAppMaster.
 */
package com.draviza.mall.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draviza.mall.R;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.ScreenUtils;

public final class AlbumSelectStyleUtil {
    /**
     * Singleton handle kept next to the static factory; ofSelectTotalStyle itself needs no
     * instance.
     */
    @NonNull
    public static final AlbumSelectStyleUtil INSTANCE = new AlbumSelectStyleUtil();

    /**
     * Private so that no other instances can be created.
     */
    private AlbumSelectStyleUtil() {
    }

    /**
     * 相册全局样式
     */
    @Nullable
    public static PictureSelectorUIStyle ofSelectTotalStyle() {
        // Despite @Nullable, the code shown never returns null. A fresh object is built on every
        // call, so one caller's changes do not affect what another receives.
        PictureSelectorUIStyle mAlbumStyle;
        mAlbumStyle = new PictureSelectorUIStyle();
        mAlbumStyle.picture_switchSelectTotalStyle = true; // 设置相册PictureSelector全局一套样式
        mAlbumStyle.picture_statusBarChangeTextColor = true; // 状态栏字体颜色是否反转
        mAlbumStyle.picture_statusBarBackgroundColor = Color.parseColor("#FFFFFF"); // 状态栏背景色
        mAlbumStyle.picture_container_backgroundColor = Color.parseColor("#FFFFFF");// 相册列表背景色
        mAlbumStyle.picture_navBarColor = Color.parseColor("#FFFFFF"); // 导航栏背景色,建议跟标题背景色一致
        // This field and the next take drawable resource ids, not colors, unlike the parsed color
        // ints around them.
        mAlbumStyle.picture_check_style = R.drawable.picture_checkbox_selector;
        mAlbumStyle.picture_top_leftBack = R.drawable.picture_icon_back_arrow;
        // Both array entries are white, so the right title button's text color is the same in both
        // of its states.
        mAlbumStyle.picture_top_titleRightTextColor = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")}; // 标题右侧按钮色值
        mAlbumStyle.picture_bottom_selectedTextColor = Color.parseColor("#9b9b9b"); // 底部已完成按钮色值
        mAlbumStyle.picture_bottom_selectedTextSize = 14; // 底部已完成按钮字体大小
        mAlbumStyle.picture_top_titleRightTextSize = 14; // 标题右侧按钮字体大小
        // Takes a color resource id rather than a parsed color int.
        mAlbumStyle.picture_top_titleAlbumBackground = R.color.white; // 相册标题背景样式
        mAlbumStyle.picture_album_horizontal = true; // 相册列表页切换效果 使用水平还是垂直
        mAlbumStyle.picture_top_titleTextSize = 17; // 相册列表标题字体大小
        mAlbumStyle.picture_top_titleArrowUpDrawable = R.drawable.ic_album_up; // 相册标题向上箭头样式
        mAlbumStyle.picture_top_titleArrowDownDrawable = R.drawable.ic_album_down; // 相册标题向下箭头样式
        mAlbumStyle.picture_top_titleTextColor = Color.parseColor("#333333"); // 相册标题文字颜色
        mAlbumStyle.picture_top_titleBarBackgroundColor = Color.parseColor("#FFFFFF"); // 相册列表标题栏背景色
        mAlbumStyle.picture_album_textSize = 16; // 相册文件夹列表选中文字大小
        mAlbumStyle.picture_album_backgroundStyle = R.drawable.picture_item_select_bg; // 相册文件夹列表选中背景样式
        mAlbumStyle.picture_album_textColor = Color.parseColor("#4d4d4d");// 相册文件夹列表选中文字颜色
        mAlbumStyle.picture_album_checkDotStyle = R.drawable.picture_orange_oval; // 相册文件夹列表选中后圆点样式
        mAlbumStyle.picture_bottom_previewTextSize = 14; // 预览文字大小
        // The two entries differ, grey then orange, so the preview text color changes with state;
        // the complete button below uses the same pair.
        mAlbumStyle.picture_bottom_previewTextColor = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FA632D")}; // 预览文字颜色
        mAlbumStyle.picture_bottom_preview_editorTextSize = 14; // 编辑文字大小
        mAlbumStyle.picture_bottom_preview_editorTextColor = Color.parseColor("#4d4d4d");  // 预览编辑颜色
        mAlbumStyle.picture_bottom_completeTextColor = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FA632D")}; // 完成文字颜色
        mAlbumStyle.picture_bottom_barBackgroundColor = Color.parseColor("#FAFAFA"); // 底部导航栏背景色
        mAlbumStyle.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999"); // 列表条目相机背景色
        mAlbumStyle.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF"); // 列表条目相机文字色值
        mAlbumStyle.picture_adapter_item_camera_textSize = 14; // 列表条目相机文字大小
        mAlbumStyle.picture_adapter_item_camera_textTopDrawable = R.drawable.picture_icon_camera; // 列表条目相机图标
        mAlbumStyle.picture_adapter_item_textSize = 12; // 列表条目选中数字大小
        mAlbumStyle.picture_adapter_item_textColor = Color.parseColor("#FFFFFF"); // 列表条目选中数字颜色
        mAlbumStyle.picture_adapter_item_video_textLeftDrawable = R.drawable.picture_icon_video; // 列表条目视频标记
        mAlbumStyle.picture_adapter_item_audio_textLeftDrawable = R.drawable.picture_icon_audio; // 列表条目音频标记
        mAlbumStyle.picture_bottom_originalPictureTextSize = 14; // 原图选取文字大小
        mAlbumStyle.picture_bottom_originalPictureCheckStyle = R.drawable.picture_original_checkbox; //原图选取样式
        mAlbumStyle.picture_bottom_originalPictureTextColor = Color.parseColor("#53575e"); //原图选取文字颜色
        // Label fields take string resource ids, which are resolved to text later rather than
        // here.
        mAlbumStyle.picture_bottom_previewNormalText = R.string.picture_preview_num;
        mAlbumStyle.picture_bottom_completeDefaultText = R.string.picture_done; // 未完成文字
        mAlbumStyle.picture_bottom_completeNormalText = R.string.picture_done_front_num; // 已完成默认显示数量文字
        mAlbumStyle.picture_adapter_item_camera_text = R.string.picture_take_picture; // 相机条目默认文字
        mAlbumStyle.picture_top_titleRightDefaultText = R.string.picture_cancel; // 标题栏右侧默认文字
        // Same string as the default text, so the right title button shows the same label in both
        // states.
        mAlbumStyle.picture_top_titleRightNormalText = R.string.picture_cancel;
        mAlbumStyle.picture_bottom_previewDefaultText = R.string.picture_preview; //预览文字
        mAlbumStyle.picture_top_titleRightTextDefaultBackground = R.drawable.shape_album_send_button_default_bg;// 标题右侧按钮默认背景
        // Same drawable as the default background, so the right button's background also stays
        // fixed across states.
        mAlbumStyle.picture_top_titleRightTextNormalBackground = R.drawable.shape_album_send_button_default_bg;// 标题右侧按钮选中背景
        mAlbumStyle.isCompleteReplaceNum = true; // 是否修改完成文案
        // The app context comes from PictureAppMaster and may be null; in that case the two bar
        // heights are never assigned and keep whatever value the style object starts with.
        Context context = PictureAppMaster.getInstance().getAppContext();
        if (context != null) {
            // dip2px scales dp by screen density, e.g. 48 dp is about 144 px at density 3.0, and
            // the 45 dp bottom bar is about 135 px.
            mAlbumStyle.picture_top_titleBarHeight = ScreenUtils.dip2px(context, 48); // 导航栏高度
            mAlbumStyle.picture_bottom_barHeight = ScreenUtils.dip2px(context, 45); // 底部按钮栏高度
        }
        return mAlbumStyle;
    }

}
