/*
 * Picks the TopOn or GroMore info-flow helper by SpInitConfig.openTopOn() and passes it the
 * matching info-flow position from AdConfigManager with the activity and the possibly null
 * container.
 */
package com.sw.chatgpt.advertisement

import android.app.Activity
import android.widget.FrameLayout

import com.silas.advertisement.gromore.GMInfoFlowAdHelper
import com.sw.advertisement.topon.TopOnInfoFlowAdHelper
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.chatgpt.advertisement.config.AdConfigManager

object InfoFlowAdHelper {

    @JvmStatic
    fun initAd(activity: Activity, flAd: FrameLayout?) {
        if (SpInitConfig.openTopOn()) {
            TopOnInfoFlowAdHelper.initAd(activity, AdConfigManager.getInstance().topOnInfoFlow, flAd)
        } else {
            GMInfoFlowAdHelper.initAd(activity, AdConfigManager.getInstance().groMoreInfoFlow, flAd)
        }
    }
}
