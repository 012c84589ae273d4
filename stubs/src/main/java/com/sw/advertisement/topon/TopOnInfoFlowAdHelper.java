// Stand-in for the maker's TopOn info-flow helper: no ad network, the container stays as it is.
package com.sw.advertisement.topon;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class TopOnInfoFlowAdHelper {

    public static void initAd(Activity activity, String posId, FrameLayout flAd) {
        Log.d("TopOnInfoFlowAdHelper", "initAd " + posId);
    }
}
