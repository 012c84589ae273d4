/*
 * Stores each account value in preferences through one delegate, under "user_" plus the property
 * name, and stores the whole account object as JSON under a separate key. Every explicit static
 * getter and setter goes through the matching property, so both forms read and write the same
 * stored entry.
 */
package com.sw.basiclib.cache.user

import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The account and its limits, persisted. Kotlin callers use both the properties and the
 * getX()/setX() forms, so each value has both; the properties' own JVM names are kept apart.
 */
object SpUser {
    private const val USER_INFO = "user_info"

    /**
     * Reads with the given default, typed like that default, and writes whatever value is set; the
     * property token, for example, is kept under "user_token".
     */
    private class Pref<T : Any>(private val default: T) : ReadWriteProperty<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T = SPUtils.get("user_" + property.name, default) as T
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = SPUtils.put("user_" + property.name, value)
    }

    /**
     * Without these renames, the property's own getToken() and setToken() would clash with the
     * explicit getToken and setToken below.
     */
    @get:JvmName("token") @set:JvmName("token")
    var token: String by Pref("")
    @get:JvmName("status") @set:JvmName("status")
    var status: Int by Pref(0)
    @get:JvmName("outDate") @set:JvmName("outDate")
    var outDate: String by Pref("")
    @get:JvmName("wordCount") @set:JvmName("wordCount")
    var wordCount: Int by Pref(0)
    @get:JvmName("countLimit") @set:JvmName("countLimit")
    var countLimit: Int by Pref(0)
    @get:JvmName("toolLimit") @set:JvmName("toolLimit")
    var toolLimit: Int by Pref(0)
    @get:JvmName("aiLimit") @set:JvmName("aiLimit")
    var aiLimit: Int by Pref(0)
    @get:JvmName("assistLimit") @set:JvmName("assistLimit")
    var assistLimit: Int by Pref(0)
    @get:JvmName("drawLimit") @set:JvmName("drawLimit")
    var drawLimit: Int by Pref(0)
    @get:JvmName("alertCount") @set:JvmName("alertCount")
    var alertCount: Int by Pref(0)
    @get:JvmName("alertStartTime") @set:JvmName("alertStartTime")
    var alertStartTime: String by Pref("")
    @get:JvmName("alertEndTime") @set:JvmName("alertEndTime")
    var alertEndTime: String by Pref("")
    /**
     * Defaults to false, so alerts count as off until a value is saved.
     */
    @get:JvmName("alertStatus") @set:JvmName("alertStatus")
    var alertStatus: Boolean by Pref(false)
    @get:JvmName("phoneToken") @set:JvmName("phoneToken")
    var phoneToken: String by Pref("")

    /**
     * Decoded on every read, so each access returns a new object and any later save is seen at
     * once.
     */
    @get:JvmName("userInfo")
    val userInfo: UserInfoEntity
        get() = Gson().fromJson(SPUtils.get(USER_INFO, "") as String, UserInfoEntity::class.java)
            ?: UserInfoEntity("", "", "", "", 0, 0, 0, "", 0, 0L)

    @JvmStatic fun getToken() = token
    @JvmStatic fun setToken(value: String) { token = value }
    @JvmStatic fun getStatus() = status
    @JvmStatic fun setStatus(value: Int) { status = value }
    @JvmStatic fun getOutDate() = outDate
    @JvmStatic fun setOutDate(value: String) { outDate = value }
    @JvmStatic fun getWordCount() = wordCount
    @JvmStatic fun setWordCount(value: Int) { wordCount = value }
    @JvmStatic fun getCountLimit() = countLimit
    @JvmStatic fun setCountLimit(value: Int) { countLimit = value }
    @JvmStatic fun getToolLimit() = toolLimit
    @JvmStatic fun setToolLimit(value: Int) { toolLimit = value }
    @JvmStatic fun getAiLimit() = aiLimit
    @JvmStatic fun setAiLimit(value: Int) { aiLimit = value }
    @JvmStatic fun getAssistLimit() = assistLimit
    @JvmStatic fun setAssistLimit(value: Int) { assistLimit = value }
    @JvmStatic fun getDrawLimit() = drawLimit
    @JvmStatic fun setDrawLimit(value: Int) { drawLimit = value }
    @JvmStatic fun getAlertCount() = alertCount
    @JvmStatic fun setAlertCount(value: Int) { alertCount = value }
    @JvmStatic fun getAlertStartTime() = alertStartTime
    @JvmStatic fun setAlertStartTime(value: String) { alertStartTime = value }
    @JvmStatic fun getAlertEndTime() = alertEndTime
    @JvmStatic fun setAlertEndTime(value: String) { alertEndTime = value }
    @JvmStatic fun getAlertStatus() = alertStatus
    @JvmStatic fun setAlertStatus(value: Boolean) { alertStatus = value }
    @JvmStatic fun getPhoneToken() = phoneToken
    @JvmStatic fun setPhoneToken(value: String) { phoneToken = value }

    @JvmStatic
    fun getUserInfo() = userInfo

    @JvmStatic
    fun saveUserInfo(info: UserInfoEntity) = SPUtils.put(USER_INFO, Gson().toJson(info))

    /** An account is held once the server has issued a token, guest or not. */
    @JvmStatic
    fun checkLogin() = token.isNotEmpty()

    /**
     * Every delegated key carries this prefix, and so does USER_INFO, "user_info".
     */
    @JvmStatic
    fun clear() = SPUtils.removeAll("user_")
}
