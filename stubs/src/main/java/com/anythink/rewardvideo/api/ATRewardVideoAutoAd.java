// Stand-in for the TopOn (AnyThink) SDK's auto-loading reward video.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdStatusInfo;

public class ATRewardVideoAutoAd {

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(placementId);
    }
}
