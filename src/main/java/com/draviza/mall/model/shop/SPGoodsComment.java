/*
 * One goods review: the author's nickname and avatar, the text, the add time and the image
 * addresses. Unlike most models here, the strings have no initializer and start null, while img
 * starts as an empty list.
 */
package com.draviza.mall.model.shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPGoodsComment implements Serializable {
    private String nickname;
    private String head_pic;
    private String content;
    private String add_time;
    private List<String> img = new ArrayList<>();

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<String> getImg() {
        return img;
    }
}
