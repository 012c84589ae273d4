/*
 * Two persisted flags for OPPO: whether binding was done and whether next-day retention was
 * reported. Both read false until saved, and this class can only set them to true.
 */
package com.sw.basiclib.analysis.appstore.oppo;

import com.sw.basiclib.utils.SPUtils;

public class SpOppoTf {

    private static final String OPPO_BIND = "OPPO_BIND";
    private static final String OPPO_RETAIN_NEXT_DAY = "OPPO_RETAIN_NEXT_DAY";

    public static boolean isBind() {
        return (boolean) SPUtils.get(OPPO_BIND, false);
    }

    public static void saveBind() {
        SPUtils.put(OPPO_BIND, true);
    }

    public static boolean isReportRetainNextDay() {
        return (boolean) SPUtils.get(OPPO_RETAIN_NEXT_DAY, false);
    }

    public static void saveReportRetainNextDay() {
        SPUtils.put(OPPO_RETAIN_NEXT_DAY, true);
    }
}
