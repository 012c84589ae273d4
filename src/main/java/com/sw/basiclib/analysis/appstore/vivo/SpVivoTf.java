/*
 * The vivo flags, kept the same way as OPPO's: whether binding was done and whether next-day
 * retention was reported. Each reads false until saved and can only be set to true here.
 */
package com.sw.basiclib.analysis.appstore.vivo;

import com.sw.basiclib.utils.SPUtils;

public class SpVivoTf {

    private static final String VIVO_BIND = "VIVO_BIND";
    private static final String VIVO_RETAIN_NEXT_DAY = "VIVO_RETAIN_NEXT_DAY";

    public static boolean isBind() {
        return (boolean) SPUtils.get(VIVO_BIND, false);
    }

    public static void saveBind() {
        SPUtils.put(VIVO_BIND, true);
    }

    public static boolean isReportRetainNextDay() {
        return (boolean) SPUtils.get(VIVO_RETAIN_NEXT_DAY, false);
    }

    public static void saveReportRetainNextDay() {
        SPUtils.put(VIVO_RETAIN_NEXT_DAY, true);
    }
}
