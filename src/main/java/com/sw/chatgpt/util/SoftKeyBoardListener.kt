/*
 * Watches an activity's decor view on every global layout pass and reports soft-keyboard show and
 * hide events through two callbacks, working them out from jumps in the visible window height.
 */
package com.sw.chatgpt.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

import com.silas.log.KLog

class SoftKeyBoardListener {

    /**
     * 设置键盘显示监听
     */
    fun setOnSoftKeyBoardChangeListener(
        activity: Activity,
        funShow: (keyboardHeight: Int) -> Unit,
        funHide: (keyboardHeight: Int) -> Unit
    ) {
        val decorView: View = activity.window.decorView
        // 0 means no layout pass has been measured yet.
        var previousDisplayHeight = 0
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val displayHeight: Int = rect.height()
            // A drop of more than 200 pixels counts as shown: 1900 to 1100 calls funShow(800). A
            // rise of more than 200 counts as hidden. Smaller changes leave the baseline as it is,
            // so later passes still compare against the last accepted height.
            if (previousDisplayHeight != 0) {
                if (previousDisplayHeight == displayHeight) {
                    KLog.e("kbwatch:::根视图显示高度没有变化")
                } else if (previousDisplayHeight - displayHeight > 200) {
                    //软键盘由隐藏--显示
                    funShow(previousDisplayHeight - displayHeight)
                    previousDisplayHeight = displayHeight
                    KLog.e("kbwatch:::软键盘显示了")
                } else if (displayHeight - previousDisplayHeight > 200) {
                    //软键盘由显示--隐藏
                    KLog.e("kbwatch:::软键盘隐藏了")
                    funHide(displayHeight - previousDisplayHeight)
                    previousDisplayHeight = displayHeight
                }
            } else {
                //第一次加载
                previousDisplayHeight = displayHeight
            }
        }
    }

}
