/*
 * Holds the interstitial ad interval as a mutable global, zero by default.
 */
package com.sw.chatgpt.config

object Config {
    /** 插屏广告间隔，由服务端配置下发 */
    var INSERT_TIME: Int = 0
}
