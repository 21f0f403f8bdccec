/*
 * Carries the picker screen's options as plain fields that are filled one at a time through
 * setters and then serialized as a whole into the Intent. Nothing here checks or combines the
 * values, so each option the caller never sets keeps its Java default: 0, false or null.
 */
package com.draviza.mall.model;

import com.draviza.mall.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/** Options of the picture picker screen, handed to it in the Intent ("function_config"). */
public class FunctionConfig implements Serializable {
    private int type;
    private int copyMode;
    /**
     * Stored as given, with no range check. A 0 or negative value, or one below the size of
     * selectMedia, reaches the reader unchanged.
     */
    private int maxSelectNum;
    private int selectMode;
    private boolean showCamera;
    private boolean enablePreview;
    private boolean enableCrop;
    private boolean previewVideo;
    /**
     * The compress flag and the two compress kinds below are independent fields, so setting one
     * does not set the others.
     */
    private boolean compress;
    private boolean enablePixelCompress;
    private boolean enableQualityCompress;
    private int compressFlag;
    /**
     * Kept exactly as passed; nothing limits it to a quality range.
     */
    private int compressQuality;
    private int recordVideoDefinition;
    private int recordVideoSecond;
    private boolean checkNumMode;
    private int imageSpanCount;
    /**
     * The setter stores the caller's list itself rather than a copy, so changes to that list
     * before serialization show up here. It stays null until set, and serializing needs its
     * elements to be serializable.
     */
    private List<LocalMedia> selectMedia;
    /**
     * Colour ints are kept as given. 0 is both the default and a possible colour value, so an
     * unset colour cannot be told apart from 0.
     */
    private int themeStyle;
    private int previewColor;
    private int completeColor;
    private int previewBottomBgColor;
    private int bottomBgColor;

    public void setType(int type) {
        this.type = type;
    }

    public void setCopyMode(int copyMode) {
        this.copyMode = copyMode;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setEnablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
    }

    public void setEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
    }

    public void setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public void setEnablePixelCompress(boolean enablePixelCompress) {
        this.enablePixelCompress = enablePixelCompress;
    }

    public void setEnableQualityCompress(boolean enableQualityCompress) {
        this.enableQualityCompress = enableQualityCompress;
    }

    public void setCompressFlag(int compressFlag) {
        this.compressFlag = compressFlag;
    }

    public void setCompressQuality(int compressQuality) {
        this.compressQuality = compressQuality;
    }

    public void setRecordVideoDefinition(int recordVideoDefinition) {
        this.recordVideoDefinition = recordVideoDefinition;
    }

    public void setRecordVideoSecond(int recordVideoSecond) {
        this.recordVideoSecond = recordVideoSecond;
    }

    public void setCheckNumMode(boolean checkNumMode) {
        this.checkNumMode = checkNumMode;
    }

    public void setImageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
    }

    public void setSelectMedia(List<LocalMedia> selectMedia) {
        this.selectMedia = selectMedia;
    }

    public void setThemeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
    }

    public void setPreviewColor(int previewColor) {
        this.previewColor = previewColor;
    }

    public void setCompleteColor(int completeColor) {
        this.completeColor = completeColor;
    }

    public void setPreviewBottomBgColor(int previewBottomBgColor) {
        this.previewBottomBgColor = previewBottomBgColor;
    }

    public void setBottomBgColor(int bottomBgColor) {
        this.bottomBgColor = bottomBgColor;
    }
}
