package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** A web-login QR code was scanned. */
class ConfirmWebLoginEvent(val qrcode: String) : BaseEvent()
