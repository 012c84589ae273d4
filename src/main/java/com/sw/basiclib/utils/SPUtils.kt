/*
 * initContext must run before put, get or removeAll, because every use of sp reads the lateinit
 * context. Only the application context is kept. Each access of sp asks for the share_data file
 * again.
 */
package com.sw.basiclib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Values kept in one SharedPreferences file, typed by the default passed in.
 */
@SuppressLint("StaticFieldLeak")
object SPUtils {
    private const val FILE_NAME = "share_data"
    /**
     * Reading it before initContext throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private val sp: SharedPreferences
        get() = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun initContext(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        // Any type other than the five listed is stored as its toString(). For example, a Double
        // 1.5 becomes the string "1.5".
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply() writes to disk in the background, but a later get sees the new value at once.
        editor.apply()
    }

    @JvmStatic
    fun get(key: String, defaultValue: Any): Any {
        // The runtime type of the default picks the getter. A stored value of a different type
        // makes it throw ClassCastException, for example a key saved as a String but read with the
        // default 0.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString()) ?: defaultValue
        }
    }

    /** Removes every value whose key starts with the prefix. */
    @JvmStatic
    fun removeAll(prefix: String) {
        val editor = sp.edit()
        // All removals go through one editor and are applied together. An empty prefix matches
        // every key.
        sp.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.apply()
    }
}
