// Stand-in for the maker's TopOn ad plugin (com.sw.advertisement.topon): no ad network; each shown ad
// calls back at once as a shown (rewarded) and closed ad would, with the eCPM its slot holds in
// ATAdStatusInfo.READY_ECPM (0 when none).
package com.sw.advertisement.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdStatusInfo;
import com.sw.basiclib.advertisement.cache.SpAdShowTimes;
import com.sw.basiclib.advertisement.callback.BaseAdCallBack;
import com.sw.basiclib.advertisement.callback.InfoFlowAdCallBack;
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;
import com.sw.basiclib.advertisement.callback.SplashAdCallBack;

public class TopOnPlug {
    private static final String TAG = "TopOnPlug";
    private static final TopOnPlug INSTANCE = new TopOnPlug();

    public static TopOnPlug getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey) {
        Log.d(TAG, "init " + appId);
    }

    public void initHalfInsertAdPosId(String posId) {
    }

    public void showSplashAd(Activity activity, String posId, String appId, String defaultConfig, ViewGroup container, SplashAdCallBack callBack) {
        Log.d(TAG, "showSplashAd " + posId);
        callBack.onAdShow();
        callBack.onAdClose();
        callBack.onAdDismissed();
    }

    public void showBannerAd(Activity activity, String posId, ViewGroup container, int height, BaseAdCallBack callBack) {
        Log.d(TAG, "showBannerAd " + posId);
        if (callBack != null) {
            callBack.onAdShow();
        }
    }

    public void loadInfoFlowAd(Context context, String posId, ViewGroup container, InfoFlowAdCallBack callBack, int width, int height) {
        Log.d(TAG, "loadInfoFlowAd " + posId);
        if (callBack != null) {
            callBack.onAdShow();
        }
    }

    public void showInsertFullAd(Activity activity, String posId, String scenario, RewardVideoAdCallBack callBack) {
        Log.d(TAG, "showInsertFullAd " + posId);
        if (callBack != null) {
            callBack.onAdShow();
            callBack.onAdClose();
        }
    }

    /**
     * The full-screen interstitial that competes with the reward video: rewarded like one. The three
     * flags are passed through by AdManage and not used here.
     */
    public void showInsertFullAd(Activity activity, String posId, String scenario, RewardVideoAdCallBack callBack, boolean flag1, boolean flag2, boolean flag3) {
        Log.d(TAG, "showInsertFullAd " + posId);
        play(posId, callBack);
    }

    public void showRewardVideoAd(Activity activity, String posId, String insertPosId, String scenario, RewardVideoAdCallBack callBack) {
        Log.d(TAG, "showRewardVideoAd " + posId);
        SpAdShowTimes.addRewardVideoShowTime();
        play(posId, callBack);
    }

    private void play(String posId, RewardVideoAdCallBack callBack) {
        Double ecpm = ATAdStatusInfo.READY_ECPM.get(posId);
        callBack.onAdShow();
        callBack.onReward(ecpm == null ? 0f : ecpm.floatValue());
        callBack.onAdComplete();
        callBack.onAdClose();
    }

    public void initDiyAutoAd(Context context, String posId) {
    }

    public void initAutoAd(Context context, String[] rewardPosIds, String[] insertPosIds) {
    }

    public void initSplashAuto(Activity activity, String posId, String defaultConfig) {
    }
}
