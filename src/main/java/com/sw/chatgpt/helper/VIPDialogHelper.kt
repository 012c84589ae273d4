/*
 * Picks the dialog to show when a membership is required, based on AdConfig.OPEN_WECHAT_AND_AD,
 * and shows it through DialogHelper.
 */
package com.sw.chatgpt.helper

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.core.vest.subscription.SubscriptionVestActivity
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DialogHelper

object VIPDialogHelper {

    /**
     * 弹窗提示开通会员
     * @param type 开通会员类型
     */
    @JvmStatic
    fun openVip(ctx: BaseActivity, type: Int) {
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            val openVipDialog = OpenVipDialog(type)
            openVipDialog.setListener(object : OppositeListener {
                override fun onConfirm() {
                    // Confirming opens the subscription screen through the BaseActivity helper.
                    ctx.startActivity(SubscriptionVestActivity::class.java)
                }

                // Cancel has no action here.
                override fun onCancel() {
                }
            })
            DialogHelper.show(ctx, openVipDialog)
        } else {
            // When the flag is off, type is ignored and SeeTomorrowDialog is shown instead.
            DialogHelper.show(ctx, SeeTomorrowDialog())
        }
    }
}
