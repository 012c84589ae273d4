/*
 * A fixed consumer-rights notice with one confirm button text and null for the other.
 */
package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.dialog.BaseAlertDialog

class ConsumerRightDialog : BaseAlertDialog("消费者权益保障说明", "会员为虚拟商品，开通后立即生效；如遇问题请联系客服处理。", "我知道了", null)
