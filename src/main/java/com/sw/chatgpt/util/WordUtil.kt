package com.sw.chatgpt.util

object WordUtil {
    /**
     * Whether the text holds a full-width (Chinese) punctuation mark; the answer streams are
     * checked a sentence at a time, up to such a mark.
     */
    @JvmStatic
    fun isChineseSymbol(str: String?): Boolean {
        if (str == null) return false
        for (c in str) {
            val block = Character.UnicodeBlock.of(c)
            // General Punctuation also holds marks such as the ellipsis and curly quotes, so these
            // count too.
            if (block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Counts as Word does: each Chinese character or full-width mark is one, each run of Latin
     * letters or digits is one.
     */
    @JvmStatic
    fun getMSWordsCount(str: String): Int {
        var count = 0
        var inWord = false
        for (c in str) {
            // Only ASCII letters and digits join into words. Accented Latin letters go to the else
            // branch.
            if (c.code < 128 && c.isLetterOrDigit()) {
                if (!inWord) count++
                inWord = true
            } else {
                inWord = false
                // Example: "AI绘画2" counts 1 + 2 + 1 = 4. Other characters below 0x2E80 are not
                // counted.
                if (c.code >= 0x2E80 && !c.isWhitespace()) count++
            }
        }
        return count
    }

    @JvmStatic
    fun isHttpUrl(url: String?): Boolean {
        // The whole string must be one URL with no whitespace in it.
        return url != null && Regex("^https?://\\S+$", RegexOption.IGNORE_CASE).matches(url)
    }
}
