/*
 * Checks for a newer version. It posts the app id, channel and installed version code, encrypted,
 * and compares the answer's code with the installed one. When the server's code is higher, it
 * shows a dialog whose positive button opens the download url in a viewer. Errors and the finish
 * step are ignored, so a failed check shows nothing.
 */
package com.sw.chatgpt.core.update

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.http.RetrofitUtils

class UpdateViewModel : BaseViewModel() {

    /**
     * 有新版本时提示更新，确认后打开下载地址
     */
    fun getVersionInfo(activity: Activity) {
        val map = HashMap<String, Any>()
        map["appId"] = ConfigManager.getInstance().AD_ID
        map["channel"] = ChannelHelper.getChannel(activity)
        map["versionCode"] = AppInfoUtils.getVersionCode(activity)
        launchOnlyResultBody({
            RetrofitUtils.getService(UpdateService::class.java)
                .getVersionInfo(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            // For example, a server code of 12 against an installed 11 shows the dialog, while 11
            // or less shows nothing. The isFinishing check avoids attaching a dialog to an
            // activity that is closing.
            if (it.versionCode > AppInfoUtils.getVersionCode(activity) && !activity.isFinishing) {
                AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + it.versionName)
                    .setMessage(it.content)
                    .setPositiveButton("立即更新") { _, _ ->
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                    }
                    .setNegativeButton("以后再说", null)
                    .show()
            }
        }, {}, {}, false)
    }
}
