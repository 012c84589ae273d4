package com.sw.chatgpt.http.dns

import android.content.Context

/**
 * Resolves the API hosts. No HTTP-DNS service is configured, so the system resolver answers and
 * init has nothing to set up.
 */
class DnsHelper private constructor() {

    /**
     * Does nothing; calling it at startup has no effect.
     */
    fun init(context: Context) {
    }

    companion object {
        private val instance = DnsHelper()

        @JvmStatic
        fun getInstance(): DnsHelper = instance
    }
}
