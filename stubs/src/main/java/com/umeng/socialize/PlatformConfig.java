// Stand-in for the Umeng share SDK (com.umeng.socialize): holds the platform keys; nothing is
// shared through it.
package com.umeng.socialize;

public class PlatformConfig {
    static String fileProvider;
    static String weixinId;
    static String qqId;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
    }
}
