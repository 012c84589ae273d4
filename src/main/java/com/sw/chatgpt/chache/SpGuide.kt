/*
 * Stores three guide flags in SPUtils: the main guide, the login guide and the course video. Each
 * getter returns true while nothing has been saved, so a guide counts as due until its save or set
 * method is called with false.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpGuide {
    private const val MAIN_GUIDE_PORTRAIT = "MAIN_GUIDE_PORTRAIT"
    private const val GUIDE_LOGIN_PORTRAIT = "GUIDE_LOGIN_PORTRAIT"
    private const val GUIDE_COURSE_VIDEO = "GUIDE_COURSE_VIDEO"

    @JvmStatic
    fun saveGuide(isGuide: Boolean) {
        SPUtils.put(MAIN_GUIDE_PORTRAIT, isGuide)
    }

    @JvmStatic
    fun getGuide(): Boolean {
        return SPUtils.get(MAIN_GUIDE_PORTRAIT, true) as Boolean
    }

    @JvmStatic
    fun saveGuideLogin(isGuide: Boolean) {
        SPUtils.put(GUIDE_LOGIN_PORTRAIT, isGuide)
    }

    @JvmStatic
    fun getGuideLogin(): Boolean {
        return SPUtils.get(GUIDE_LOGIN_PORTRAIT, true) as Boolean
    }

    @JvmStatic
    fun setCourseVideo(showCourse: Boolean) {
        SPUtils.put(GUIDE_COURSE_VIDEO, showCourse)
    }

    @JvmStatic
    fun getCourseVideo(): Boolean {
        return SPUtils.get(GUIDE_COURSE_VIDEO, true) as Boolean
    }
}
