package com.sw.basiclib.http;

public class BaseHttpConfig {
    /**
     * Non-final, so the base host can be reassigned at runtime.
     */
    public static String BASE_URL = "https://www.api-host.example/miniapp/";

    public static String MINI_APP_URL = "https://www.api-host.example/miniapp/";

    /**
     * Set once the app has switched to the backup host.
     */
    public static boolean IS_EMERGENT = false;
}
