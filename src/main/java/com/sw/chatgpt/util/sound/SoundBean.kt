package com.sw.chatgpt.util.sound

/**
 * The speech voices; Item.voiceName is the speech engine's voice name.
 */
class SoundBean {
    /**
     * Every parameter has a default, so Kotlin also gives a no-argument constructor.
     */
    class Item(var id: Int = 0, var name: String = "", var voiceName: String = "")
}
