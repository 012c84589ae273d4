/*
 * Downloads a Base64-encoded reply map, decodes it into a map of string keys to string values, and
 * installs it with SensitiveWordUtil.initWordTypeMap. It then records success with
 * SpSensitiveWord.setWordsType2Init(true). If anything throws, the same steps run on the bundled
 * SensitiveReply.json. This loader Base64-decodes the data field and keeps its case.
 */
package com.sw.chatgpt.core.vest.tabone

import android.content.Context
import com.google.gson.Gson
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.Base64Util
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request

internal class Type2WordLoader(private val request: Request, private val context: Context): (
    () -> Unit
)  {

    override fun invoke() {
        try {
            val response = OkHttpClient().newCall(request).execute()
            // A null body skips loading without throwing, so the map is not installed and the flag
            // is left unchanged.
            val data: String? = response.body?.string()
            data?.let {
                val json = data
                val bean = Gson().fromJson(json, SensitiveBean::class.java)
                val map = Gson().fromJson(Base64Util.decodeBase64(bean.data), HashMap::class.java) as HashMap<String, String>
                SensitiveWordUtil.initWordTypeMap(map)
                // The flag is set only after the map has been installed, so it is never set for a
                // load that failed.
                SpSensitiveWord.setWordsType2Init(true)
            }
        } catch (e: Exception) {
            // Download or parsing failed: use the bundled reply map instead
            val json = SensitiveWordUtil.readJson(context, "SensitiveReply.json")
            val bean = Gson().fromJson(json, SensitiveBean::class.java)
            val map = Gson().fromJson(Base64Util.decodeBase64(bean.data), HashMap::class.java) as HashMap<String, String>
            SensitiveWordUtil.initWordTypeMap(map)
            // The fallback sets the same flag, so later readers cannot tell bundled data from
            // downloaded data.
            SpSensitiveWord.setWordsType2Init(true)
            e.printStackTrace()
        }
    }
}
