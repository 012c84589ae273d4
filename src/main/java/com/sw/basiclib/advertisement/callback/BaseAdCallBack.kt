/*
 * Ad listeners whose show and close hooks default to doing nothing.
 */
package com.sw.basiclib.advertisement.callback

interface BaseAdCallBack {
    /**
     * 广告展示
     */
    fun onAdShow() {}

    /**
     * 广告关闭
     */
    fun onAdClose() {}
}
