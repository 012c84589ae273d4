/*
 * Sends device identifiers, ad CPM values and a retention event to fixed endpoints, only after
 * init has matched the build channel against a literal. Payloads are HashMaps posted as JSON
 * through OkHttpUtils with the shared mToken as a "token" header; the bind and CPM reports resend
 * once on failure. Bind and retention success are recorded in SpVivoTf, so those two reports stop
 * after the server confirms them. init must run first, and updateToken before any request that
 * needs the header.
 */
package com.sw.basiclib.analysis.appstore.vivo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.silas.umeng.OaidHelper;
import com.sw.basiclib.advertisement.base.AdType;
import com.sw.basiclib.analysis.appstore.AppStoreTfBean;
import com.sw.basiclib.analysis.appstore.SpAppStoreTf;
import com.sw.basiclib.entity.RewardInfoBean;
import com.sw.basiclib.http.BodyResult;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class VivoTfHelper {

    /**
     * These endpoints are fixed literals rather than built from BaseHttpConfig; bind and the two
     * CPM reports share BASE_URL, while the retention URL is written out in full.
     */
    private static String BASE_URL = "https://www.appserver.example/miniapp/app/";
    private static String URL_BIND_VIVO = BASE_URL + "bindVivoNoAdId";
    private static String URL_SAVE_REWARD_CPM = BASE_URL + "saveAdCpmVivo";
    private static String URL_SAVE_OTHER_CPM = BASE_URL + "saveAdOtherCpmVivo";

    private static String URL_VIVO_RETENTION = "https://www.appserver.example/miniapp/app/vivoRetention";

    /**
     * Sent as the "token" header on every request; it stays empty until updateToken is called.
     */
    private static String mToken = "";
    /**
     * Gate for all reporting; it is false until init runs, so reports made earlier send nothing.
     */
    private static boolean mIsVivo = false;

    /**
     * Takes no app id, since no payload here sends one; it only sets mIsVivo from the channel
     * comparison, and a null channel yields false.
     */
    public static void init() {
        String channel = ChannelHelper.getChannel();
        if (TextUtils.equals("vivo", channel)) {
            mIsVivo = true;
        } else {
            mIsVivo = false;
        }
    }

    /**
     * Runs only while SpVivoTf has no bind flag and the channel matched; identifiers that are
     * empty or whose lookup throws are left out of the map, which is logged before sending.
     */
    public static void bindVivo(Context context) {
        if (!SpVivoTf.isBind() && mIsVivo) {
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

            KLog.e("fuck==bindVivo" + map.toString());

            // Retry 1 gives the first send plus at most one resend.
            reportBindVivo(URL_BIND_VIVO, map, 1);
        }
    }

    /**
     * Code 1 persists the bind flag and may store a server-supplied channel; code -1 or a network
     * error resends with retry one lower; any other code ends without a flag, so a later bindVivo
     * call sends again.
     */
    private static void reportBindVivo(String url, Map map, int retry) {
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

                        reportBindVivo(url, map, retry - 1);

                    }

                    @Override
                    public void onResponse(BodyResult<AppStoreTfBean> response, int i) {
                        KLog.e("kai==fuck==" + response);
                        if (response != null && response.getResultCode() == 1) {
                            SpVivoTf.saveBind();

                            // The returned channel is saved only when non-empty and different from
                            // ChannelHelper's current channel.
                            String channel = response.getResultBody() == null ? null : response.getResultBody().getChannel();
                            if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, ChannelHelper.getChannel())) {
                                SpAppStoreTf.saveAppStoreTfChannel(channel);
                            }


                        } else if (response != null && response.getResultCode() == -1) {
                            reportBindVivo(url, map, retry - 1);
                        }
                    }
                });
    }

    /**
     * Needs a non-null rewardInfoBean; sends its CPM fields with the ad type mapped to string
     * codes.
     */
    public static void addRewardCpmInfo(RewardInfoBean rewardInfoBean) {
        if (!mIsVivo) {
            return;
        }
        Map map = new HashMap();
        map.put("cpm", rewardInfoBean.getCpm());
        map.put("adn", rewardInfoBean.getAdn());
        map.put("firstOpenApp", rewardInfoBean.getFirstOpenApp());
        map.put("userValue", rewardInfoBean.getUserValue());
        // server codes: 1 reward video, 2 info flow, 3 insert, 4 full insert, 5 banner
        if (rewardInfoBean.getAdType() != null) {
            // An unlisted non-null type keeps the default "1"; a null type omits the "type" key.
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

        reportRewardCpmInfo(map, 1);
    }

    /**
     * Resends only on a network error or code -1, each time with retry one lower; nothing is
     * persisted on success.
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
     * Reports a single CPM value; e.g. ("12.5", AdType.BANNER) produces a map with cpm "12.5" and
     * type "5".
     */
    public static void addOtherCpmInfo(String cpm, AdType adType) {
        if (!mIsVivo) {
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
     * Network errors resend at once; a -1 code or the fixed message checked below resends after
     * one second. Both paths decrement retry, so starting from 1 at most two requests are made.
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
                                // The Handler is created on the thread running onResponse and
                                // needs a Looper there.
                                new Handler().postDelayed(() -> {
                                    reportOtherCpmInfo(map, retry - 1);
                                }, 1000);
                            }
                        }
                    }
                });
    }

    /**
     * Posts an empty JSON object with only the token header, once per call and with no resend; the
     * flag is persisted only on code 1, so a failed attempt is repeated on the next call.
     */
    public static void reportRetainedNextDay() {
        if (!SpVivoTf.isReportRetainNextDay() && mIsVivo) {
            OkHttpUtils
                    .postString()
                    .url(URL_VIVO_RETENTION)
                    .addHeader("token", mToken)
                    .content(new Gson().toJson(new HashMap<>()))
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
                            if (response != null && response.getResultCode() == 1) {
                                SpVivoTf.saveReportRetainNextDay();
                            }
                        }
                    });
        }
    }

    /**
     * Replaces the header value for later requests, including resends, since each request reads
     * mToken when it is built.
     */
    public static void updateToken(String token) {
        mToken = token;
    }
}
