/*
 * Holds one liker's uid, real_name and head_pic as public fields that start as empty strings
 * rather than null.
 */
package com.draviza.mall.model;

import java.io.Serializable;

public class LikeEntity implements Serializable {
    public String uid = "";
    public String real_name = "";
    public String head_pic = "";

    public String getUid() {
        return uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }
}
