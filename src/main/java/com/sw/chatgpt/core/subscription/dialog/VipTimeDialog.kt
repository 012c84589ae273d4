/*
 * A fixed text on membership validity, with one confirm button.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

class VipTimeDialog : BaseAlertDialog("会员有效期说明", "会员自支付成功起生效，到期时间可在个人中心查看。", "我知道了", null)
