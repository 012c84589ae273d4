/*
 * Listener for reward-video ads that adds reward and completion events to BaseAdCallBack.
 */
package com.sw.basiclib.advertisement.callback

interface RewardVideoAdCallBack : BaseAdCallBack {
    /**
     * 发放奖励，返回CPM
     */
    fun onReward(cpm: Float)
    fun onAdComplete()

}
