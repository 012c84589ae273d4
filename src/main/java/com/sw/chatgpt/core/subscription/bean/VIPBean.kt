package com.sw.chatgpt.core.subscription.bean

/**
 * The price list; the first item is the permanent tier.
 */
class VIPBean {
    /**
     * isSelect and showTip are vars, so they can change after parsing.
     */
    var list: MutableList<Item>? = null

    /**
     * day: how long the plan lasts, -1 for permanent. showTip 1 shows the recommendation tip;
     * showForeverVip: the plan carries the permanent-only rights.
     */
    class Item(
        val id: Int = 0,
        val title: String = "",
        val money: String = "",
        val day: Int = 0,
        val oldMoney: String = "",
        var isSelect: Boolean = false,
        var showTip: Int = 0,
        val showForeverVip: Boolean = false
    )
}
