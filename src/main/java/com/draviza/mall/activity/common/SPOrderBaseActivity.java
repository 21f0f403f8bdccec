package com.draviza.mall.activity.common;

import android.content.Intent;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;
import com.draviza.mall.model.order.SPOrder;
import com.loopj.android.http.RequestParams;

/** Base of the older order screens: paying an order at the older cashier and cancelling an unpaid one. */
public abstract class SPOrderBaseActivity extends SPBaseActivity {

    public void gotoPay(SPOrder order) {
        startActivity(new Intent(this, SPPayListActivity.class).putExtra("order", order));
    }

    public void cancelOrder(String orderId, SPSuccessListener success, SPFailuredListener failure) {
        RequestParams params = new RequestParams();
        params.put("order_id", orderId);
        SPPersonRequest.cancelOrder(params, success, failure);
    }
}
