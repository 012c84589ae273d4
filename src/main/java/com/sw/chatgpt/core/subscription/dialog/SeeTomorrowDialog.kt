/*
 * A fixed notice that today's free uses are spent, with one confirm button.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

class SeeTomorrowDialog : BaseAlertDialog("温馨提示", "今日免费次数已用完，明天再来吧", "我知道了", null)
