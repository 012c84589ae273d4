package com.sw.chatgpt.core.subscription.bean

/** An Alipay order: the signed order string for PayTask and the id to query it by. */
class AliOrderBean {
    val orderStr: String = ""
    /**
     * This is what queryAlipayOrder takes as orderId.
     */
    val orderId: String = ""
}
