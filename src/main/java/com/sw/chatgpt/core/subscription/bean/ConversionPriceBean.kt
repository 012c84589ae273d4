package com.sw.chatgpt.core.subscription.bean

/** What a member pays to become a permanent member. */
class ConversionPriceBean {
    /**
     * This is a display string, like the plan money; it is never parsed here.
     */
    val conversionPrice: String = ""
}
