package com.draviza.mall.common;

/** Constants of the legacy screens: the user's head picture URL and the share platform keys. */
public class SPMobileConstants {
    /** Head picture of the logged-in user, set by the person page. */
    public static String KEY_HEAD_PIC = "";
    public static final String pluginQQAppid = "YOUR_QQ_APPID";
    public static final String pluginQQSecret = "YOUR_QQ_SECRET";
    public static final String pluginWeixinAppid = "YOUR_WEIXIN_APPID";
    public static final String pluginWeixinSecret = "YOUR_WEIXIN_SECRET";
}
