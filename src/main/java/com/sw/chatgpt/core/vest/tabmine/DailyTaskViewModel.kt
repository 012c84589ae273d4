/*
 * Fetches usage limits, the invited-user list, praise records and try-count rewards from the
 * server, and publishes each outcome through its own LiveData field for the screen to observe.
 * Every request carries SpUser.token. Requests that take arguments put them in a map, serialize it
 * with Gson and encrypt the JSON with CryptoOffsiteUtils before sending. On success a field
 * receives the response or true; on failure it receives null or false, so observers must handle
 * both. getLimitCount also stores the returned limits in SpUser and posts LimitCountEvent before
 * publishing its result.
 */
package com.sw.chatgpt.core.vest.tabmine

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.core.cash.CashInviteService
import com.sw.chatgpt.core.cash.bean.InviteListBean
import com.sw.chatgpt.core.paint.chat.PaintChatService
import com.sw.chatgpt.core.subscription.SubscriptionService
import com.sw.chatgpt.core.user.UserCenterService
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils

class DailyTaskViewModel : BaseViewModel() {
    /**
     * Set to null by the failure callback, so null means the limit request did not succeed.
     */
    val getLimitCountResult = MutableLiveData<CountLimitBean?>()
    val getInvitedListResult = MutableLiveData<InviteListBean?>()
    /**
     * addTryCount and addTryCountInvite are filled by calls to the same ad endpoint; keeping two
     * fields lets each observer react only to the call it started.
     */
    val addTryCount = MutableLiveData<Boolean>()
    val addTryCountInvite = MutableLiveData<Boolean>()
    val chatCheckStoreResult = MutableLiveData<Boolean>()
    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean?>()
    val addTryCountByPraiseResult = MutableLiveData<Boolean>()


    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintChatService::class.java)
                .getLimitCount(token = SpUser.token)
        }, {
            // SpUser is updated before the event is posted, so code that reads SpUser while
            // handling LimitCountEvent sees the new limits.
            SpUser.countLimit = it.countLimit
            SpUser.toolLimit = it.toolLimit
            SpUser.aiLimit = it.aiLimit
            SpUser.assistLimit = it.assistLimit
            SpUser.drawLimit = it.drawLimit
            EventBusHelper.post(LimitCountEvent())
            // The LiveData is set last, after the cache and event, so observers receive the same
            // bean that was just stored.
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {}, false)
    }


    fun getInvitedList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            // For page 1 and pageSize 20 the JSON is {"page":1,"pageSize":20} (HashMap key order
            // is not fixed), and only its encrypted form is sent.
            val map = hashMapOf<String, Any>()
            map["page"] = page
            map["pageSize"] = pageSize
            RetrofitUtils.getService(CashInviteService::class.java)
                .getInvitedList(
                    SpUser.token,
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            getInvitedListResult.value = it
        }, {
            getInvitedListResult.value = null
        }, {}, false)
    }

    fun getAddTryCount(type: Int) {
        launchNoResultBody({
            val map = hashMapOf<String, Any>()
            map["type"] = type
            // cpm is always the string "100", whatever type is passed.
            map["cpm"] = "100"
            RetrofitUtils.getService(SubscriptionService::class.java)
                .addTryCountByAd(
                    SpUser.token,
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            // Only success or failure is reported; no response body is read here.
            addTryCount.value = true
        }, {
            addTryCount.value = false
        }, {}, false)
    }

    fun getAddTryCountInvite(type: Int) {
        launchNoResultBody({
            val map = hashMapOf<String, Any>()
            map["type"] = type
            map["cpm"] = "100"
            RetrofitUtils.getService(SubscriptionService::class.java)
                .addTryCountByAd(
                    SpUser.token,
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            addTryCountInvite.value = true
        }, {
            addTryCountInvite.value = false
        }, {}, false)
    }

    fun chatCheckStore() {
        launchNoResultBody({
            RetrofitUtils.getService(UserCenterService::class.java)
                .chatCheckStore(token = SpUser.token)
        }, {
            chatCheckStoreResult.value = true
        }, {
            chatCheckStoreResult.value = false
        }, {}, false)
    }

    /**
     * The record bean is published as received, and the failure callback sets null.
     */
    fun hasChatPraiseRecord() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserCenterService::class.java)
                .hasChatPraiseRecord(token = SpUser.token)
        }, {
            hasChatPraiseRecordResult.value = it
        }, {
            hasChatPraiseRecordResult.value = null
        }, {}, false)
    }

    /**
     * Unlike the ad grants, only type is sent here, with no cpm field.
     */
    fun addTryCountByPraise(type: Int){
        launchNoResultBody({
            val map = hashMapOf<String, Any>()
            map["type"] = type
            RetrofitUtils.getService(UserCenterService::class.java)
                .addTryCountByPraise(
                    SpUser.token,
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            addTryCountByPraiseResult.value = true
        }, {
            addTryCountByPraiseResult.value = false
        }, {}, false)
    }
}
