/*
 * Saves the chosen voice as a JSON SoundBean.Item and a say-hi flag in SPUtils storage; getVoice
 * returns null until setVoice has run, and getSayHi defaults to true.
 */
package com.sw.chatgpt.chache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.util.sound.SoundBean

object SpVoice {
    private const val VOICE_SEX = "voice_type"
    private const val CAN_SAY_HI = "can_say_hi"

    @JvmStatic
    fun setVoice(item: SoundBean.Item) {
        SPUtils.put(VOICE_SEX, Gson().toJson(item))
    }

    @JvmStatic
    fun getVoice(): SoundBean.Item? {
        val s = SPUtils.get(VOICE_SEX, "") as String
        if (!TextUtils.isEmpty(s)) {
            // Gson rebuilds the Item from the JSON string that setVoice wrote under the same key.
            return Gson().fromJson(s, SoundBean.Item::class.java)
        }
        return null
    }


    @JvmStatic
    fun setSayHi(canSayHi: Boolean) {
        SPUtils.put(CAN_SAY_HI, canSayHi)
    }

    @JvmStatic
    fun getSayHi(): Boolean {
        return SPUtils.get(CAN_SAY_HI, true) as Boolean
    }
}
