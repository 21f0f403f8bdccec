/*
 * Holds one live-broadcast record and the goods attached to it as plain mutable fields, each read
 * and written through a getter/setter pair with no checks, conversion or defaults beyond Java's
 * own. The nested GoodsListBean describes one goods entry, and the outer record keeps those
 * entries in goods_list. Both classes implement Serializable, so a whole record, list entries
 * included, can pass through Java serialization. Field names are snake_case, and the accessor
 * names keep them as they stand, e.g. getLive_status.
 */
package com.draviza.mall.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class WatchLiveBean implements Serializable {

    /**
     * Numeric fields start at 0 and String and List fields at null until a setter runs; nothing
     * here validates or normalizes a value.
     */
    private int id;
    private int type;
    private int live_status;
    /**
     * The only boolean flag; by the JavaBean is-prefix rule its getter becomes isIs_audition,
     * while is_collect below is an int and uses getIs_collect.
     */
    private boolean is_audition;
    private int limit_duration;
    private int view_duration;
    private String pull_stream_addr;
    private String cover_image;
    private String title;
    private String estimate_start_time;
    private String estimate_end_time;
    private int is_collect;
    private String replay_url;
    private String room_id;
    private String live_user_id;
    /**
     * A String here but an int in GoodsListBean, so comparing a record's store with an entry's
     * store needs a conversion first.
     */
    private String store_id;
    private String store_name;
    /**
     * For the record to serialize, the list object set here must itself be Serializable at runtime
     * (ArrayList is); a null list simply serializes as null.
     */
    private List<GoodsListBean> goods_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public boolean isIs_audition() {
        return is_audition;
    }

    public void setIs_audition(boolean is_audition) {
        this.is_audition = is_audition;
    }

    public int getLimit_duration() {
        return limit_duration;
    }

    public void setLimit_duration(int limit_duration) {
        this.limit_duration = limit_duration;
    }

    public int getView_duration() {
        return view_duration;
    }

    public void setView_duration(int view_duration) {
        this.view_duration = view_duration;
    }

    public String getPull_stream_addr() {
        return pull_stream_addr;
    }

    public void setPull_stream_addr(String pull_stream_addr) {
        this.pull_stream_addr = pull_stream_addr;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEstimate_start_time() {
        return estimate_start_time;
    }

    public void setEstimate_start_time(String estimate_start_time) {
        this.estimate_start_time = estimate_start_time;
    }

    public String getEstimate_end_time() {
        return estimate_end_time;
    }

    public void setEstimate_end_time(String estimate_end_time) {
        this.estimate_end_time = estimate_end_time;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getReplay_url() {
        return replay_url;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getLive_user_id() {
        return live_user_id;
    }

    public void setLive_user_id(String live_user_id) {
        this.live_user_id = live_user_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's reference without copying; later changes the caller makes to that list
     * show through getGoods_list.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Static nested, so an entry holds no reference to an enclosing WatchLiveBean and serializes
     * on its own terms, sharing only the no-serialVersionUID rule above.
     */
    public static class GoodsListBean implements Serializable {

        private int id;
        private int store_id;
        private int live_studio_id;
        private int is_exposure;
        private String goods_id;
        private String goods_name;
        private String original_img;
        /**
         * Price is kept as text, so any arithmetic needs parsing first; created_at and updated_at
         * below are likewise unparsed strings.
         */
        private String shop_price;
        private int status;
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getLive_studio_id() {
            return live_studio_id;
        }

        public void setLive_studio_id(int live_studio_id) {
            this.live_studio_id = live_studio_id;
        }

        public int getIs_exposure() {
            return is_exposure;
        }

        public void setIs_exposure(int is_exposure) {
            this.is_exposure = is_exposure;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
