/*
 * Moves and resizes the painter portrait between a centered large size and a small corner size,
 * either at once or animated. It then switches the name, sound, open/close and circle views to
 * match the new state.
 */
package com.sw.chatgpt.core.paint.chat.helper

import android.animation.ValueAnimator
import android.view.View
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBinding
import com.sw.chatgpt.util.DpAndPx

/**
 * 画家人像在居中大图(130dp)和左上小图(41dp)之间切换，可带 800ms 动画
 */
class PaintChatPortraitAnimationHelper(
    private val activity: PaintChatActivity,
    private val binding: IncludeAssistantPaintChatMainBinding
) {

    fun portraitBigOrSmall(isOpen: Boolean, isAnimation: Boolean) {
        val view = binding.mvvPersonalAssistantIconOpen
        val openSize = DpAndPx.dip2px(130f)
        val closeSize = DpAndPx.dip2px(41f)
        // Centers the large portrait horizontally; with openSize 390 px on a 1080 px wide screen,
        // openX = (1080 − 390) / 2 = 345.
        val openX = (activity.resources.displayMetrics.widthPixels - openSize) / 2f
        // The small portrait sits to the right of the back button when that button is visible, and
        // nearer the left edge otherwise.
        val closeX = DpAndPx.dip2px(if (binding.ivBack.visibility == View.VISIBLE) 52f else 15f).toFloat()
        // 0 小图，1 大图
        val move = { f: Float ->
            val size = (closeSize + (openSize - closeSize) * f).toInt()
            view.layoutParams.width = size
            view.layoutParams.height = size
            view.x = closeX + (openX - closeX) * f
            view.requestLayout()
        }
        // move(f) interpolates linearly: at f = 0.5 both the size and x are halfway between the
        // small and large values. The visibility switches below run at once, not when the
        // animation ends.
        if (isAnimation) {
            val animator = if (isOpen) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
            animator.duration = 800L
            animator.addUpdateListener { move(it.animatedValue as Float) }
            animator.start()
        } else {
            move(if (isOpen) 1f else 0f)
        }
        binding.tvPersonalAssistantNameOpen.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.tvPersonalAssistantNameClose.visibility = if (isOpen) View.GONE else View.VISIBLE
        binding.ivSoundOpen.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.ivClosePersonalAssistant.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.ivOpenPersonalAssistant.visibility = if (isOpen) View.INVISIBLE else View.VISIBLE
        binding.viewCircle.visibility = if (isOpen) View.VISIBLE else View.GONE
    }
}
