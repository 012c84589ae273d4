/*
 * Splash listener; unlike the base hooks, its end hook must be implemented.
 */
package com.sw.basiclib.advertisement.callback

interface SplashAdCallBack : BaseAdCallBack {
    /**
     * 开屏结束(关闭、跳过或没有广告)
     */
    fun onAdDismissed()
}
