/*
 * A fixed text of membership terms, with one confirm button.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

class VipRightDialog : BaseAlertDialog("会员服务协议", "开通会员后，可在有效期内使用会员专属的对话、创作、绘画和工具次数。", "我知道了", null)
