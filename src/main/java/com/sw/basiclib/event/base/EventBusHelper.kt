/*
 * Posts any BaseEvent on EventBus's default bus, and Java can call it statically.
 */
package com.sw.basiclib.event.base

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    @JvmStatic
    fun post(event: BaseEvent) = EventBus.getDefault().post(event)
}
