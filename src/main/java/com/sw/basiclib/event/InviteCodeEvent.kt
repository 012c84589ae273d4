/*
 * An event that carries an invite code, which may be null.
 */
package com.sw.basiclib.event

import com.sw.basiclib.event.base.BaseEvent

class InviteCodeEvent(val inviteCode: String?) : BaseEvent()
