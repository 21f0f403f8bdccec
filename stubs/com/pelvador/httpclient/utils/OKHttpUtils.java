// Stand-in for OKHttpUtils of the live/class SDK's httpclient module (absent from the tree): a plain OkHttp client, working.
package com.pelvador.httpclient.utils;

import okhttp3.OkHttpClient;

public class OKHttpUtils {
    /** A new OkHttp client with OkHttp's default timeouts. */
    public static OkHttpClient createOkClient() {
        return new OkHttpClient();
    }
}
