package com.sw.chatgpt.core.subscription.bean

/** A WeChat prepay order: what PayReq needs besides the app and merchant ids. */
class WXOrderBean {
    val nonceStr: String = ""
    /**
     * This also identifies the order to queryWxOrder.
     */
    val prepayId: String = ""
    val timestamp: Long = 0
    val sign: String = ""
}
