/*
 * Collects the device id, brand, model and an emulator flag, encrypts them as JSON and posts them
 * through RiskService. The success callback is empty. Of the failure answers, only code 0 leads to
 * an alert with the server's message and the app exiting.
 */
package com.sw.chatgpt.core.risk

import android.app.Activity
import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.EmulatorUtil
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.DeviceUtils

class RiskViewModel : BaseViewModel() {

    /**
     * 设备检测：服务端判定为风险设备(code 0)时提示并退出应用；网络错误不处理
     */
    fun checkRisk(activity: Activity) {
        val map = HashMap<String, Any>()
        // The activity is used only to read the device id and to run the emulator check.
        map["deviceId"] = DeviceUtils.getDeviceId(activity)
        map["brand"] = UuidHelper.getDeviceBrand()
        map["model"] = UuidHelper.getDeviceModel()
        map["emulator"] = EmulatorUtil.isEmulator(activity)
        launchNoResultBody({
            RetrofitUtils.getService(RiskService::class.java)
                .checkRisk(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {}, {
            // Any other code is ignored, and the user stays in the app.
            if (it.code == 0) {
                ToastUtil.showAlert(it.errMsg)
                MyApplication.exitApp()
            }
        }, {}, false)
    }
}
