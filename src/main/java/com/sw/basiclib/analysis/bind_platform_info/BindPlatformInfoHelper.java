/*
 * Posts the channel, sub-channel, OAID and Android id as one JSON object to the mini-app server,
 * with the account token in a header. The request runs asynchronously. The error or the answer is
 * only written to the error log, and no result reaches the caller.
 */
package com.sw.basiclib.analysis.bind_platform_info;

import android.content.Context;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.silas.umeng.OaidHelper;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.BodyResult;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 登录后把渠道和设备标识绑定到账号
 */
public class BindPlatformInfoHelper {

    /**
     * Relative path joined straight onto BaseHttpConfig.MINI_APP_URL, so that base must end with a
     * slash.
     */
    private static final String URL_BIND_PLATFORM_INFO = "app/bindPlatformInfo";

    public static void bindInfo(Context context, String token) {
        // Values are read when the call is made, so a later change of OAID or channel needs
        // another call.
        Map<String, Object> map = new HashMap<>();
        map.put("channel", ChannelHelper.getChannel());
        map.put("subChannel", ChannelHelper.getSubChannel(context));
        map.put("oaid", OaidHelper.getOaid(context));
        map.put("androidId", UuidHelper.getAndroidId(context));
        OkHttpUtils
                .postString()
                .url(BaseHttpConfig.MINI_APP_URL + URL_BIND_PLATFORM_INFO)
                .content(new Gson().toJson(map))
                .addHeader("token", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult>() {
                    // Failures end here, and nothing retries the post.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e("bindPlatformInfo " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BodyResult response, int i) {
                        KLog.e("bindPlatformInfo " + response);
                    }
                });
    }
}
