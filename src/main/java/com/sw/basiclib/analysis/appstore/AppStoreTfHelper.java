/*
 * Passes each call to the OPPO helper and then to the vivo helper. Binding and next-day retention
 * first give each helper the current account token, so reports made after a login carry the newest
 * token.
 */
package com.sw.basiclib.analysis.appstore;

import android.content.Context;

import com.sw.basiclib.analysis.appstore.oppo.OppoTfHelper;
import com.sw.basiclib.analysis.appstore.vivo.VivoTfHelper;
import com.sw.basiclib.cache.user.SpUser;

/**
 * 应用商店买量上报,按渠道交给OPPO或vivo;两者都只在自己的渠道上发送
 */
public class AppStoreTfHelper {

    public static void init(String appId) {
        OppoTfHelper.init(appId);
        VivoTfHelper.init();
    }

    public static void bindPlatform(Context context) {
        // Refreshed on each call because the stored token can change after init.
        updateToken();
        OppoTfHelper.bindOppo(context);
        VivoTfHelper.bindVivo(context);
    }

    public static void reportRetainedNextDay(Context context) {
        updateToken();
        OppoTfHelper.reportRetainedNextDay(context);
        VivoTfHelper.reportRetainedNextDay();
    }

    private static void updateToken() {
        OppoTfHelper.updateToken(SpUser.getToken());
        VivoTfHelper.updateToken(SpUser.getToken());
    }
}
