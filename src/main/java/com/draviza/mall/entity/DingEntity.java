/*
 * Serializable row model for a multi-item list. It holds the post fields as public strings, along
 * with its likes and comments. getItemType tells the adapter which layout to use. getImgList
 * splits img_paths into trimmed, non-blank paths, and getPhotoInfo wraps those paths with their
 * indexes.
 */
package com.draviza.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.draviza.mall.bean.CommentEntity;
import com.draviza.mall.model.LikeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post of the legacy friend circle, filled by hand from the legacy JSON. itemType 0 is the
 * cover header row; img_paths is the comma-separated list of its pictures.
 */
public class DingEntity implements MultiItemEntity, Serializable {
    /**
     * A row built with the no-argument constructor is type 1, so the header type needs new
     * DingEntity(0) or a direct assignment.
     */
    public int itemType = 1;
    public String id = "";
    public String uid = "";
    public String img_paths = "";
    public int status;
    public String create_time = "";
    public String update_time = "";
    public String head_pic = "";
    public String create_name = "";
    public String circle_bg_path = "";
    public String school_name = "";
    public String start_time = "";
    public String end_time = "";
    public String major = "";
    public boolean isTopYear;
    public String content = "";
    /**
     * like and comment start as empty lists, and their setters replace the list reference itself.
     */
    private List<LikeEntity> like = new ArrayList<>();
    private List<CommentEntity> comment = new ArrayList<>();

    public DingEntity() {
    }

    public DingEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-item adapter reads this value to pick the row layout. It returns the public field,
     * so assigning itemType directly changes the layout chosen.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<LikeEntity> getLike() {
        return like;
    }

    public void setLike(List<LikeEntity> like) {
        this.like = like;
    }

    public List<CommentEntity> getComment() {
        return comment;
    }

    public void setComment(List<CommentEntity> comment) {
        this.comment = comment;
    }

    /** The pictures of img_paths, in order. */
    public List<String> getImgList() {
        // Builds a fresh list on each call. A null img_paths gives an empty list.
        List<String> list = new ArrayList<>();
        if (img_paths != null) {
            for (String path : img_paths.split(",")) {
                // Each piece is trimmed and blank pieces are dropped, so "a.jpg, ,b.jpg " gives
                // [a.jpg, b.jpg].
                if (!path.trim().isEmpty()) list.add(path.trim());
            }
        }
        return list;
    }

    /** The same pictures for the nine-grid view, each with its position. */
    public List<PhotoInfo> getPhotoInfo() {
        List<PhotoInfo> list = new ArrayList<>();
        // list.size() is read before add, so the indexes run 0, 1, 2 and match the order of
        // getImgList.
        for (String url : getImgList()) list.add(new PhotoInfo(url, list.size()));
        return list;
    }
}
