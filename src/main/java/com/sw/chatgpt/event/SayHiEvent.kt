/*
 * A BaseEvent with no fields; the type itself is the signal.
 */
package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

class SayHiEvent : BaseEvent()
