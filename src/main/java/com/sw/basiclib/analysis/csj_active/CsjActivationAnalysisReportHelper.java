/*
 * Sends one activation report to the main server as JSON. It carries the channel and ad id set by
 * init, plus the device's OAID and Android id. The post runs asynchronously, and its outcome only
 * reaches the log.
 */
package com.sw.basiclib.analysis.csj_active;

import android.content.Context;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.silas.umeng.OaidHelper;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.BodyResult;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 穿山甲(含uc)激活上报,经服务端转发;失败只记日志
 */
public class CsjActivationAnalysisReportHelper {

    private static final String URL_CSJ_ACTIVATE = "behaviors_tf/csj/activate";

    /**
     * Both start empty, so a report sent before init carries empty channel and adId strings rather
     * than failing.
     */
    private static String mChannel = "";
    private static String mAdId = "";

    /**
     * Overwrites both values; the last call wins, and every later report uses it.
     */
    public static void init(String channel, String adId) {
        mChannel = channel;
        mAdId = adId;
    }

    public static void reportActivation(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel", mChannel);
        map.put("adId", mAdId);
        map.put("oaid", OaidHelper.getOaid(context));
        map.put("androidId", UuidHelper.getAndroidId(context));
        // Uses BASE_URL, not the mini-app base that the bind call uses, and sends no token header.
        OkHttpUtils
                .postString()
                .url(BaseHttpConfig.BASE_URL + URL_CSJ_ACTIVATE)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e("csj activation " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BodyResult response, int i) {
                        KLog.e("csj activation " + response);
                    }
                });
    }
}
