/*
 * Wraps each PaintService call the drawing screens use: task results, paged records, single and
 * bulk deletes, styles, prompt words, image review and task submission. Each call sends the SpUser
 * token, most of them with a Gson map encrypted by CryptoOffsiteUtils, and publishes its outcome
 * on its own LiveData. Task lookups and record loads post null or an empty list on failure;
 * deletes set their LiveData only on success. A submitted drawing posts its task id and then
 * refreshes the draw limit.
 */
package com.sw.chatgpt.core.paint.paint

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.bean.PaintHotBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.chat.getLimitCount
import com.sw.chatgpt.http.RetrofitUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PaintViewModel : BaseViewModel() {

    val paintResult = MutableLiveData<CharacterPaintBean?>()
    val getImgToImgInfoResult = MutableLiveData<PicturePaintBean?>()
    val getPaintRecordList = MutableLiveData<MutableList<CharacterPaintBean>>()
    val getUserTencentImgToImgListResult = MutableLiveData<MutableList<PicturePaintBean>>()
    /**
     * The pair carries the deleted bean so the list can remove that exact item; the flag is always
     * true when set.
     */
    val deleteAIDrawRecordResult = MutableLiveData<Pair<Boolean, CharacterPaintBean>>()
    val deleteImgToImgRecordResult = MutableLiveData<Pair<Boolean, PicturePaintBean>>()
    val deleteAIDrawRecordAllResult = MutableLiveData<Boolean>()
    val deleteImgToImgRecordAllResult = MutableLiveData<Boolean>()

    val styleResult = MutableLiveData<PaintStyleBean>()
    val hotWordsResult = MutableLiveData<PaintHotBean>()
    val descWordsResult = MutableLiveData<PaintDescBean>()
    val upLoadResult = MutableLiveData<String>()
    /** 提交成功的任务 id */
    val drawResult = MutableLiveData<String>()

    private fun service() = RetrofitUtils.getService(PaintService::class.java)

    /**
     * Turns the map into JSON with Gson, e.g. {"id":"42"}, and then encrypts it; every call with a
     * body except verifyImg goes through here.
     */
    private fun encrypt(map: HashMap<String, Any>) = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    fun getPaintResultInfo(id: String) {
        // Posts only the inner data, which is null when the response has none.
        launchOnlyResultBody({ service().getTencentAiDrawInfoById(SpUser.getToken(), encrypt(hashMapOf("id" to id))) },
            { paintResult.value = it.data }, { paintResult.value = null }, {}, false)
    }

    fun getImgToImgInfo(id: String) {
        launchOnlyResultBody({ service().getImgToImgInfo(SpUser.getToken(), encrypt(hashMapOf("id" to id))) },
            { getImgToImgInfoResult.value = it.data }, { getImgToImgInfoResult.value = null }, {}, false)
    }

    fun getPaintRecord(page: Int, pageSize: Int) {
        // page and pageSize travel in the encrypted body; a failure posts an empty list rather
        // than nothing.
        launchOnlyResultBody({ service().getTencentAiDrawInfo(SpUser.getToken(), encrypt(hashMapOf("page" to page, "pageSize" to pageSize))) },
            { getPaintRecordList.value = it.list }, { getPaintRecordList.value = ArrayList() }, {}, false)
    }

    fun getUserTencentImgToImgList(page: Int, pageSize: Int) {
        launchOnlyResultBody({ service().getUserTencentImgToImgList(SpUser.getToken(), encrypt(hashMapOf("page" to page, "pageSize" to pageSize))) },
            { getUserTencentImgToImgListResult.value = it.list }, { getUserTencentImgToImgListResult.value = ArrayList() }, {}, false)
    }

    fun deleteAIDrawRecord(bean: CharacterPaintBean) {
        // Deletes by the bean's numeric id, not by its taskId.
        launchNoResultBody({ service().deleteAIDrawRecord(SpUser.getToken(), encrypt(hashMapOf("id" to bean.id))) },
            { deleteAIDrawRecordResult.value = Pair(true, bean) })
    }

    fun deleteImgToImgRecord(bean: PicturePaintBean) {
        launchNoResultBody({ service().deleteImgToImgRecord(SpUser.getToken(), encrypt(hashMapOf("id" to bean.id))) },
            { deleteImgToImgRecordResult.value = Pair(true, bean) })
    }

    fun deleteAIDrawRecordAll() {
        // Bulk deletes send only the token, with no body.
        launchNoResultBody({ service().deleteAIDrawRecordAll(SpUser.getToken()) }, { deleteAIDrawRecordAllResult.value = true })
    }

    fun deleteImgToImgRecordAll() {
        launchNoResultBody({ service().deleteImgToImgRecordAll(SpUser.getToken()) }, { deleteImgToImgRecordAllResult.value = true })
    }

    /** type 0 文字绘画风格，1 图生图风格 */
    fun getStyles(type: Int) {
        // Any type other than 0 fetches the image-to-image styles.
        launchOnlyResultBody({
            if (type == 0) service().getTencentAiDrawStyle(SpUser.getToken()) else service().getImgToImgStyles(SpUser.getToken())
        }, { styleResult.value = it }, isShowDialog = false)
    }

    fun getHotWords() {
        launchOnlyResultBody({ service().getTencentAiDrawHotWord(SpUser.getToken()) }, { hotWordsResult.value = it }, isShowDialog = false)
    }

    fun getDescWords() {
        // Passes no isShowDialog, so the base class default applies.
        launchOnlyResultBody({ service().getTencentAiDrawWords(SpUser.getToken()) }, { descWordsResult.value = it })
    }

    /** 上传图片审核，通过后得到图片地址 */
    fun verifyImg(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        launchOnlyResultBody({ service().verifyImg(SpUser.getToken(), part) }, { upLoadResult.value = it.imgUrl })
    }

    /** 提交绘画：type 0 文字绘画，1 图生图 */
    fun draw(type: Int, map: HashMap<String, Any>) {
        launchOnlyResultBody({
            // Any non-zero type goes to the image-to-image endpoint; the map is encrypted either
            // way.
            if (type == 0) service().tencentAiDraw(SpUser.getToken(), encrypt(map)) else service().tencentImgToTmg(SpUser.getToken(), encrypt(map))
        }, {
            drawResult.value = it.id
            // The draw limit is refreshed only after the server returns a task id.
            getLimitCount()
        })
    }
}
