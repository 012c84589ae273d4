package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.interface_.OppositeListener

/**
 * canQuery: confirm asks the server about the order again; otherwise confirm only closes.
 * Cancel leads to customer service.
 */
class PayFailDialog(canQuery: Boolean) : BaseAlertDialog(
    "支付结果",
    if (canQuery) "暂未查询到支付结果，是否重新查询？" else "支付未成功，如已扣款请联系客服",
    if (canQuery) "重新查询" else "我知道了",
    "联系客服"
) {

    /**
     * Both buttons are routed to the listener. Returns this so the call can follow the
     * constructor.
     */
    fun setListener(listener: OppositeListener): PayFailDialog {
        confirmAction = listener::onConfirm
        cancelAction = listener::onCancel
        return this
    }
}
