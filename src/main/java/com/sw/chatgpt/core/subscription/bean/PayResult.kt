package com.sw.chatgpt.core.subscription.bean

/** The map PayTask.payV2 answers; resultStatus "9000" is a payment made. */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * A null map or a missing key gives an empty string, never null.
     */
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    val result: String = rawResult?.get("result") ?: ""
}
