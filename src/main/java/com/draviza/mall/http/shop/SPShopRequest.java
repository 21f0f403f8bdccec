/*
 * Wraps the legacy shop endpoints as static methods posting to "SPShopRequest/<method>" through
 * LegacyHttp.post. Registrations and comments parse into SPRegistration and SPGoodsComment lists,
 * goods lists into SPProduct, and the pay request into UnionpayBean; adds and deletes pass no
 * parser. getDistributeProductList is the only method that reads a query object, and it sends some
 * of that object's fields only when they are set.
 */
package com.draviza.mall.http.shop;

import com.draviza.mall.bean.UnionpayBean;
import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.condition.SPProductCondition;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.shop.SPGoodsComment;
import com.draviza.mall.model.shop.SPRegistration;
import com.loopj.android.http.RequestParams;

import static com.draviza.mall.http.base.LegacyHttp.list;
import static com.draviza.mall.http.base.LegacyHttp.model;
import static com.draviza.mall.http.base.LegacyHttp.params;
import static com.draviza.mall.http.base.LegacyHttp.post;

/** Legacy shop requests: free-trial registrations, distribution goods, comments, payment (POST legacy/SPShopRequest/<method>). */
public class SPShopRequest {
    private static final String C = "SPShopRequest/";

    /** The pay request of an order {order_sn | master_order_sn, pay_code}. */
    public static void getUnionPayInfo(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getUnionPayInfo", params, model(UnionpayBean.class), s, f);
    }

    public static void getUserGoodsForm(SPSuccessListener s, SPFailuredListener f) {
        // Takes no params; the answer is parsed as a list of SPRegistration.
        post(C + "getUserGoodsForm", null, list(SPRegistration.class), s, f);
    }

    public static void addUserGoodsForm(String goodsId, String userName, String phone, String formGood, String storeId,
                                        SPSuccessListener s, SPFailuredListener f) {
        // phone goes under "usermobile", userName under "username" and formGood under
        // "form_goods".
        post(C + "addUserGoodsForm", params("goods_id", goodsId, "username", userName, "usermobile", phone, "form_goods", formGood, "store_id", storeId), null, s, f);
    }

    public static void delUserGoodsForm(Object id, SPSuccessListener s, SPFailuredListener f) {
        post(C + "delUserGoodsForm", params("id", id), null, s, f);
    }

    public static void getDistributeProductList(SPProductCondition c, SPSuccessListener s, SPFailuredListener f) {
        // c must not be null. page goes as "p", and the sort fields and keyword are always added.
        RequestParams params = params("p", c.page, "orderby", c.orderby, "orderdesc", c.orderdesc, "keyword", c.keyword);
        // Zero, the int default, means no category filter, so the key is left out. With categoryID
        // 12 and brandID 0, id=12 is sent and brand_id is not.
        if (c.categoryID > 0) params.put("id", c.categoryID);
        // The brand follows the same rule: only a positive brandID is sent.
        if (c.brandID > 0) params.put("brand_id", c.brandID);
        post(C + "getDistributeProductList", params, list(SPProduct.class), s, f);
    }

    public static void getDistributeList(SPSuccessListener s, SPFailuredListener f) {
        // Takes no params; the answer is parsed as a list of SPProduct.
        post(C + "getDistributeList", null, list(SPProduct.class), s, f);
    }

    public static void addDistributeGoods(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        // The caller fills params; no parser is given.
        post(C + "addDistributeGoods", params, null, s, f);
    }

    public static void deleteDistributeGoods(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post(C + "deleteDistributeGoods", params, null, s, f);
    }

    /** Comments of a goods: type 1 all, 2 good, 3 middle, 4 bad, 5 with pictures. */
    public static void getCommentExperienceGoodsForm(String goodsId, Object type, Object page, Object pageSize, SPSuccessListener s, SPFailuredListener f) {
        // goodsId, type, page and pageSize go as "goods_id", "type", "p" and "page_size".
        post(C + "getCommentExperienceGoodsForm", params("goods_id", goodsId, "type", type, "p", page, "page_size", pageSize), list(SPGoodsComment.class), s, f);
    }
}
