/*
 * Wraps the legacy personal-centre endpoints as static methods that post to
 * "SPPersonRequest/<method>" through LegacyHttp.post. Most build their params from their
 * arguments, pairing keys and values in order; others take a RequestParams the caller has filled.
 * Each names the parser that turns the answer into a model, a list, JSON rows, a JSONObject or a
 * String, or passes none for plain writes. getDistributionMember chooses its parser from the shape
 * of the answer, and getFileLoad and commitFreeComment add files to the params before posting.
 */
package com.draviza.mall.http.person;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.model.SPCommentData;
import com.draviza.mall.model.distribute.SPBalanceModel;
import com.draviza.mall.model.distribute.SPDistributeModel;
import com.draviza.mall.model.distribute.SPDistributeOrder;
import com.draviza.mall.model.distribute.SPDistributeStore;
import com.draviza.mall.model.distribute.SPStoreGood;
import com.draviza.mall.model.distribute.SPStoreInfo;
import com.draviza.mall.model.distribute.SPTeam;
import com.draviza.mall.model.distribute.SPTeamModel;
import com.draviza.mall.model.order.SPOrder;
import com.draviza.mall.model.SPProduct;
import com.draviza.mall.model.shop.SPCoupon;
import com.draviza.mall.model.shop.SPStore;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

import static com.draviza.mall.http.base.LegacyHttp.json;
import static com.draviza.mall.http.base.LegacyHttp.list;
import static com.draviza.mall.http.base.LegacyHttp.model;
import static com.draviza.mall.http.base.LegacyHttp.params;
import static com.draviza.mall.http.base.LegacyHttp.post;
import static com.draviza.mall.http.base.LegacyHttp.rows;
import static com.draviza.mall.http.base.LegacyHttp.string;

/** Legacy personal-centre requests: orders, coupons, balance, distribution, free trials (POST legacy/SPPersonRequest/<method>). */
public class SPPersonRequest {
    /**
     * Joined with each method name to form the request path.
     */
    private static final String C = "SPPersonRequest/";

    public static void cancelOrder(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post(C + "cancelOrder", params, null, s, f);
    }

    public static void returnLogistics(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post(C + "returnLogistics", params, null, s, f);
    }

    public static void getApplyStatus(Object recId, SPSuccessListener s, SPFailuredListener f) {
        // recId is sent as "rec_id", and no parser is given.
        post(C + "getApplyStatus", params("rec_id", recId), null, s, f);
    }

    public static void gainCoupon(Object couponId, SPSuccessListener s, SPFailuredListener f) {
        post(C + "gainCoupon", params("coupon_id", couponId), null, s, f);
    }

    public static void getCouponCenterWithCategoryId(Object page, Object type, SPSuccessListener s, SPFailuredListener f) {
        // page goes as "p" and type as "type"; the answer is parsed as a list of SPCoupon.
        post(C + "getCouponCenterWithCategoryId", params("p", page, "type", type), list(SPCoupon.class), s, f);
    }

    /** The goods like goodsId. */
    public static void getGoodsSimilarList(Object page, Object goodsId, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getGoodsSimilarList", params("p", page, "goods_id", goodsId), list(SPProduct.class), s, f);
    }

    /** The regions under parentId ("0" = provinces), as JSON rows. */
    public static void getRegion(String parentId, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getRegion", params("parent_id", parentId), rows(), s, f);
    }

    public static void getOrderTuitionListWithParams(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        // The caller fills params; the answer is parsed as a list of SPOrder.
        post(C + "getOrderTuitionListWithParams", params, list(SPOrder.class), s, f);
    }

    public static void payTuitionPay(Object orderId, SPSuccessListener s, SPFailuredListener f) {
        post(C + "payTuitionPay", params("order_id", orderId), null, s, f);
    }

    public static void getBalanceDetails(Object type, Object page, SPSuccessListener s, SPFailuredListener f) {
        // type and page go as "type" and "p". The answer uses SPBalanceModel, the same model as
        // the recharge and withdrawal histories below.
        post(C + "getBalanceDetails", params("type", type, "p", page), list(SPBalanceModel.class), s, f);
    }

    public static void getRechargeList(Object page, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getRechargeList", params("p", page), list(SPBalanceModel.class), s, f);
    }

    public static void getWithdrawalHistoryList(Object page, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getWithdrawalHistoryList", params("p", page), list(SPBalanceModel.class), s, f);
    }

    public static void getDistributionData(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getDistributionData", null, model(SPDistributeModel.class), s, f);
    }

    public static void getStoreDetailData(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getStoreDetailData", null, model(SPStore.class), s, f);
    }

    public static void getDistributionOrder(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        // The caller fills params; the answer is parsed as a list of SPDistributeOrder.
        post(C + "getDistributionOrder", params, list(SPDistributeOrder.class), s, f);
    }

    /** A level's members: a list of SPTeamModel, or an SPTeam with the counts when the server sends them. */
    public static void getDistributionMember(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        // The parser checks the shape of the answer. An array such as [{...},{...}] becomes a List
        // of SPTeamModel, and any other element, such as an object carrying the counts, becomes
        // one SPTeam. The success listener can therefore receive either type and must check which.
        post(C + "getDistributionMember", params, data -> data.isJsonArray() ? list(SPTeamModel.class).parse(data) : model(SPTeam.class).parse(data), s, f);
    }

    public static void getDistributionInfo(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getDistributionInfo", null, model(SPDistributeStore.class), s, f);
    }

    public static void changeDistributionInfo(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        post(C + "changeDistributionInfo", params, null, s, f);
    }

    public static void getDistributionStore(SPSuccessListener s, SPFailuredListener f) {
        post(C + "getDistributionStore", null, model(SPStoreInfo.class), s, f);
    }

    public static void getDistributionStoreGoods(RequestParams params, SPSuccessListener s, SPFailuredListener f) {
        // The caller fills params; the answer is parsed as a list of SPStoreGood.
        post(C + "getDistributionStoreGoods", params, list(SPStoreGood.class), s, f);
    }

    /** Sends a free-trial application form (json) and answers the JSONObject result. */
    public static void commitFreeTrial(String json, String experienceName, Object orderId, SPSuccessListener s, SPFailuredListener f) {
        // The form JSON is sent under "data", next to "experience_name" and "order_id".
        post(C + "commitFreeTrial", params("data", json, "experience_name", experienceName, "order_id", orderId), json(), s, f);
    }

    public static void getFreeTrialApplicationData(String sellId, String orderId, SPSuccessListener s, SPFailuredListener f) {
        // sellId is sent under the key "store_id".
        post(C + "getFreeTrialApplicationData", params("store_id", sellId, "order_id", orderId), json(), s, f);
    }

    /** Uploads a file; answers its URL. */
    public static void getFileLoad(File file, SPSuccessListener s, SPFailuredListener f) {
        // Built by hand because a File has to be added through put, which can throw.
        RequestParams params = new RequestParams();
        try {
            // put reaches the file at this point, so a missing file fails here, before any request
            // is made.
            params.put("file", file);
        } catch (FileNotFoundException e) {
            // Reported with code -1, the value used when the server was not reached, and the
            // method returns without posting. If f is null, the failure is not reported at all.
            if (f != null) f.onRespone("文件不存在", -1);
            return;
        }
        // The string parser hands the uploaded file's URL to the success listener.
        post(C + "getFileLoad", params, string(), s, f);
    }

    public static void commitFreeComment(SPCommentData data, String result, SPSuccessListener s, SPFailuredListener f) {
        // data must not be null. Its ids, rank and content are sent together with result.
        RequestParams params = params("order_id", data.getOrderId(), "goods_id", data.getGoodsId(), "rec_id", data.getRecId(), "store_id", data.getStoreId(),
                "goods_rank", data.getGoodsRank(), "content", data.getContent(), "result", result);
        // getImages must not be null. Each picture is sent under "img" plus its list index.
        for (int i = 0; i < data.getImages().size(); i++) {
            try {
                // The key follows the list index, so a skipped picture leaves a gap: with three
                // images whose second is missing, only img0 and img2 are sent.
                params.put("img" + i, data.getImages().get(i));
            } catch (FileNotFoundException ignored) {
                // a picture that is gone is left out
            }
        }
        // The form is posted even when every picture was left out; no parser is given.
        post(C + "commitFreeComment", params, null, s, f);
    }

    /** JSONObject {comment_info:{img[], content, goods_rank}}. */
    public static void getCommitInfo(Object orderId, Object goodsId, SPSuccessListener s, SPFailuredListener f) {
        post(C + "getCommitInfo", params("order_id", orderId, "goods_id", goodsId), json(), s, f);
    }
}
