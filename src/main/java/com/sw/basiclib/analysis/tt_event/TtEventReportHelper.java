/*
 * Builds one JSON object per event and posts it to the tt report path on the main server. The
 * object holds the event name, the ad id stored by initParams, the channel, and the device's OAID
 * and Android id. Nothing is deduplicated or retried, and the answer or error goes only to the
 * log.
 */
package com.sw.basiclib.analysis.tt_event;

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
 * 巨量(头条)事件回传,经服务端转发;失败只记日志
 */
public class TtEventReportHelper {

    private static final String URL_TT_EVENT = "behaviors_tf/tt/report";

    /**
     * Shared by every report; it stays empty until initParams runs and is replaced by each later
     * call.
     */
    private static String mAdId = "";

    public static void initParams(String adId) {
        mAdId = adId;
    }

    public static void apiReport(Context context, TtEventEnum event) {
        Map<String, Object> map = new HashMap<>();
        // name() is sent, so RetainedNextDay travels as "RetainedNextDay".
        map.put("event", event.name());
        map.put("adId", mAdId);
        map.put("channel", ChannelHelper.getChannel());
        map.put("oaid", OaidHelper.getOaid(context));
        map.put("androidId", UuidHelper.getAndroidId(context));
        // The post runs asynchronously: apiReport returns before the answer arrives, and callers
        // never see it.
        OkHttpUtils
                .postString()
                .url(BaseHttpConfig.BASE_URL + URL_TT_EVENT)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        KLog.e("tt event " + event + " " + e.getMessage());
                    }

                    @Override
                    public void onResponse(BodyResult response, int i) {
                        KLog.e("tt event " + event + " " + response);
                    }
                });
    }
}
