package com.sw.chatgpt.core.subscription.bean

/** One right in the grid; isForeverVip rights are dimmed for plans without them. */
class VipRightBean(val icon: Int, val title: String, val subTitle: String, val isForeverVip: Boolean) {
    /**
     * Starts at full opacity; it is lowered for dimmed rights.
     */
    var alpha: Float = 1f
}
