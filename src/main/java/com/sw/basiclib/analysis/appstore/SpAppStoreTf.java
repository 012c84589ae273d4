/*
 * Persists the attributed store channel under one key; this class only writes it.
 */
package com.sw.basiclib.analysis.appstore;

import com.sw.basiclib.utils.SPUtils;

public class SpAppStoreTf {

    private static final String APP_STORE_TF_CHANNEL = "APP_STORE_TF_CHANNEL";

    /**
     * 保存服务端归因的应用商店渠道
     */
    public static void saveAppStoreTfChannel(String channel) {
        SPUtils.put(APP_STORE_TF_CHANNEL, channel);
    }
}
