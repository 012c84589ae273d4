package com.sw.chatgpt.chache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean

/**
 * Portrait state: each portrait is saved as Gson JSON under its id, so its unzipped video folder
 * (localPath) is remembered across launches.
 */
object SpAIPortrait {
    private const val SYS_AI_BEAN = "sys_ai_bean_"
    private const val IS_CREATE_PORTRAIT = "is_create_portrait"
    private const val DIALOG_ALERT = "portrait_dialog_alert"

    /** Whether the greeting has played in this run. */
    var HI = false

    @JvmStatic
    fun getDialogAlert(): Boolean {
        // The cast holds only while nothing writes this key with another type.
        return SPUtils.get(DIALOG_ALERT, false) as Boolean
    }

    @JvmStatic
    fun getIsCreatePortrait(): Boolean {
        return SPUtils.get(IS_CREATE_PORTRAIT, false) as Boolean
    }

    @JvmStatic
    fun setIsCreatePortrait(isCreate: Boolean) {
        SPUtils.put(IS_CREATE_PORTRAIT, isCreate)
    }

    @JvmStatic
    fun setSysAiBean(bean: PortraitItemBean) {
        // The key is prefix plus id, e.g. id 5 gives "sys_ai_bean_5"; saving again overwrites it.
        SPUtils.put(SYS_AI_BEAN + bean.id, Gson().toJson(bean))
    }

    /**
     * The saved copy of this portrait; with none saved, an empty one (no localPath).
     */
    @JvmStatic
    fun getSysAiBean(bean: PortraitItemBean): PortraitItemBean {
        val s = SPUtils.get(SYS_AI_BEAN + bean.id, "") as String
        // An empty string means never saved; Gson parses only a non-empty value.
        if (!TextUtils.isEmpty(s)) {
            return Gson().fromJson(s, PortraitItemBean::class.java)
        }
        return PortraitItemBean()
    }
}
