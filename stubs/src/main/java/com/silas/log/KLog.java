/* Stand-in for the maker's logging library com.silas.log: logs through android.util.Log. */
package com.silas.log;

import android.util.Log;

public class KLog {
    private static boolean showLog = true;
    private static String tag = "KLog";

    public static void init(boolean isShowLog, String globalTag) {
        showLog = isShowLog;
        tag = globalTag;
    }

    public static void e(Object msg) {
        if (showLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, Object msg) {
        if (showLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
