/*
 * Lists five ad formats, from reward video to banner.
 */
package com.sw.basiclib.advertisement.base

/**
 * 广告类型
 */
enum class AdType {
    REWARD_VIDEO, INFO_FLOW, INSERT, FULL_INSERT, BANNER
}
