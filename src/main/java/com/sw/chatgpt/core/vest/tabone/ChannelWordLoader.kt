/*
 * Fetches an encrypted word list, keeps only the array stored under the current channel's key, and
 * hands those words to SensitiveWordUtil.initLevel4. If the request or any parsing step throws,
 * the same steps run on the bundled asset channelRsaWord.json. The class is a no-argument
 * function, so callers start the load by invoking the instance.
 */
package com.sw.chatgpt.core.vest.tabone

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

internal class ChannelWordLoader(private val request: Request, private val context: Context): (
    () -> Unit
)  {

    override fun invoke() {
        try {
            // execute() is synchronous and blocks the calling thread until the response arrives.
            val response = OkHttpClient().newCall(request).execute()
            // A null body skips all loading without throwing, so the bundled fallback is not used
            // either.
            val data: String? = response.body?.string()
            data?.let {
                val json = data
                var wordsSet = HashSet<String>()
                val bean = Gson().fromJson(json, SensitiveBean::class.java)
                val data = CryptoOffsiteUtils.getInstance().decrypt(bean.data)
                // The whole decrypted text is lowercased before parsing, so every word passed on
                // is lower case.
                val jsonObject = JSONObject(data.lowercase())
                // optJSONArray returns null when the channel key is absent or is not an array;
                // then nothing is loaded and no fallback runs.
                val jsonArray = jsonObject.optJSONArray(ChannelHelper.getChannel())
                jsonArray?.let {
                    val list = Gson().fromJson<List<String>>(it.toString(), object : TypeToken<List<String>>() {}.getType())
                    for (word in list) {
                        // The set drops duplicates, so a word listed twice is registered once.
                        wordsSet.add(word)
                    }
                    SensitiveWordUtil.initLevel4(wordsSet)
                }
            }
        } catch (e: Exception) {
            // Download or parsing failed: use the bundled word list instead
            val json = SensitiveWordUtil.readJson(context, "channelRsaWord.json")
            var wordsSet = HashSet<String>()
            val bean = Gson().fromJson(json, SensitiveBean::class.java)
            val data = CryptoOffsiteUtils.getInstance().decrypt(bean.data)
            val jsonObject = JSONObject(data.lowercase())
            var jsonArray = jsonObject.optJSONArray(ChannelHelper.getChannel())
            jsonArray?.let {
                val list = Gson().fromJson<List<String>>(it.toString(), object : TypeToken<List<String>>() {}.getType())
                for (word in list) {
                    wordsSet.add(word)
                }
                SensitiveWordUtil.initLevel4(wordsSet)
            }
            // The trace is printed only after the fallback has loaded, because an exception from
            // the fallback would leave this method first.
            e.printStackTrace()
        }
    }
}
