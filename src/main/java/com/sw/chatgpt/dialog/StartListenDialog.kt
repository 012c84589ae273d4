/*
 * initView subscribes to EventBus and starts the recognizer. onStopListen only ends recording.
 * Closing waits for onResult's last chunk, which dismisses the dialog and sends the joined text.
 * recognizer and text are shared among these callbacks, and onDestroyView unregisters and cancels
 * the recognizer however the dialog closed.
 */
package com.sw.chatgpt.dialog

import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Voice input while the speak button is held: listening starts with the dialog, StopListenEvent
 * (the finger lifted) stops it, and the recognised text goes to the listener.
 */
class StartListenDialog : BaseDialogFragment() {

    private var listener: SingleParameterListener<String>? = null
    private var recognizer: SpeechRecognizer? = null
    /**
     * Collects every result chunk in arrival order. It is never cleared, so it holds every chunk
     * this instance has received.
     */
    private val text = StringBuilder()

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getLayout(): Int = R.layout.dialog_start_listen

    override fun initView() {
        EventBus.getDefault().register(this)
        recognizer = SpeechRecognizer.createRecognizer(requireContext(), null)
        recognizer?.setParameter("result_type", "plain")
        recognizer?.startListening(object : RecognizerListener {
            override fun onBeginOfSpeech() {}

            override fun onResult(result: RecognizerResult, isLast: Boolean) {
                text.append(result.resultString)
                if (isLast) {
                    dismissAllowingStateLoss()
                    listener?.onConfirm(text.toString())
                }
            }

            // An error closes the dialog without calling the listener, so partial text is dropped.
            override fun onError(error: SpeechError) {
                dismissAllowingStateLoss()
                ToastUtil.show("语音识别失败，请重试")
            }
        })
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopListen(event: StopListenEvent) {
        recognizer?.stopListening()
    }

    /**
     * Unregistering here pairs with the registration in initView. Cancelling also stops a session
     * that never reached its last result.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        recognizer?.cancel()
        super.onDestroyView()
    }

    fun setListener(listener: SingleParameterListener<String>): StartListenDialog {
        this.listener = listener
        return this
    }
}
