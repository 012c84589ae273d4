/*
 * Stores a successful login response. Profile, token, quotas and violation state are written to
 * SpUser, and the avatar is kept for the feedback module. Platform info is then bound and a
 * refresh event is posted.
 */
package com.sw.chatgpt.core.main.chat

import android.content.Context

import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.event.RefreshLoginEvent

fun BaseViewModel.login(it: LoginBean, context: Context) {
    SpUser.saveUserInfo(
        UserInfoEntity(
            it.wxId,
            it.name,
            it.imgUrl,
            it.appId,
            it.type,
            it.wordCount,
            it.status,
            it.outDate,
            it.countLimit,
            it.userId
        )
    )

    // The token must be saved before bindInfo, which reads it back through SpUser.getToken.
    SpUser.setToken(it.token)
    SpUser.setStatus(it.status)
    SpUser.setOutDate(it.outDate)
    SpUser.setWordCount(it.wordCount)//字数
    SpUser.setCountLimit(it.countLimit)//次数
    SpUser.setToolLimit(it.toolLimit)//写作工具
    SpUser.setAiLimit(it.aiLimit)//AI思维
    SpUser.setAssistLimit(it.assistLimit)//写作助手
    SpUser.setDrawLimit(it.drawLimit)//AI绘画
    // The violation fields are stored under alert names, and silence becomes the alert status.
    SpUser.setAlertCount(it.violationCount)
    SpUser.setAlertStartTime(it.violationStartTime)
    SpUser.setAlertEndTime(it.violationEndTime)
    SpUser.setAlertStatus(it.silence)
    SpUser.setPhoneToken(it.phoneToken)

    //设置默认头像---用于反馈
    MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)

    //绑定渠道和用户信息
    BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
    // 刷新列表
    EventBusHelper.post(RefreshLoginEvent())
}
