// Stand-in for the TopOn (AnyThink) SDK's ATAdStatusInfo: the ready ad of a slot, if any.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdStatusInfo {

    /**
     * The eCPM of the ad each slot holds ready; a slot not listed has none. Set by tests, empty in the app.
     */
    public static final Map<String, Double> READY_ECPM = new HashMap<>();

    private final String placementId;

    public ATAdStatusInfo(String placementId) {
        this.placementId = placementId;
    }

    public ATAdInfo getAtTopAdInfo() {
        Double ecpm = READY_ECPM.get(placementId);
        return ecpm == null ? null : new ATAdInfo(ecpm);
    }
}
