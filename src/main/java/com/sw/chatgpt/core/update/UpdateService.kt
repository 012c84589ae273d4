/*
 * Posts an encrypted body map and answers the newest version the server offers, with no token
 * header.
 */
package com.sw.chatgpt.core.update

import com.sw.basiclib.http.BodyResult
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateService {

    /**
     * 获取版本更新信息
     */
    @POST("app/getVersionInfo")
    suspend fun getVersionInfo(@Body data: HashMap<String, Any>): BodyResult<VersionInfoBean>
}
