package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** A payment screen returned; the subscription screen then asks for the order's state. */
class PayEvent : BaseEvent()
