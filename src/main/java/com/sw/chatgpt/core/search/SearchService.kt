package com.sw.chatgpt.core.search

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.search.bean.SearchBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Search. Every call carries the user token in the "token" header; bodies are the encrypted maps
 * of CryptoOffsiteUtils.
 */
interface SearchService {

    /**
     * 按标题搜索助手和模板（不传 title：全部）
     */
    @POST("chat/queryAIListsByVideo")
    suspend fun getQueryAiLists(@Header("token") token: String,
                                @Body data: HashMap<String, Any>): BodyResult<SearchBean>

    /**
     * 热门搜索
     */
    @POST("chat/getHotSearch")
    suspend fun csSearchHot(@Header("token") token: String,
                            @Body data: HashMap<String, Any>): BodyResult<CreateHotBean>
}
