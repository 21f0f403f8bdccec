package com.draviza.mall.ddshare;

import com.umeng.socialize.media.DingCallBack;

/**
 * 钉钉的分享回调
 */
public class DDShareActivity extends DingCallBack {

}
