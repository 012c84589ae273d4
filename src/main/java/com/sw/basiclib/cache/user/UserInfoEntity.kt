package com.sw.basiclib.cache.user

/**
 * The signed-in account as the login answer gives it; type 3 is a guest.
 */
data class UserInfoEntity(
    val wxId: String,
    val name: String,
    val imgUrl: String,
    val appId: String,
    val type: Int,
    val wordCount: Int,
    val status: Int,
    val outDate: String,
    val countLimit: Int,
    val userId: Long
)
