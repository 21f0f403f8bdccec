/*
 * Loads region lists from the server and hands them to the caller's Handler as Messages.
 * initProvince asks for parent id "0" and posts with what = 1. initChildrenRegion asks for the
 * given id and posts with what = level, so the Handler tells the lists apart by what. Failures
 * show the server message as a toast and post nothing.
 */
package com.draviza.mall.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.draviza.mall.http.base.SPFailuredListener;
import com.draviza.mall.http.base.SPSuccessListener;
import com.draviza.mall.http.person.SPPersonRequest;

import java.util.List;

public class SPCityUtil {

    private Context context;
    private Handler handler;

    public SPCityUtil(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * 初始化所有省(市)
     */
    public void initProvince() {
        SPPersonRequest.getRegion("0", new SPSuccessListener() {
            @Override
            public void onRespone(String strResult, Object obj) {
                // The result is cast to a raw List and passed on unchanged as msg.obj.
                List mProvinces = (List) obj;
                Message msg = handler.obtainMessage(1);
                msg.obj = mProvinces;
                handler.sendMessage(msg);
            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String strMsg, int errorCode) {
                SPDialogUtils.showToast(context, strMsg);
            }

        });
    }

    /**
     * 初始化次级地区
     *
     * @param regionId
     */
    public void initChildrenRegion(String regionId, final int level) {
        SPPersonRequest.getRegion(regionId, new SPSuccessListener() {
            @Override
            public void onRespone(String strResult, Object obj) {
                List mRegion = (List) obj;
                Message msg2 = handler.obtainMessage(level);
                msg2.obj = mRegion;
                handler.sendMessage(msg2);
            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String strMsg, int errorCode) {
                SPDialogUtils.showToast(context, strMsg);
            }

        });
    }
}
