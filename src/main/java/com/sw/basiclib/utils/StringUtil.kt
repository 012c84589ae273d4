package com.sw.basiclib.utils

object StringUtil {
    /** Joins the words with commas, in the set's order. */
    @JvmStatic
    fun set2String(set: Set<String>): String = set.joinToString(",")
}
