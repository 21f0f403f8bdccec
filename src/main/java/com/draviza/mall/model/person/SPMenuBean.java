/*
 * Plain bean for one menu entry: an int id, display and default names, two image sources, two int
 * flags for showing it and for placing it in the tab bar, and two URL strings. It does not
 * implement SPModel's key mapping; the fields already use snake_case names, and the accessors keep
 * those names.
 */
package com.draviza.mall.model.person;

public class SPMenuBean {
    private int menu_id;
    private String menu_name;
    private String img_src;
    private String mobile_img_src;
    private String default_name;
    /**
     * Kept as an int flag rather than a boolean, so callers compare it against a number.
     */
    private int is_show;
    private int is_tab;//判断是否属于标签栏目

    public String getMobile_url() {
        return mobile_url;
    }

    public void setMobile_url(String mobile_url) {
        this.mobile_url = mobile_url;
    }

    /**
     * Declared after its accessors, but it is an ordinary field like the others.
     */
    private String mobile_url;
    private String menu_url;//拼接后的手机地址

    public String getMenu_url() {
        return menu_url;
    }

    public void setMenu_url(String menu_url) {
        this.menu_url = menu_url;
    }

    public int getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(int menu_id) {
        this.menu_id = menu_id;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getDefault_name() {
        return default_name;
    }

    public void setDefault_name(String default_name) {
        this.default_name = default_name;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_tab() {
        return is_tab;
    }

    public void setIs_tab(int is_tab) {
        this.is_tab = is_tab;
    }


    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getMobile_img_src() {
        return mobile_img_src;
    }

    public void setMobile_img_src(String mobile_img_src) {
        this.mobile_img_src = mobile_img_src;
    }
}
