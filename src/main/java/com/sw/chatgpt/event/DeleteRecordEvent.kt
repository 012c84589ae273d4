package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** Delete all paint records of one list (type 0 or 1). */
class DeleteRecordEvent(val type: Int) : BaseEvent()
