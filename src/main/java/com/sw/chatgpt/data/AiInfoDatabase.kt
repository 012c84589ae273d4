/*
 * SQLite helper that flattens every chat bean into one schema and rebuilds beans from it. insert
 * and update go through values, which writes the shared fields plus three painter-only columns.
 * query, first and delete filter on kind and owner; read steps through a cursor, and row builds
 * the bean class the caller names. getInstance keeps one helper per application context.
 */
package com.sw.chatgpt.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sw.chatgpt.data.bean.AiInfoBean
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

/**
 * The chat rows of the four chat screens, one table: kind is the bean's class, owner the
 * conversation (portrait, assistant, tool or painter id). Rows come back newest first.
 */
class AiInfoDatabase private constructor(private val context: Context) :
    SQLiteOpenHelper(context, "ai_info.db", null, 1) {

    /**
     * Runs only when no database file exists yet, and onUpgrade is empty, so while the version
     * stays 1 a change to this schema does not reach a database already on the device.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE ai_info (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, owner INTEGER, " +
                    "is_ai INTEGER, content TEXT, question TEXT, thinking INTEGER, can_speaking INTEGER, " +
                    "chat_id TEXT, sensitive INTEGER, sensitive_type INTEGER, sensitive_word TEXT, " +
                    "satisfaction INTEGER, answer TEXT, img_url TEXT, status INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Stores a new row; the bean gets its row id. */
    fun <T : AiInfoBean> insert(bean: T): T {
        // SQLiteDatabase.insert returns -1 on failure, and that -1 becomes rowId, the same value a
        // bean has before it is ever stored.
        bean.rowId = writableDatabase.insert("ai_info", null, values(bean))
        return bean
    }

    fun update(bean: AiInfoBean) {
        // Matches on _id alone; while rowId is -1, no row matches and nothing changes.
        writableDatabase.update("ai_info", values(bean), "_id = ?", arrayOf(bean.rowId.toString()))
    }

    /** One page of a conversation, newest first; rows still thinking only when asked. */
    fun <T : AiInfoBean> query(type: Class<T>, id: Int, offset: Int, pageSize: Int, withThinking: Boolean): MutableList<T> {
        // Example: owner 7 without thinking rows gives kind = ? AND owner = ? AND thinking = 0;
        // offset 20 with pageSize 10 gives the SQLite limit 20,10, which skips 20 rows and returns
        // at most 10.
        val where = "kind = ? AND owner = ?" + if (withThinking) "" else " AND thinking = 0"
        return read(type, where, arrayOf(type.simpleName, id.toString()), "_id DESC", "$offset,$pageSize")
    }

    /** The first row of a conversation, or null. */
    fun <T : AiInfoBean> first(type: Class<T>, id: Int): T? =
        read(type, "kind = ? AND owner = ?", arrayOf(type.simpleName, id.toString()), "_id", "1").firstOrNull()

    /** Empties one conversation; returns the rows removed. */
    fun delete(type: Class<out AiInfoBean>, id: Int): Int =
        writableDatabase.delete("ai_info", "kind = ? AND owner = ?", arrayOf(type.simpleName, id.toString()))

    /**
     * Booleans are stored as 1 or 0, which row reads back with == 1. Columns not put here, such as
     * answer for a non-painter bean, are NULL after an insert and left unchanged by an update.
     */
    private fun values(bean: AiInfoBean) = ContentValues().apply {
        // The runtime class's simple name, which query, first and delete compare with
        // type.simpleName, so a row is found only through the exact class that wrote it.
        put("kind", bean.javaClass.simpleName)
        put("owner", bean.id)
        put("is_ai", bean.isAi)
        put("content", bean.content)
        put("question", bean.question)
        put("thinking", bean.thinking)
        put("can_speaking", bean.canSpeaking)
        put("chat_id", bean.chatId)
        put("sensitive", bean.sensitive)
        put("sensitive_type", bean.sensitiveType)
        put("sensitive_word", bean.sensitiveWord)
        put("satisfaction", bean.satisfactionStatus)
        if (bean is PaintChatAIInfoBean) {
            put("answer", bean.answer)
            put("img_url", bean.imgUrl)
            put("status", bean.status)
        }
    }

    private fun <T : AiInfoBean> read(type: Class<T>, where: String, args: Array<String>, order: String, limit: String): MutableList<T> {
        val list = ArrayList<T>()
        // use closes the cursor even when row throws, for example on a column that
        // getColumnIndexOrThrow cannot find.
        readableDatabase.query("ai_info", null, where, args, null, null, order, limit).use { c ->
            while (c.moveToNext()) {
                list.add(type.cast(row(type, c)))
            }
        }
        return list
    }

    private fun row(type: Class<*>, c: Cursor): AiInfoBean {
        fun str(name: String) = c.getString(c.getColumnIndexOrThrow(name))
        fun int(name: String) = c.getInt(c.getColumnIndexOrThrow(name))
        val id = int("owner")
        val isAi = int("is_ai") == 1
        val thinking = int("thinking") == 1
        val canSpeaking = int("can_speaking") == 1
        // The class comes from type, not from the kind column. showAd has no column, so every
        // rebuilt bean gets false. Any type other than the first three yields a
        // PaintChatAIInfoBean, so type.cast in read succeeds only for that class or a supertype of
        // it.
        val bean = when (type) {
            ChatAIInfoBean::class.java ->
                ChatAIInfoBean(false, -1, 1, id, isAi, str("content"), thinking, str("question"), canSpeaking)
            AssistantChatAIInfoBean::class.java ->
                AssistantChatAIInfoBean(false, id, isAi, str("content"), thinking, str("question"), canSpeaking)
            ToolChatAIInfoBean::class.java ->
                ToolChatAIInfoBean(false, id, isAi, str("content"), thinking, str("question"), canSpeaking)
            else -> PaintChatAIInfoBean(false, id, isAi, str("content"), str("answer"), thinking, str("question")).apply {
                imgUrl = str("img_url")
                status = int("status")
            }
        }
        // rowId gets _id so that a later update targets this row.
        bean.rowId = c.getLong(c.getColumnIndexOrThrow("_id"))
        bean.chatId = str("chat_id")
        bean.sensitive = int("sensitive") == 1
        bean.sensitiveType = int("sensitive_type")
        bean.sensitiveWord = str("sensitive_word")
        bean.satisfactionStatus = int("satisfaction")
        return bean
    }

    companion object {
        private var instance: AiInfoDatabase? = null

        /** One per Application (a Robolectric test starts a new one). */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AiInfoDatabase =
            instance?.takeIf { it.context === context.applicationContext }
                ?: AiInfoDatabase(context.applicationContext).also { instance = it }
    }
}
