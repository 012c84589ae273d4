/*
 * Shows or hides a feature's count label using cached user fields in SpUser, which are read on
 * every call. Each method sets the label to GONE in every branch but one, so a reused TextView
 * never keeps a stale visibility or count.
 */
package com.sw.chatgpt.helper

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.sw.basiclib.cache.user.SpUser

class ChatFreeTimeHelper {

    fun setFreeTimeCount(tvFreeCount: TextView) {
        if (SpUser.status == 1) {
            // The chat count shows only when countLimit is positive and outDate is empty. For
            // example, status 1 with countLimit 5 and a non-empty outDate hides the label.
            if (SpUser.countLimit > 0 && TextUtils.isEmpty(SpUser.outDate)) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + SpUser.countLimit
            } else {
                tvFreeCount.visibility = View.GONE
            }
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }

    fun setAssistantFreeTimeCount(tvFreeCount: TextView) {
        if (SpUser.status == 1) {
            if (SpUser.assistLimit > 0) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + SpUser.assistLimit
            } else {
                tvFreeCount.visibility = View.GONE
            }
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }

    fun setPaintFreeTimeCount(tvFreeCount: TextView) {
        // This test is the inverse of setPaintDailyTimeCount's. Any status except 3 gets the free
        // label, and status 3 gets the daily label, so at most one of the two drawLimit labels is
        // visible.
        if (SpUser.status != 3) {
            if (SpUser.drawLimit > 0) {
                tvFreeCount.visibility = View.VISIBLE
                tvFreeCount.text = "免费次数" + SpUser.drawLimit
            } else {
                tvFreeCount.visibility = View.GONE
            }
        } else {
            tvFreeCount.visibility = View.GONE
        }
    }

    fun setPaintDailyTimeCount(tvDailyCount: TextView) {
        if (SpUser.status == 3) {
            if (SpUser.drawLimit > 0) {
                tvDailyCount.visibility = View.VISIBLE
                tvDailyCount.text = "今日剩余次数:" + SpUser.drawLimit
            } else {
                tvDailyCount.visibility = View.GONE
            }
        } else {
            tvDailyCount.visibility = View.GONE
        }
    }
}
