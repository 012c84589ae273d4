/*
 * Its reward and completion hooks do nothing, like the inherited show and close ones; onReward is
 * given the ad's cpm.
 */
package com.sw.basiclib.advertisement.callback.impl

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack

/**
 * 激励广告回调的空实现,按需重写
 */
open class RewardVideoAdCallBackImpls : RewardVideoAdCallBack {
    override fun onReward(cpm: Float) {}

    override fun onAdComplete() {}
}
