/*
 * Downloads an encrypted word list holding three typed arrays and installs them as sensitive-word
 * levels 1, 2 and 3. It then records success with SpSensitiveWord.setWordsInit(true). If the
 * request or parsing throws, the same steps run on the bundled SensitiveWord.json. Each array is
 * copied into its own set, so duplicate words within a level collapse.
 */
package com.sw.chatgpt.core.vest.tabone

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.util.sensitive.SensitiveArrayBean
import com.sw.chatgpt.util.sensitive.SensitiveBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import okhttp3.OkHttpClient
import okhttp3.Request

internal class WordLoader(private val request: Request, private val context: Context): (
    () -> Unit
)  {

    override fun invoke() {
        try {
            val response = OkHttpClient().newCall(request).execute()
            // A null body skips loading without throwing, so no level is set, the flag is not set,
            // and the fallback does not run.
            val data: String? = response.body?.string()
            data?.let {
                val json = data
                var words1Set = HashSet<String>()
                var words2Set = HashSet<String>()
                var words3Set = HashSet<String>()
                val bean = Gson().fromJson(json, SensitiveBean::class.java)
                val gson = Gson()
                val data = CryptoOffsiteUtils.getInstance().decrypt(bean.data)
                // The decrypted text is lowercased before parsing, so every word in all three
                // levels is lower case.
                val arrayBean = gson.fromJson(data.lowercase(), SensitiveArrayBean::class.java)
                // A missing type_1, type_2 or type_3 makes `!!` throw, and the catch below then
                // loads the bundled list instead.
                arrayBean.type_1!!.forEach {
                    words1Set.add(it)
                }
                arrayBean.type_2!!.forEach {
                    words2Set.add(it)
                }
                arrayBean.type_3!!.forEach {
                    words3Set.add(it)
                }
                // All three levels are installed before the flag is set, so the flag marks a
                // complete load.
                SensitiveWordUtil.initLevel1(words1Set)
                SensitiveWordUtil.initLevel2(words2Set)
                SensitiveWordUtil.initLevel3(words3Set)
                SpSensitiveWord.setWordsInit(true)
            }
        } catch (e: Exception) {
            // Download or parsing failed: use the bundled word list instead
            val json = SensitiveWordUtil.readJson(context, "SensitiveWord.json")
            var words1Set = HashSet<String>()
            var words2Set = HashSet<String>()
            var words3Set = HashSet<String>()
            val bean = Gson().fromJson(json, SensitiveBean::class.java)
            val gson = Gson()
            val data = CryptoOffsiteUtils.getInstance().decrypt(bean.data)
            val arrayBean = gson.fromJson(data.lowercase(), SensitiveArrayBean::class.java)
            arrayBean.type_1!!.forEach {
                words1Set.add(it)
            }
            arrayBean.type_2!!.forEach {
                words2Set.add(it)
            }
            arrayBean.type_3!!.forEach {
                words3Set.add(it)
            }
            SensitiveWordUtil.initLevel1(words1Set)
            SensitiveWordUtil.initLevel2(words2Set)
            SensitiveWordUtil.initLevel3(words3Set)
            SpSensitiveWord.setWordsInit(true)
            // The trace is printed after the bundled list loads, so a failed download still leaves
            // all three levels set and the flag true.
            e.printStackTrace()
        }
    }
}
