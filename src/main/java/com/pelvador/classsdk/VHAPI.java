/*
 * Sends the SDK's HTTP calls to the class API. The signed post overloads add app_key, a
 * millisecond signed_at timestamp, the SDK version and an MD5 sign to the caller's map, turn it
 * into a form body and enqueue it. get sends its URL unsigned. Both paths use one lazily created
 * OkHttpClient, and results arrive only through the OkHttp Callback. The error-code constants are
 * values for callers to report; none is produced here.
 */
package com.pelvador.classsdk;

import android.util.Log;

import com.pelvador.classsdk.utils.Md5Encode;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class VHAPI {

    /**
     * Relative paths given to the first post overload are appended to this prefix. It is not
     * final, so it can be replaced before requests are made.
     */
    protected static String BASE_URL = "https://api-class.example/api/sdk/";
    protected static String BASE_YUN_URL = "https://api-class.example/";

    /**
     * Negative codes describe transport or response-format failures; the positive ones describe
     * SDK, room and chat states.
     */
    public static final int REQUEST_ERROR = 	-1; // request error
    public static final int REQUEST_JSON_ERROR =-2; // request error: server returns json format error
    public static final int REQUEST_TIME_OUT =	-3; // request timed out
    public static final int ROOM_SDK_INITIALIZED_ERROR =		10; // SDK not initialized
    public static final int ROOM_SDK_STATUS_ERROR =		        11;  // room activity is in an inactive state
    public static final int ROOM_SDK_PARAMS_ERROR =		        12; // Interface entry parameter error
    public static final int CHAT_BAN_ALL	    =	        50;		// banned
    public static final int CHAT_BAN_SINGLE	    =	        51;		// banned
    public static final int CHAT_ERROR_RECORD_ITEM  =   	52;//Historical message error
    public static final int ROOM_KICKOUT	=	53;//be kicked out of the room
    public static final int ROOM_LEAVE	=		54;// room closed
    public static final int ROOM_LIVE_INVITE_ERROR =        55;  //request for microphone failed
    public static final int ROOM_LIVE_UNHAND_ERROR =        56;  //failed to cancel microphone request

    /**
     * The caller's map is changed in place: it gains app_key, signed_at, ver and sign. Reusing one
     * map for a second request therefore feeds the old sign entry into the new signature before it
     * is overwritten.
     */
    protected static void post(String url,String param, HashMap<String, String> params, Callback callback){
        url = BASE_URL + url;
        params.put("app_key", VHClass.APPKEY);
        params.put("signed_at", String.valueOf(System.currentTimeMillis()));
        post(url, getRequestBody(getParam(params)), callback);
    }

    /**
     * Unlike the overload above, url is not prefixed with BASE_URL but used as the full base with
     * module appended, so a caller can target another host such as BASE_YUN_URL.
     */
    protected static void post(String url, String module, String param, HashMap<String, String> params, Callback callback){
        url = url + module;
        params.put("app_key", VHClass.APPKEY);
        params.put("signed_at", String.valueOf(System.currentTimeMillis()));
        post(url, getRequestBody(getParam(params)), callback);
    }

    /**
     * The signed text covers every key present here, sorted in natural String order and joined as
     * key then value with no separators, then wrapped in APPSECRET on both sides. For a=1 it
     * starts a1app_key and ends ver3.6.2. The sign entry is added only after hashing, so it is not
     * part of its own input, and a null value is written as the text null.
     */
    private static HashMap<String, String> getParam(HashMap<String, String> params){
        params.put("ver", "3.6.2");// sdk version
        Object[] key_arr = params.keySet().toArray();
        Arrays.sort(key_arr);
        String param = "";
        for (int i = 0; i < key_arr.length; i++) {//Sort the key in ASCII manner
            param += key_arr[i] + params.get(key_arr[i]);
        }
        String sign = Md5Encode.getMD5(VHClass.APPSECRET+param+VHClass.APPSECRET);
        params.put("sign", sign);
        Log.e("VHCLASS","param:"+param+",sign:"+sign);
        return params;
    }

    /**
     * Field order here follows HashMap iteration and is independent of the sorted order used for
     * the sign.
     */
    private static RequestBody getRequestBody(HashMap<String, String> params){
        FormBody.Builder formbody = new FormBody.Builder();
        String paramsStr = "";
        for (String key : params.keySet()) {
            paramsStr += key + ":" + params.get(key) + "\n";
            formbody.add(key, params.get(key));
        }
        return formbody.build();
    }


    /**
     * Returns at once; onResponse or onFailure is called later on an OkHttp worker thread, so UI
     * work there must be posted to the main thread.
     */
    protected static void post(String url, RequestBody requestBody, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        OkHttpClient client = getOkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    protected static void get(String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url).get().build();
        OkHttpClient client = getOkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(callback);
    }

    static OkHttpClient mOkHttpClient;
    /**
     * Created on the first request and reused afterwards, so every call shares one client built by
     * OKHttpUtils.createOkClient.
     */
    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null){
            mOkHttpClient = OKHttpUtils.createOkClient();
        }
        return mOkHttpClient;
    }
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()},
                    new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    private static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1)
                throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

}
