package com.sw.chatgpt.util

/**
 * Folds traditional characters to simplified ones, so the word lists (kept in simplified form)
 * also match text typed in traditional form. The table holds the common characters only.
 */
object WordsTypeUtil {
    private const val TRADITIONAL =
        "國會們這個來時說為對學發經問題麼與無開關東車長門見話語書愛錢飛馬鳥魚體電腦機網號畫買賣讓還進過後裡頭點義黨權軍戰槍彈殺錯讀寫聽親幾氣漢歲萬億區縣場廣總統員幣銀醫藥傷賭詐騙獨運動變壓爭亂邊鄉師罵髒應該嗎極惡災難黃實現認識請謝給隻將從當麵覺歡樂"
    private const val SIMPLIFIED =
        "国会们这个来时说为对学发经问题么与无开关东车长门见话语书爱钱飞马鸟鱼体电脑机网号画买卖让还进过后里头点义党权军战枪弹杀错读写听亲几气汉岁万亿区县场广总统员币银医药伤赌诈骗独运动变压争乱边乡师骂脏应该吗极恶灾难黄实现认识请谢给只将从当面觉欢乐"

    /**
     * The two strings pair up index by index; SIMPLIFIED must be at least as long as TRADITIONAL,
     * or building the map throws.
     */
    private val map = HashMap<Char, Char>().apply {
        for (i in TRADITIONAL.indices) put(TRADITIONAL[i], SIMPLIFIED[i])
    }

    @JvmStatic
    fun changeT_S(str: String): String {
        val sb = StringBuilder(str.length)
        // Characters outside the table pass through unchanged, and empty input gives empty output.
        for (c in str) sb.append(map[c] ?: c)
        return sb.toString()
    }
}
