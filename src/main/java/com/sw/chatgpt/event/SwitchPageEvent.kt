package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** Switches the main screen to the tab at position. */
class SwitchPageEvent(val position: Int) : BaseEvent()
