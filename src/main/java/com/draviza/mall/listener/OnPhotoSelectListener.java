package com.draviza.mall.listener;

/**
 * Photo source dialog: camera or album.
 */
public interface OnPhotoSelectListener {
    void onTakePhoto();

    void onSelectAlbum();
}
