package com.sw.chatgpt.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, its clock moved on by step each turn, until done holds: the stand-in
 * answers on its own threads.
 */
fun waitFor(step: Duration = Duration.ZERO, done: () -> Boolean) {
    // At most 1000 turns with a 20 ms sleep each, about 20 s, before failing.
    for (i in 0 until 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        if (done()) return
        // Gives the server threads time to answer between turns.
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
