package com.sw.chatgpt.util

import android.animation.ValueAnimator
import android.view.View
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding
import com.sw.chatgpt.databinding.IncludeChatMainBinding

/**
 * Moves the portrait between its open place (openSize, centred on the screen width) and its
 * closed place (closeSize, at x = closeX). The caller sets the duration and starts it.
 */
object AnimationUtil {
    @JvmStatic
    fun portraitAnimation(
        binding: IncludeChatMainBinding, isOpen: Boolean, screenWidth: Int,
        openSize: Int, closeSize: Int, closeX: Int
    ): ValueAnimator {
        return moveAnimation(binding.mvvPersonalAssistantIconOpen, isOpen, screenWidth, openSize, closeSize, closeX)
    }

    @JvmStatic
    fun assistantPortraitAnimation(
        binding: IncludeAssistantChatMainBinding, isOpen: Boolean, screenWidth: Int,
        openSize: Int, closeSize: Int, closeX: Int
    ): ValueAnimator {
        return moveAnimation(binding.mvvPersonalAssistantIconOpen, isOpen, screenWidth, openSize, closeSize, closeX)
    }

    private fun moveAnimation(
        view: View, isOpen: Boolean, screenWidth: Int, openSize: Int, closeSize: Int, closeX: Int
    ): ValueAnimator {
        // Example: screenWidth 1080 and openSize 600 give openX = 240.
        val openX = (screenWidth - openSize) / 2f
        // Closing runs the same path backwards, from 1 down to 0.
        val animator = if (isOpen) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            // 0 is the closed place, 1 the open one.
            val f = it.animatedValue as Float
            // Size and x change linearly together. At f = 0.5, with sizes 600 and 200, the size is
            // 400.
            val size = (closeSize + (openSize - closeSize) * f).toInt()
            view.layoutParams.width = size
            view.layoutParams.height = size
            view.x = closeX + (openX - closeX) * f
            // Width and height are changed through layoutParams, so they only show after a layout
            // pass.
            view.requestLayout()
        }
        return animator
    }
}
