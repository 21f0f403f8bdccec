package com.draviza.mall.entity;

import java.io.Serializable;

/** A picture picked from the gallery or the camera. */
public class LocalMedia implements Serializable {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
