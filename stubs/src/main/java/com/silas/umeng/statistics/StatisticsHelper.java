// Stand-in for the maker's Umeng statistics wrapper (com.silas.umeng.statistics, not served): the
// device id it reports with goes to the log.
package com.silas.umeng.statistics;

import android.util.Log;

public class StatisticsHelper {
    public static void init(String deviceId) {
        Log.i("StatisticsHelper", "init " + deviceId);
    }
}
