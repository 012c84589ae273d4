/*
 * Wraps each SubscriptionService call in the base launch helper and posts its answer to one
 * LiveData per call. Reads and order queries post null on failure. Order creation posts only on
 * success. The two order queries copy the account's status, expiry and limits into SpUser before
 * posting, so an observer reading SpUser on the event sees the new values. Every call sends
 * SpUser.token as it stands at call time.
 */
package com.sw.chatgpt.core.subscription

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.CommentBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Plans, comments, orders and their queries. A failed call posts null. A paid order's query
 * writes the account's status, expiry and limits into SpUser, which the screen re-reads.
 */
class SubscriptionViewModel : BaseViewModel() {
    val getConversionPriceResult = MutableLiveData<ConversionPriceBean>()
    val getMemberMoneyListResult = MutableLiveData<VIPBean?>()
    val createWxOrderResult = MutableLiveData<WXOrderBean?>()
    val createWxConversionOrderResult = MutableLiveData<WXOrderBean?>()
    val createAliOrderResult = MutableLiveData<AliOrderBean?>()
    val createAliPayConversionOrderResult = MutableLiveData<AliOrderBean?>()
    val queryWxOrderResult = MutableLiveData<LoginBean?>()
    val queryAlipayOrderResult = MutableLiveData<LoginBean?>()
    val getRandomImgResult = MutableLiveData<RandomImgBean?>()
    val getAppraiseListResult = MutableLiveData<CommentBean?>()

    /**
     * A service is fetched on every call rather than cached in this class.
     */
    private fun service() = RetrofitUtils.getService(SubscriptionService::class.java)

    /**
     * The map is serialized with Gson and then encrypted. For example, mapOf("id" to 3) becomes
     * {"id":3} before encryption.
     */
    private fun encrypt(map: Map<String, Any>) = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    /**
     * The five-argument form gives success, error and finish handlers plus a flag. The error
     * handler posts null so an observer can tell failure from no answer yet.
     */
    fun getRandomImg() {
        launchOnlyResultBody({ service().getRandomImg(SpUser.token) },
            { getRandomImgResult.value = it }, { getRandomImgResult.value = null }, {}, false)
    }

    fun getAppraiseList() {
        launchOnlyResultBody({ service().getAppraiseList(SpUser.token) },
            { getAppraiseListResult.value = it }, { getAppraiseListResult.value = null }, {}, false)
    }

    fun getConversionPrice() {
        launchOnlyResultBody({ service().getConversionPrice(SpUser.token) },
            { getConversionPriceResult.value = it }, { getConversionPriceResult.value = null }, {}, false)
    }

    fun getMemberMoneyList() {
        launchOnlyResultBody({ service().getMemberMoneyList(SpUser.token) },
            { getMemberMoneyListResult.value = it }, { getMemberMoneyListResult.value = null }, {}, false)
    }

    /**
     * Only the success handler is given here. On failure nothing is posted to createWxOrderResult,
     * so its observer fires only for a created order.
     */
    fun createWxOrder(id: Int) {
        launchOnlyResultBody({ service().createWxOrder(SpUser.token, encrypt(mapOf("id" to id))) },
            { createWxOrderResult.value = it })
    }

    fun createAliOrder(id: Int) {
        launchOnlyResultBody({ service().createAliOrder(SpUser.token, encrypt(mapOf("id" to id))) },
            { createAliOrderResult.value = it })
    }

    fun createWxConversionOrder() {
        launchOnlyResultBody({ service().createWxConversionOrder(SpUser.token) },
            { createWxConversionOrderResult.value = it })
    }

    fun createAliPayConversionOrder() {
        launchOnlyResultBody({ service().createAliPayConversionOrder(SpUser.token) },
            { createAliPayConversionOrderResult.value = it })
    }

    /**
     * saveMember runs before the post so that observers reacting to queryWxOrderResult already
     * read the updated SpUser.
     */
    fun queryWxOrder(prepayId: String) {
        launchOnlyResultBody({ service().queryWxOrder(SpUser.token, encrypt(mapOf("prepayId" to prepayId))) },
            { saveMember(it); queryWxOrderResult.value = it }, { queryWxOrderResult.value = null })
    }

    fun queryAlipayOrder(orderId: String) {
        launchOnlyResultBody({ service().queryAlipayOrder(SpUser.token, encrypt(mapOf("orderId" to orderId))) },
            { saveMember(it); queryAlipayOrderResult.value = it }, { queryAlipayOrderResult.value = null })
    }

    /**
     * Copies seven account fields from the query's answer. PayDialog's query path copies only the
     * status and expiry.
     */
    private fun saveMember(it: LoginBean) {
        SpUser.setStatus(it.status)
        SpUser.setOutDate(it.outDate)
        SpUser.setCountLimit(it.countLimit)
        SpUser.setToolLimit(it.toolLimit)
        SpUser.setAiLimit(it.aiLimit)
        SpUser.setAssistLimit(it.assistLimit)
        SpUser.setDrawLimit(it.drawLimit)
    }
}
