/*
 * Loads the tool types, and the tools of one type, from ToolService with the stored token. Each
 * request posts its result, or null on failure, to its own LiveData for the list screens to
 * observe.
 */
package com.sw.chatgpt.core.main.tool

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * The tool list: the types (one tab each) and the tools of a type.
 */
class ToolViewModel : BaseViewModel() {

    /**
     * Null after a failed request.
     */
    val getAIToolTypesResult = MutableLiveData<ToolTypeBean?>()
    val getToolByTypeResult = MutableLiveData<ToolBean?>()

    /**工具分类*/
    fun getAIToolTypes() {
        launchOnlyResultBody({
            // This request carries only the token header, with no body.
            RetrofitUtils.getService(ToolService::class.java).getAIToolTypes(SpUser.getToken())
        }, {
            getAIToolTypesResult.value = it
        }, {
            getAIToolTypesResult.value = null
        }, {}, false)
    }

    /**类型下的工具*/
    fun getToolByType(id: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            // An id of -1 asks for the home recommendations, per ToolService.
            map["id"] = id
            RetrofitUtils.getService(ToolService::class.java)
                .getToolByType(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            getToolByTypeResult.value = it
        }, {
            // Failure posts null, which observers can tell apart from an empty tool list.
            getToolByTypeResult.value = null
        }, {}, false)
    }
}
