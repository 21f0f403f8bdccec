/*
 * Key names for optional SDK settings: the request prefix, the cloud request prefix and the app
 * id.
 */
package com.pelvador.classsdk;

public class VHClassConstants {

    /*
     * 【可选】请求前缀
     */
    public static final String KEY_BASE_URL = "baseUrl";

    /**
     * 【可选】连接云平台的请求前缀
     */
    public static final String KEY_BASE_YUN_URL = "base_yun_url";

    /*
     * 【可选】APPID
     */
    public static final String KEY_APP_ID = "app_id";
}
