/*
 * Records what the app has already done about permission prompts, in SPUtils storage. One entry
 * holds the yyyyMMdd date of the last prompt, so isShowPermission allows one prompt per day; four
 * per-permission flags default to false; a location flag can only be set to true. No method has
 * @JvmStatic, so Java callers reach them through SpPermission.INSTANCE.
 */
package com.sw.chatgpt.chache

import android.text.TextUtils
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.DateUtil
import java.util.Date

object SpPermission {
    private const val PERMISSION_TIME = "PERMISSION_TIME"
    private const val PERMISSION_RECORD_AUDIO = "PERMISSION_RECORD_AUDIO"
    private const val PERMISSION_CAMERA = "PERMISSION_CAMERA"
    private const val PERMISSION_STORAGE = "PERMISSION_STORAGE"
    private const val PERMISSION_WRITE_STORAGE = "PERMISSION_WRITE_STORAGE"
    private const val IS_SHOW_ORIGIN_LOCATION_PERMISSION =
        "IS_SHOW_ORIGIN_LOCATION_PERMISSION"


    /**
     * Call after showing the prompt; isShowPermission then returns false until the formatted date
     * changes.
     */
    fun saveShowPermissionTime() {
        //保存时间
        SPUtils.put(PERMISSION_TIME, DateUtil.format("yyyyMMdd", Date()))
    }

    private fun getShowPermissionTime(): String {
        //读取保存的时间
        return SPUtils.get(PERMISSION_TIME, "").toString()
    }

    fun isShowPermission(): Boolean {
        //和当前日期进行比较，相等不显示，不相等显示
        return !TextUtils.equals(getShowPermissionTime(), DateUtil.format("yyyyMMdd", Date()))
    }

    fun saveShowPermissionRecordAudio(show: Boolean) {
        SPUtils.put(PERMISSION_RECORD_AUDIO, show)
    }

    fun isShowPermissionRecordAudio(): Boolean {
        // False until saveShowPermissionRecordAudio(true) is called; the camera and storage flags
        // below follow the same rule.
        return SPUtils.get(PERMISSION_RECORD_AUDIO, false) as Boolean
    }

    fun saveShowPermissionCamera(show: Boolean) {
        SPUtils.put(PERMISSION_CAMERA, show)
    }

    fun isShowPermissionCamera(): Boolean {
        return SPUtils.get(PERMISSION_CAMERA, false) as Boolean
    }

    fun saveShowPermissionStorage(show: Boolean) {
        SPUtils.put(PERMISSION_STORAGE, show)
    }

    fun isShowPermissionStorage(): Boolean {
        return SPUtils.get(PERMISSION_STORAGE, false) as Boolean
    }

    fun saveShowPermissionWriteStorage(show: Boolean) {
        SPUtils.put(PERMISSION_WRITE_STORAGE, show)
    }

    fun isShowPermissionWriteStorage(): Boolean {
        return SPUtils.get(PERMISSION_WRITE_STORAGE, false) as Boolean
    }

    /**
     * Nothing in this object sets this flag back to false, so once saved it stays true.
     */
    fun saveIsShowOriginLocationPermission() {
        //记录已申请过定位权限
        SPUtils.put(IS_SHOW_ORIGIN_LOCATION_PERMISSION, true)
    }

    fun isShowOriginLocationPermission(): Boolean {
        return SPUtils.get(IS_SHOW_ORIGIN_LOCATION_PERMISSION, false) as Boolean
    }
}
