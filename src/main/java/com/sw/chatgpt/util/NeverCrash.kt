package com.sw.chatgpt.util

import android.app.Application
import android.os.Looper

/**
 * Catches uncaught exceptions: a worker thread's crash is reported and the app goes on; a crash
 * on the main thread is reported and then handed to the system handler. In debug mode every
 * crash also goes to the system handler.
 */
class NeverCrash private constructor() {
    fun interface CrashHandler {
        fun uncaughtException(thread: Thread, throwable: Throwable)
    }

    private var debugMode = false
    private var mainCrashHandler: CrashHandler? = null
    private var uncaughtCrashHandler: CrashHandler? = null

    fun setDebugMode(debugMode: Boolean): NeverCrash {
        this.debugMode = debugMode
        return this
    }

    fun setMainCrashHandler(handler: CrashHandler): NeverCrash {
        mainCrashHandler = handler
        return this
    }

    fun setUncaughtCrashHandler(handler: CrashHandler): NeverCrash {
        uncaughtCrashHandler = handler
        return this
    }

    fun register(application: Application) {
        // Read before our handler is set, so the handler in place at register time is the one
        // handed on. A second register wraps the first, so the crash handlers then run twice.
        val systemHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val onMain = thread === Looper.getMainLooper().thread
            if (onMain) {
                // The handlers are read at crash time, so setters called after register still
                // apply.
                mainCrashHandler?.uncaughtException(thread, throwable)
            } else {
                uncaughtCrashHandler?.uncaughtException(thread, throwable)
            }
            if (onMain || debugMode) {
                systemHandler?.uncaughtException(thread, throwable)
            }
        }
    }

    companion object {
        private val instance = NeverCrash()

        @JvmStatic
        fun getInstance(): NeverCrash = instance
    }
}
