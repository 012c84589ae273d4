/*
 * Handles a violation-report response by copying its violation count, alert start and end times
 * and silence flag into SpUser. It then stamps the bean with the request's type and word and
 * publishes it through the view model's sendViolationInfoResult.
 */
package com.sw.chatgpt.core.vest.tabone

import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.ViolationInfoBean

class SendViolationInfoResultHandler(private val type: String, private val word: String, private val model: TabOneViewModel) :
    (ViolationInfoBean) -> Unit {
    override fun invoke(it: ViolationInfoBean) {
        SpUser.setAlertCount(it.getViolationCount())
        SpUser.setAlertStartTime(it.getViolationStartTime())
        SpUser.setAlertEndTime(it.getViolationEndTime())
        SpUser.setAlertStatus(it.getSilence())
        it.setType(type)
        it.setWord(word)
        model.sendViolationInfoResult.value = it
    }
}
