package com.sw.chatgpt.core.update

/**
 * The newest version the server offers.
 */
class VersionInfoBean {
    /**
     * A missing versionCode stays 0, which no installed version code is below.
     */
    val versionCode: Long = 0
    val versionName: String = ""
    val content: String = ""
    val url: String = ""
}
