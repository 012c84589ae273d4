/*
 * Seeds three creation records for one account in the backend's CreatePaths store, then opens the
 * record list. The test checks that the list reverses insertion order and that deleting the top
 * row removes that record from both the adapter and the store. The records get ids 1 to 3 in
 * insertion order, so the expected order 3, 2, 1 reflects the newest record first.
 */
package com.sw.chatgpt.core.create

import android.view.View
import backend.Account
import backend.CreatePaths
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.adapter.CreateRecordAdapter
import com.sw.chatgpt.testing.Backend
import com.sw.chatgpt.testing.waitFor
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateRecordActivityTest {

    @Test
    fun theRecordsShowNewestFirstAndOneIsDeleted() {
        val server = Backend.start()
        val me = Account().apply { userId = 71001; token = "create-record-me"; type = 1 }
        server.accounts[me.token] = me
        SpUser.setToken(me.token)
        SpUser.saveUserInfo(UserInfoEntity("wx", "我", "", "1", 1, 0, 1, "", 0, me.userId))
        // A thread-safe list is used because the backend changes it while the test reads it.
        CreatePaths.records[me.userId] = CopyOnWriteArrayList(listOf(1, 2, 3).map {
            mapOf<String, Any>("id" to it, "title" to "作文$it", "content" to "", "answer" to "正文$it", "createTime" to "")
        })

        val activity = Robolectric.buildActivity(CreateRecordActivity::class.java).setup().get()
        val list = activity.getBinding().rvCreateRecord
        val adapter = list.adapter as CreateRecordAdapter
        waitFor { adapter.data.size == 3 }
        assertEquals(listOf("作文3", "作文2", "作文1"), adapter.data.map { it.title })

        // View holders exist only after a layout pass, so the test waits for row 0 before
        // clicking.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_record_delete)!!.performClick()
        waitFor { adapter.data.size == 2 }
        assertEquals(listOf("作文2", "作文1"), adapter.data.map { it.title })
        // Deleting row 0 removes id 3 from the backend store, which leaves ids 1 and 2 in their
        // original order.
        assertEquals(listOf(1, 2), CreatePaths.records[me.userId]!!.map { it["id"] })
    }
}
