package com.sw.chatgpt.util

import android.content.Context
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.sw.chatgpt.chache.SpVoice

/**
 * Reads text aloud with the speech engine. The engine is one for the whole app, so any
 * instance can stop what another started.
 */
class SpeechUtil(context: Context) {
    interface SpeechStartListener {
        fun onBegin()
        fun onCompleted()
        fun onStop()
    }

    interface SpeechStopListener {
        fun onStop()
    }

    /**
     * One engine per SpeechUtil, created without an init listener.
     */
    private val synthesizer: SpeechSynthesizer = SpeechSynthesizer.createSynthesizer(context, null)

    /**
     * Sets the voice saved in SpVoice, or the default voice when isDefault is set or none is saved.
     */
    fun setVoice(isDefault: Boolean) {
        // isDefault ignores any saved voice.
        val voice = if (isDefault) null else SpVoice.getVoice()
        // With no saved voice, xiaoyan is used.
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, voice?.voiceName ?: DEFAULT_VOICE)
    }

    fun startSpeech(text: String, listener: SpeechStartListener) {
        synthesizer.startSpeaking(text, object : SynthesizerListener {
            override fun onSpeakBegin() {
                listener.onBegin()
            }

            override fun onCompleted(error: SpeechError?) {
                // An error here also means the speech was cut off by stopSpeaking.
                if (error == null) listener.onCompleted() else listener.onStop()
            }
        })
    }

    fun stopSpeech(listener: SpeechStopListener) {
        // The listener is told at once, without waiting for the engine. A running startSpeech
        // listener may also get its own onStop.
        synthesizer.stopSpeaking()
        listener.onStop()
    }

    companion object {
        private const val DEFAULT_VOICE = "xiaoyan"
    }
}
