/*
 * Saves the AI sound flag through SPUtils under the key ai_sound.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

object SpAiSound {
    private const val AI_SOUND = "ai_sound"

    @JvmStatic
    fun setAiSound(init: Boolean) {
        SPUtils.put(AI_SOUND, init)
    }
}
