/*
 * Decides whether the current distribution channel is an app-store channel. It compares the
 * channel from ChannelHelper against a fixed list of store names. One overload reads the channel
 * through a Context and the other without one. Both return true on the first exact match.
 */
package com.sw.basiclib.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppStoreHelper {
    /**
     * 当前渠道是否属于应用商店
     */
    public static boolean isAppStore(Context context) {
        String channel = ChannelHelper.getChannel(context);
        List<String> list = getAppStoreChannel();
        boolean isAppStore = false;
        for (String aChannel : list) {
            // TextUtils.equals tolerates null, so a null channel matches no entry and the method
            // returns false.
            if (TextUtils.equals(channel, aChannel)) {
                isAppStore = true;
                break;
            }
        }
        return isAppStore;
    }

    /**
     * Same matching loop as the Context overload, but the channel comes from
     * ChannelHelper.getChannel() with no context argument.
     */
    public static boolean isAppStore() {
        String channel = ChannelHelper.getChannel();
        List<String> list = getAppStoreChannel();
        boolean isAppStore = false;
        for (String aChannel : list) {
            if (TextUtils.equals(channel, aChannel)) {
                isAppStore = true;
                break;
            }
        }
        return isAppStore;
    }

    /**
     * 应用商店渠道列表
     */
    private static List<String> getAppStoreChannel() {
        // A fresh list is built on every call, so callers cannot change the set of store channels.
        // Matching is exact and case-sensitive, so "Huawei" would not match "huawei".
        List<String> list = new ArrayList<>();
        list.add("vivo");
        list.add("huawei");
        list.add("qq");
        list.add("xiaomi");
        list.add("wandoujia");
        list.add("baidu");
        list.add("360");
        list.add("oppo");
        list.add("samsung");
        list.add("meizu");
        return list;
    }
}
