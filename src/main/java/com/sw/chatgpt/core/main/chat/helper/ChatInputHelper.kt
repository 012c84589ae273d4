package com.sw.chatgpt.core.main.chat.helper

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.baidu.ocr.ui.camera.CameraActivity
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.dialog.ResetConversationDialog
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.PermissionUtil

/** The voice / keyboard switch: the input bar shows the edit box or the hold-to-speak button. */
fun switchVoice(change: View, edit: View, speech: View) {
    // Selected means voice mode.
    val voice = !change.isSelected
    change.isSelected = voice
    // INVISIBLE rather than GONE keeps the input bar's layout from shifting.
    edit.visibility = if (voice) View.INVISIBLE else View.VISIBLE
    speech.visibility = if (voice) View.VISIBLE else View.INVISIBLE
}

/** Text from a photo: the camera writes the photo where onActivityResult (requestCode) reads it. */
fun scanText(activity: BaseActivity, requestCode: Int) {
    // Nothing happens unless OCR is initialised and the camera permission check passes.
    if (SpOcr.init && PermissionUtil().checkPermission(activity, "android.permission.CAMERA", "使用文字识别功能需要相机权限")) {
        val intent = Intent(activity, CameraActivity::class.java)
        // The photo is written to FileUtil.getSaveFile, where the result handler must read it.
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(activity).absolutePath)
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
        activity.startActivityForResult(intent, requestCode)
    }
}

/** Hold to speak: pressing starts talk, letting go stops listening; refused while an answer streams in. */
fun holdToSpeak(answerLoading: Boolean, event: MotionEvent?, talk: () -> Unit): Boolean {
    if (answerLoading) {
        ToastUtil.show("AI正在回答中，请稍后再提问哦")
        // False leaves the touch unconsumed, so no later events of this gesture arrive.
        return false
    }
    // A null event and other actions (move, cancel) are not consumed.
    return when (event?.action) {
        MotionEvent.ACTION_DOWN -> {
            talk()
            true
        }
        MotionEvent.ACTION_UP -> {
            // Letting go only posts the stop; the StopListenEvent subscriber ends listening.
            EventBusHelper.post(StopListenEvent())
            true
        }
        else -> false
    }
}

/** Asks before emptying the conversation; refused while an answer streams in. */
fun confirmReset(activity: FragmentActivity, answerLoading: Boolean, reset: () -> Unit) {
    // While an answer streams in, only a toast is shown and no dialog opens.
    if (!answerLoading) {
        DialogHelper.show(activity, ResetConversationDialog().setListener(object : SingleListener {
            override fun onConfirm() {
                reset()
            }
        }))
    } else {
        ToastUtil.showAtCenter("正在回答中,请等待回答结束")
    }
}
