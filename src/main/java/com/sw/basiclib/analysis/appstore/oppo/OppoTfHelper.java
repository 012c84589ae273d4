/*
 * Reports device identifiers, ad CPM values and a next-day retention event to backend endpoints,
 * but only after init has found the build channel equal to the literal it tests; each public
 * reporting method checks mIsOppo first and otherwise does nothing. The reporting methods fill a
 * HashMap and pass it to a private sender that posts it as a JSON string through OkHttpUtils, with
 * the shared mToken as a "token" header; the retention body is encrypted as well. The bind and
 * retention reports are one-time: flags kept in SpOppoTf stop them once the server confirms
 * success. Call init before anything else, and updateToken before any request that needs the
 * header.
 */
package com.sw.basiclib.analysis.appstore.oppo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.silas.umeng.OaidHelper;
import com.sw.basiclib.advertisement.base.AdType;
import com.sw.basiclib.analysis.appstore.AppStoreTfBean;
import com.sw.basiclib.analysis.appstore.SpAppStoreTf;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import com.sw.basiclib.entity.NetIpBean;
import com.sw.basiclib.entity.RewardInfoBean;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.BodyResult;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * All members are static, so mToken, mAppId and mIsOppo are shared by every caller in the process.
 */
public class OppoTfHelper {

    /**
     * Built from BaseHttpConfig.MINI_APP_URL when the class is initialised; the bind, reward CPM
     * and other CPM reports each post to one of these.
     */
    private static String URL_BIND_OPPO = BaseHttpConfig.MINI_APP_URL + "app/bindOppoNoAdId";
    private static String URL_SAVE_REWARD_CPM = BaseHttpConfig.MINI_APP_URL + "app/saveAdCpmOppo";
    private static String URL_SAVE_OTHER_CPM = BaseHttpConfig.MINI_APP_URL + "app/saveAdOtherCpmOppo";

    /**
     * The retention endpoint uses BASE_URL rather than MINI_APP_URL and receives an encrypted
     * body; URL_CLIENT_IP is read only by getClientIp, which looks up the client address before
     * that report.
     */
    private static String URL_ACTIVATE_NO_AD_ID = BaseHttpConfig.BASE_URL + "behaviors_tf/oppo/activateNoAdId";
    private static String URL_CLIENT_IP = BaseHttpConfig.MINI_APP_URL + "config/getIP";

    /**
     * Sent as the "token" header on every POST; it stays empty until updateToken is called, so
     * earlier requests go out with an empty header.
     */
    private static String mToken = "";
    /**
     * Set only by init and sent as appId in the retention payload.
     */
    private static String mAppId = "";
    /**
     * Gate for all reporting; it is false until init runs, so any report made before init is
     * dropped without a request.
     */
    private static boolean mIsOppo = false;

    /**
     * Records the app id and sets mIsOppo by comparing ChannelHelper's channel with a fixed
     * literal; calling it again recomputes the flag, and a null channel gives false because
     * TextUtils.equals treats null as unequal to a non-null string.
     */
    public static void init(String appId) {
        mAppId = appId;
        String channel = ChannelHelper.getChannel();
        if (TextUtils.equals("oppo", channel)) {
            mIsOppo = true;
        } else {
            mIsOppo = false;
        }
    }

    /**
     * Sends device identifiers once per install: it runs only while SpOppoTf has no bind flag and
     * the channel matched. If the server never answers with code 1, the flag stays unset and the
     * next call sends again.
     */
    public static void bindOppo(Context context) {
        if (!SpOppoTf.isBind() && mIsOppo) {
            Map map = new HashMap();
            // Lookups that can throw are wrapped so a failure only omits that key; empty values
            // are left out too, so the server may get any subset of imei, oaid, mac and androidId,
            // even an empty object.
            try {
                String imei = UuidHelper.getIMIEStatus(context);
                if (!TextUtils.isEmpty(imei)) {
                    map.put("imei", imei);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String oaid = OaidHelper.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                map.put("oaid", oaid);
            }
            try {
                String mac = UuidHelper.getMacAddress(context);
                if (!TextUtils.isEmpty(mac)) {
                    map.put("mac", mac);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String androidId = UuidHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                map.put("androidId", androidId);
            }
            // Starting at retry 1 allows the first send plus one resend: 1 fails, 0 is sent, it
            // fails, and -1 returns without sending.
            reportBindOppo(URL_BIND_OPPO, map, 1);
        }
    }

    /**
     * Posts the map as JSON and resends it with one fewer retry on a network error or a reply with
     * code -1; any other code except 1 ends the attempt with no resend and no flag.
     */
    private static void reportBindOppo(String url, Map map, int retry) {
        if (retry < 0) {
            return;
        }
        OkHttpUtils
                .postString()
                .url(url)
                .content(new Gson().toJson(map))
                .addHeader("token", mToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult<AppStoreTfBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        KLog.e("kai==fuck==" + e.getMessage());

                        reportBindOppo(url, map, retry - 1);

                    }

                    @Override
                    public void onResponse(BodyResult<AppStoreTfBean> response, int i) {
                        KLog.e("kai==fuck==" + response);
                        // Code 1 means success: the bind flag is persisted so bindOppo will not
                        // send again.
                        if (response != null && response.getResultCode() == 1) {
                            SpOppoTf.saveBind();

                            // A server-supplied channel is saved through SpAppStoreTf only when it
                            // is non-empty and differs from the build channel; e.g. server "x"
                            // with build channel "y" is saved, server "y" is not.
                            String channel = response.getResultBody() == null ? null : response.getResultBody().getChannel();
                            if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, ChannelHelper.getChannel())) {
                                SpAppStoreTf.saveAppStoreTfChannel(channel);
                            }


                        } else if (response != null && response.getResultCode() == -1) {
                            reportBindOppo(url, map, retry - 1);
                        }
                    }
                });
    }

    /**
     * Forwards one ad's CPM with its ad network, first-open flag, user value and user type;
     * rewardInfoBean must be non-null because its getters are called without a check.
     */
    public static void addRewardCpmInfo(RewardInfoBean rewardInfoBean) {
        if (!mIsOppo) {
            return;
        }
        Map map = new HashMap();
        map.put("cpm", rewardInfoBean.getCpm());
        map.put("adn", rewardInfoBean.getAdn());
        map.put("firstOpenApp", rewardInfoBean.getFirstOpenApp());
        map.put("userValue", rewardInfoBean.getUserValue());
        // server codes: 1 reward video, 2 info flow, 3 insert, 4 full insert, 5 banner
        if (rewardInfoBean.getAdType() != null) {
            // Defaults to "1", so a non-null type matching none of the listed constants is sent as
            // reward video; e.g. AdType.INSERT becomes "3". A null type leaves the "type" key out.
            String adType = "1";
            if (rewardInfoBean.getAdType() != AdType.REWARD_VIDEO) {
                if (rewardInfoBean.getAdType() == AdType.INFO_FLOW) {
                    adType = "2";
                } else if (rewardInfoBean.getAdType() == AdType.INSERT) {
                    adType = "3";
                } else if (rewardInfoBean.getAdType() == AdType.FULL_INSERT) {
                    adType = "4";
                } else if (rewardInfoBean.getAdType() == AdType.BANNER) {
                    adType = "5";
                }
            }
            map.put("type", adType);
        }
        map.put("userType", rewardInfoBean.getUserType());

        KLog.e("kai==fuck==" + map.toString());

        // Sent with retry 1, so at most two requests reach the server for one call.
        reportRewardCpmInfo(map, 1);
    }

    /**
     * Resends on network error or code -1 until retry drops below zero; no flag is stored on
     * success, so every call is a separate report.
     */
    private static void reportRewardCpmInfo(Map map, int retry) {
        if (retry < 0) {
            return;
        }
        OkHttpUtils
                .postString()
                .url(URL_SAVE_REWARD_CPM)
                .content(new Gson().toJson(map))
                .addHeader("token", mToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        KLog.e("kai==fuck==" + e.getMessage());

                        reportRewardCpmInfo(map, retry - 1);

                    }

                    @Override
                    public void onResponse(BodyResult response, int i) {
                        KLog.e("kai==fuck==" + response);
                        if (response != null && response.getResultCode() == -1) {

                            reportRewardCpmInfo(map, retry - 1);

                        }
                    }
                });
    }

    /**
     * Reports a CPM for a single placement; cpm is sent as given, and the ad type is mapped to the
     * same string codes as in addRewardCpmInfo.
     */
    public static void addOtherCpmInfo(String cpm, AdType adType) {
        if (!mIsOppo) {
            return;
        }
        Map map = new HashMap();
        map.put("cpm", cpm);
        if (adType != null) {
            String type = "1";
            if (adType != AdType.REWARD_VIDEO) {
                if (adType == AdType.INFO_FLOW) {
                    type = "2";
                } else if (adType == AdType.INSERT) {
                    type = "3";
                } else if (adType == AdType.FULL_INSERT) {
                    type = "4";
                } else if (adType == AdType.BANNER) {
                    type = "5";
                }
            }
            map.put("type", type);
        }

        KLog.e("kai==fuck==" + map.toString());

        reportOtherCpmInfo(map, 1);
    }

    /**
     * Network errors resend at once, while a -1 code or the fixed message checked below resends
     * after one second; both paths use up one retry.
     */
    private static void reportOtherCpmInfo(Map map, int retry) {
        if (retry < 0) {
            return;
        }
        OkHttpUtils
                .postString()
                .url(URL_SAVE_OTHER_CPM)
                .content(new Gson().toJson(map))
                .addHeader("token", mToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        KLog.e("kai==fuck==" + e.getMessage());

                        reportOtherCpmInfo(map, retry - 1);

                    }

                    @Override
                    public void onResponse(BodyResult response, int i) {
                        KLog.e("kai==fuck==" + response);
                        if (response != null) {
                            // a "duplicate request" reply is retried after a short delay
                            if (response.getResultCode() == -1 || TextUtils.equals(response.getResultMsg(), "请勿重复请求")) {
                                // new Handler() binds to the Looper of the thread running
                                // onResponse, which must have one; the delayed call still
                                // decrements retry, so the two-request limit holds.
                                new Handler().postDelayed(() -> {
                                    reportOtherCpmInfo(map, retry - 1);
                                }, 1000);
                            }
                        }
                    }
                });
    }

    /**
     * Reports the retention event once: skipped when SpOppoTf already records it or the channel
     * did not match. The client IP is fetched first, and a failed lookup still leads to the
     * report, just without an IP.
     */
    public static void reportRetainedNextDay(Context context) {
        if (!SpOppoTf.isReportRetainNextDay() && mIsOppo) {
            // Both callbacks end in the private overload, so the report is sent whether or not the
            // IP lookup succeeds.
            getClientIp(new ClassCallBack<BodyResult<NetIpBean>>() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    reportRetainedNextDay(context, "");
                }

                @Override
                public void onResponse(BodyResult<NetIpBean> response, int i) {
                    if (response != null && response.getResultBody() != null && !TextUtils.isEmpty(response.getResultBody().getIp())) {
                        reportRetainedNextDay(context, response.getResultBody().getIp());
                    } else {
                        reportRetainedNextDay(context, "");
                    }
                }
            });

        }
    }

    /**
     * Builds the payload from imei, oaid and the IP when each is non-empty, plus the fixed type
     * value and mAppId, then posts it encrypted with CryptoOffsiteUtils' TF instance.
     */
    private static void reportRetainedNextDay(Context context, String ip) {
        Map map = new HashMap();
        try {
            String imei = UuidHelper.getIMIEStatus(context);
            if (!TextUtils.isEmpty(imei)) {
                map.put("imei", imei);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String oaid = OaidHelper.getOaid(context);
        if (!TextUtils.isEmpty(oaid)) {
            map.put("oaid", oaid);
        }
        // An empty ip, as passed after a failed lookup, omits the key rather than sending an empty
        // string.
        if (!TextUtils.isEmpty(ip)) {
            map.put("ip", ip);
        }
        map.put("type", 4);
        map.put("appId", mAppId);
        // One request per call with no resend; a failure is only logged and the flag stays unset,
        // so a later reportRetainedNextDay call tries again.
        OkHttpUtils
                .postString()
                .url(URL_ACTIVATE_NO_AD_ID)
                .content(CryptoOffsiteUtils.getTfInstance().encrypt(new Gson().toJson(map)))
                .addHeader("token", mToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<BodyResult>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                        KLog.e("kai==fuck==" + e.getMessage());
                    }

                    @Override
                    public void onResponse(BodyResult response, int i) {
                        KLog.e("kai==fuck==" + response);
                        // Success here is code 0, not the 1 used by the bind endpoint; only then
                        // is the retention flag persisted.
                        if (response != null && response.getResultCode() == 0) {
                            SpOppoTf.saveReportRetainNextDay();
                        }
                    }
                });
    }


    /**
     * Issues a GET with no query parameters and passes the caller's callback straight through, so
     * all result handling happens in reportRetainedNextDay.
     */
    private static void getClientIp(ClassCallBack<BodyResult<NetIpBean>> callBack) {
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url(URL_CLIENT_IP);
        Map map = new HashMap();
        getBuilder.params(map).build().execute(callBack);
    }

    /**
     * Replaces the header value for later requests, including resends, because each request reads
     * mToken when it is built.
     */
    public static void updateToken(String token) {
        mToken = token;
    }
}
