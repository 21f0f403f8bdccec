// Stand-in for Umeng share (not served): platform app keys; no platform is reached here, so they are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setQQZone(String id, String key) {
    }

    public static void setWeixin(String id, String secret) {
    }
}
