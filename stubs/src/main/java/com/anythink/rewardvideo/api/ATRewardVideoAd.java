// Stand-in for the TopOn (AnyThink) SDK's reward video of one slot.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;

public class ATRewardVideoAd {

    private final String placementId;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(placementId);
    }
}
