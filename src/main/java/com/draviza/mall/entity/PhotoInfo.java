/*
 * Mutable holder for an image url, its position, and w and h.
 */
package com.draviza.mall.entity;

public class PhotoInfo {

    public PhotoInfo() {
    }

    /**
     * Sets only url and position; w and h stay 0 until assigned directly.
     */
    public PhotoInfo(String url, int position) {
        this.url = url;
        this.position = position;
    }

    public String url;
    public int position;
    public int w, h;
}
