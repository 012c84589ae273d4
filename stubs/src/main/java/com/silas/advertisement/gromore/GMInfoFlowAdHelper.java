// Stand-in for the maker's GroMore info-flow helper: no ad network, the container stays as it is.
package com.silas.advertisement.gromore;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class GMInfoFlowAdHelper {

    public static void initAd(Activity activity, String posId, FrameLayout flAd) {
        Log.d("GMInfoFlowAdHelper", "initAd " + posId);
    }
}
