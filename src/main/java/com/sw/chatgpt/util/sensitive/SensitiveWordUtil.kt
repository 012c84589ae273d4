package com.sw.chatgpt.util.sensitive

import android.content.Context

/**
 * The sensitive words in four levels (1 the gravest; 4 the channel's own list) and the reply
 * for each level-2 word. Texts are matched as given: callers lowercase and fold them first.
 */
object SensitiveWordUtil {

    private var level1: Set<String> = HashSet()
    private var level2: Set<String> = HashSet()
    private var level3: Set<String> = HashSet()
    private var level4: Set<String> = HashSet()

    /** Level-2 word to the answer shown instead. */
    var wordTypeMap: HashMap<String, String> = HashMap()
        private set

    /**
     * Each init replaces the whole level with the caller's own set, not a copy, so later changes
     * to that set change matching.
     */
    fun initLevel1(words: HashSet<String>) {
        level1 = words
    }

    fun initLevel2(words: HashSet<String>) {
        level2 = words
    }

    fun initLevel3(words: HashSet<String>) {
        level3 = words
    }

    fun initLevel4(words: HashSet<String>) {
        level4 = words
    }

    fun initWordTypeMap(map: HashMap<String, String>) {
        wordTypeMap = map
    }

    /** The gravest level with a word in the text. */
    fun contains(text: String): LevelBean {
        // Levels are tried gravest first and the first hit returns, so a word in both levels 1 and
        // 3 reports "1".
        listOf(level1, level2, level3, level4).forEachIndexed { i, words ->
            if (found(words, text).isNotEmpty()) {
                return LevelBean(true, (i + 1).toString())
            }
        }
        return LevelBean(false, "")
    }

    fun getSensitiveWordLevel1(text: String): Set<String> = found(level1, text)

    fun getSensitiveWordLevel2(text: String): Set<String> = found(level2, text)

    fun getSensitiveWordLevel3(text: String): Set<String> = found(level3, text)

    fun getSensitiveWordLevel4(text: String): Set<String> = found(level4, text)

    /**
     * Plain substring match: a word also matches inside longer words, and an empty word matches
     * every text. The result keeps the level's order.
     */
    private fun found(words: Set<String>, text: String): Set<String> =
        words.filterTo(LinkedHashSet()) { text.contains(it) }

    /** A bundled asset as text. */
    fun readJson(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }
}
