package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** The free-use counts changed; listeners reload them. */
class LimitCountEvent : BaseEvent()
