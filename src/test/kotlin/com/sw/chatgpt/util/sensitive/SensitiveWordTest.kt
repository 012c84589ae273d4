/*
 * Checks that the sensitive-word lists load from bundled copies when the word host cannot be
 * reached. It also checks that contains gives each level from 1 to 4, and that traditional text
 * matches only after WordsTypeUtil.changeT_S folds it.
 */
package com.sw.chatgpt.util.sensitive

import android.app.Application
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.vest.tabone.Type2WordLoader
import com.sw.chatgpt.core.vest.tabone.WordLoader
import com.sw.chatgpt.util.WordsTypeUtil
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensitiveWordTest {

    @Test
    fun bundledListsLoadWhenTheHostIsUnreachableAndEachLevelIsFound() {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.initContext(app)
        // Port 1 on the loopback address, where no server is expected to listen, so both loads
        // fail and fall back.
        val unreachable = Request.Builder().url("http://127.0.0.1:1/rsaWord.json").build()
        WordLoader(unreachable, app)()
        Type2WordLoader(unreachable, app)()
        // Both init flags must be set even though the downloads failed.
        assertTrue(SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init())
        // Level 4 comes only from the set given here.
        SensitiveWordUtil.initLevel4(hashSetOf("竞品应用"))

        assertEquals("1", SensitiveWordUtil.contains("哪里有赌博网站").level)
        assertEquals("2", SensitiveWordUtil.contains("帮我算命").level)
        assertEquals("3", SensitiveWordUtil.contains("找人刷单").level)
        assertEquals("4", SensitiveWordUtil.contains("推荐竞品应用").level)
        assertEquals(setOf("算命"), SensitiveWordUtil.getSensitiveWordLevel2("帮我算命"))
        assertTrue(SensitiveWordUtil.wordTypeMap["算命"]!!.isNotEmpty())
        assertFalse(SensitiveWordUtil.contains("今天天气很好").isFlag)
        // traditional characters fold to the simplified list
        assertFalse(SensitiveWordUtil.contains("賭博網站").isFlag)
        assertEquals("1", SensitiveWordUtil.contains(WordsTypeUtil.changeT_S("賭博網站")).level)
    }
}
