/*
 * Wraps the PortraitService calls, sending SpUser's token with each one, and hands the answers to
 * the screens through LiveData fields. Create and update share portraitMap, which builds the
 * fields, turns them into JSON and passes that through CryptoOffsiteUtils.encryptMap instead of
 * sending plain fields. Only queryUserPortrait passes a second callback, and that callback sets
 * its field to null. The other calls set their field only in their one callback.
 */
package com.sw.chatgpt.core.portrait

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.portrait.bean.QueryPortraitBean
import com.sw.chatgpt.http.RetrofitUtils
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The portrait screens' calls: the user's portraits, the picture check, creating and changing.
 */
class PortraitViewModel : BaseViewModel() {
    val queryUserPortraitResult = MutableLiveData<QueryPortraitBean?>()
    val uploadImgResult = MutableLiveData<String?>()
    val createPortraitResult = MutableLiveData<Boolean>()
    val updatePortraitResult = MutableLiveData<Boolean>()

    /**
     * The service is looked up again on every call rather than kept in a field.
     */
    private fun service() = RetrofitUtils.getService(PortraitService::class.java)

    fun queryUserPortrait() {
        launchOnlyResultBody({ service().queryUserPortrait(SpUser.getToken()) },
            { queryUserPortraitResult.value = it },
            { queryUserPortraitResult.value = null }, {}, false)
    }

    fun uploadImg(file: File) {
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
        )
        launchOnlyResultBody({ service().uploadImg(SpUser.getToken(), part) },
            { uploadImgResult.value = it })
    }

    /** Creating and changing send the same fields; changing also names the portrait. */
    private fun portraitMap(id: Int?, imgUrl: String, relation: String, address: String, memory: String, voice: Int): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // Only update passes an id, so a create body has no id key at all: create sends five keys
        // and update sends six.
        if (id != null) map["id"] = id
        map["imgUrl"] = imgUrl
        map["relation"] = relation
        map["address"] = address
        map["memory"] = memory
        map["voice"] = voice
        // Gson serialises the map first, so encryptMap works on the JSON text rather than on the
        // map.
        return CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    }

    fun createPortrait(imgUrl: String, relation: String, address: String, memory: String, voice: Int) {
        launchNoResultBody({
            service().createPortrait(SpUser.getToken(), portraitMap(null, imgUrl, relation, address, memory, voice))
        }, { createPortraitResult.value = true })
    }

    fun updatePortrait(id: Int, imgUrl: String, relation: String, address: String, memory: String, voice: Int) {
        launchNoResultBody({
            service().updatePortrait(SpUser.getToken(), portraitMap(id, imgUrl, relation, address, memory, voice))
        }, { updatePortraitResult.value = true })
    }
}
