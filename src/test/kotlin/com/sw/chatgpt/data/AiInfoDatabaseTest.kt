/*
 * Fills the chat store with four answered rows and a thinking row for id 7, one row for id 8 and
 * an assistant row for id 7. It checks that query pages newest first and leaves thinking rows out
 * unless its last argument is true. It also checks that update rewrites a row and that delete
 * removes only one class and id.
 */
package com.sw.chatgpt.data

import android.app.Application
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiInfoDatabaseTest {

    @Test
    fun pagesNewestFirstLeavesThinkingOutAndDeletesOneConversation() {
        val db = AiInfoDatabase.getInstance(RuntimeEnvironment.getApplication())
        val chat = ChatAIInfoBean::class.java
        for (i in 1..4) {
            db.insert(ChatAIInfoBean(false, -1, 1, 7, i % 2 == 0, "m$i", false, "q", true))
        }
        val thinking = db.insert(ChatAIInfoBean(false, -1, 1, 7, true, "", true, "q", false))
        db.insert(ChatAIInfoBean(false, -1, 1, 8, false, "other portrait", false, "q", true))
        db.insert(AssistantChatAIInfoBean(false, 7, false, "assistant 7", false, "q", true))

        // Offset 0 with size 2 gives m4 and m3; offset 2 gives m2 and m1.
        assertEquals(listOf("m4", "m3"), db.query(chat, 7, 0, 2, false).map { it.content })
        assertEquals(listOf("m2", "m1"), db.query(chat, 7, 2, 2, false).map { it.content })
        // With thinking rows included, the empty thinking row is newest, so it comes before m4.
        assertEquals(listOf("", "m4"), db.query(chat, 7, 0, 2, true).map { it.content })

        thinking.thinking = false
        thinking.content = "answer"
        db.update(thinking)
        assertEquals("answer", db.query(chat, 7, 0, 1, false)[0].content)

        // Rows for id 8 and assistant rows for id 7 must survive this.
        db.delete(chat, 7)
        assertEquals(0, db.query(chat, 7, 0, 10, true).size)
        assertEquals(1, db.query(chat, 8, 0, 10, true).size)
        assertEquals(1, db.query(AssistantChatAIInfoBean::class.java, 7, 0, 10, true).size)
    }
}
