// Stand-in for the TopOn (AnyThink) SDK's ATAdInfo: the eCPM of a ready ad.
package com.anythink.core.api;

public class ATAdInfo {

    private final double ecpm;

    public ATAdInfo(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }
}
