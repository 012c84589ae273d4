/*
 * Holds process-wide mutable ad and feature switches as companion fields, which @JvmField exposes
 * to Java as static fields.
 */
package com.sw.basiclib.advertisement.config

import com.sw.basiclib.advertisement.cache.SpUserValue

open class AdConfig : BaseAdConfig() {

    companion object {
        @JvmField
        var IS_DEBUG: Boolean = false

        
        
        @JvmField
        var OPEN_LOCAL_CONFIG: Boolean = false


        @JvmField
        var REWARD_VIDEO_LOADING = false

        @JvmField
        var OPEN_AD: Boolean = true

        const val AD_TIME_OUT = 3000

        @JvmField
        var IS_SH: Boolean = true

        @JvmField
        var OPEN_ALIPAY: Boolean = true

        @JvmField
        var OPEN_SPEECH: Boolean = true

        @JvmField
        var CUSTOMER_PHONE: String = ""

        @JvmField
        var OPEN_WECHAT_AND_AD: Boolean = true

        @JvmField
        var LIST_COUNT: Int = 0

        @JvmField
        var OPEN_DOWNLOAD_DIALOG: Boolean = true

        @JvmField
        var FIRST_OPEN_APP: Boolean = true

        /**
         * Read from SpUserValue once, when the companion is first initialized, so later stored
         * changes don't reach it unless it is reassigned.
         */
        @JvmField
        var USER_VALUE = SpUserValue.getUserValue()


    }
}
