/*
 * Keeps a topic as public mutable fields, so callers may read or write them directly. Each field
 * has a getter except is_new_created.
 */
package com.draviza.mall.bean.friend;

import java.io.Serializable;

/** A topic (theme) of the friend square; is_new_created 1 when createTheme made it, 0 when it existed. */
public class ThemeInfo implements Serializable {
    public String id = "";
    public String theme = "";
    public int discusses;
    public int views;
    public int is_follow;
    public int is_hot;
    public int is_top;
    /**
     * Has no getter, so callers read the public field directly to tell a new topic from an
     * existing one.
     */
    public int is_new_created;

    public String getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }

    public int getDiscusses() {
        return discusses;
    }

    public int getViews() {
        return views;
    }

    /**
     * is_follow, is_hot and is_top lack a get prefix, so Kotlin callers call them as methods or
     * read the public fields instead.
     */
    public int is_follow() {
        return is_follow;
    }

    public int is_hot() {
        return is_hot;
    }

    public int is_top() {
        return is_top;
    }
}
