package com.sw.chatgpt.util.share

import android.content.Context
import com.sw.chatgpt.config.ConfigManager
import com.umeng.socialize.PlatformConfig

/**
 * Umeng share setup: preInit may run before the privacy notice is accepted, init only after.
 */
class UmSharePlug private constructor() {
    fun preInit(context: Context) {
        // This authority must match the app's FileProvider declaration, or sharing files fails.
        PlatformConfig.setFileProvider(context.packageName + ".fileprovider")
    }

    fun init(context: Context) {
        // The ids are read from ConfigManager at call time, so it must be ready first.
        PlatformConfig.setWeixin(ConfigManager.getInstance().WECHAT_APP_ID, "")
        PlatformConfig.setQQZone(ConfigManager.getInstance().QQ_APP_ID, "")
    }

    companion object {
        private val instance = UmSharePlug()

        @JvmStatic
        fun getInstance(): UmSharePlug = instance
    }
}
