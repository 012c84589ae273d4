/*
 * Asks whether the payment finished. When the user confirms, it queries the order on the main
 * scope. The body key is "orderId" for Alipay and "prepayId" for WeChat. A paid order is one whose
 * answer has code 1 and a non-null account. Only then are status and expiry saved and onConfirm
 * called. Anything else, including a thrown exception (which also shows a toast), leads to
 * onCancel. The dialog cannot be cancelled, and it dismisses before either callback.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.subscription.SubscriptionService
import com.sw.chatgpt.dialog.BaseAlertDialog
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.interface_.OppositeListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * After the payment app returns: "已完成支付" asks the server about the order, and only a paid
 * order (the answer carries the account) reaches onConfirm; anything else reaches onCancel.
 * @param orderId the Alipay orderId, or the WeChat prepayId
 */
class PayDialog(private val orderId: String, private val isAli: Boolean) :
    BaseAlertDialog("支付确认", "请确认是否已完成支付", "已完成支付", "支付遇到问题") {

    private var listener: OppositeListener? = null

    /**
     * The dialog cannot be cancelled, so closing it always ends in one of the two listener paths.
     */
    override fun setCancelable(): Boolean = false

    override fun onConfirmClick() {
        MainScope().launch {
            val paid = try {
                val service = RetrofitUtils.getService(SubscriptionService::class.java)
                val data = CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(mapOf(if (isAli) "orderId" to orderId else "prepayId" to orderId))
                )
                val result = if (isAli) service.queryAlipayOrder(SpUser.token, data) else service.queryWxOrder(SpUser.token, data)
                val user = result.body
                // Both conditions must hold. Code 1 with an empty body counts as unpaid.
                if (result.code == 1 && user != null) {
                    SpUser.setStatus(user.status)
                    SpUser.setOutDate(user.outDate)
                    true
                } else false
            } catch (e: Exception) {
                ToastUtil.show("网络异常，请稍后重试")
                false
            }
            dismissAllowingStateLoss()
            if (paid) listener?.onConfirm() else listener?.onCancel()
        }
    }

    /**
     * The second button is wired to onCancel as well, so both "problem" and a failed query reach
     * the same handler.
     */
    fun setListener(listener: OppositeListener): PayDialog {
        this.listener = listener
        cancelAction = listener::onCancel
        return this
    }
}
