// Stand-in for the maker's GroMore ad plugin (com.silas.advertisement.gromore): no ad network; each
// shown ad calls back at once as a shown and closed ad would.
package com.silas.advertisement.gromore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.sw.basiclib.advertisement.callback.BaseAdCallBack;
import com.sw.basiclib.advertisement.callback.InfoFlowAdCallBack;
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack;
import com.sw.basiclib.advertisement.callback.SplashAdCallBack;

import java.util.List;

public class GroMorePlug {
    private static final String TAG = "GroMorePlug";
    private static final GroMorePlug INSTANCE = new GroMorePlug();

    public static GroMorePlug getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        Log.d(TAG, "init " + appId);
    }

    /**
     * No ad reaches the container, and the callbacks run before the method returns, where a
     * networked ad would answer later.
     */
    public void showSplashAd(Activity activity, String posId, String appId, String defaultCsjSplash, ViewGroup container, SplashAdCallBack callBack) {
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
     * Preloading and releasing do nothing, since nothing is loaded.
     */
    public void preloadAds(Activity activity, List<String> rewardPosList, List<String> infoFlowPosList, int parallelNum, int requestIntervalS) {
    }

    public void releaseInfoFlowAd() {
    }

    public void release() {
    }
}
