// Stand-in for the TopOn (AnyThink) SDK's auto-loading interstitial.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdStatusInfo;

public class ATInterstitialAutoAd {

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return new ATAdStatusInfo(placementId);
    }
}
