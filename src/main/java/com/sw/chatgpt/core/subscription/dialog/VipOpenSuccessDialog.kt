/*
 * A fixed success notice after a membership opens, with one confirm button.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

class VipOpenSuccessDialog : BaseAlertDialog("开通成功", "恭喜您成功开通会员，快去体验吧", "我知道了", null)
