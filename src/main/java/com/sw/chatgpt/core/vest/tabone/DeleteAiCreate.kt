/*
 * Asks the create service to delete the records with the given ids, sending the stored user token
 * and an encrypted JSON body.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.create.CreateService
import com.sw.chatgpt.http.RetrofitUtils

internal suspend fun deleteAiCreate(ids: IntArray): NoBodyResult {
    val map = hashMapOf<String, Any>()
    // Gson writes the array as a JSON array, so ids 3 and 7 give {"ids":[3,7]} before encryption.
    map["ids"] = ids
    return RetrofitUtils.getService(CreateService::class.java)
        .getDeleteAiCreate(
            SpUser.getToken(),
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
}
