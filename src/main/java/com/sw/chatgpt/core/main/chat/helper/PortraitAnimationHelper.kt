/*
 * Switches a chat screen's assistant portrait between a large centred "open" state and a small
 * corner "closed" state, with or without animation. portraitBigOrSmall sends the request to
 * openPortrait or closePortrait with an 800 ms duration. Each of those sets the top backgrounds
 * and the closed-name padding. It then either runs a ValueAnimator from
 * AnimationUtil.portraitAnimation or jumps straight to the final layout. initPortraitView holds
 * every visibility rule: it sets the hidden set when an animation starts, and the target state's
 * set when the animation ends or no animation is used.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.IncludeChatMainBinding
import com.sw.chatgpt.util.AnimationUtil
import com.sw.chatgpt.util.DpAndPx

/**
 * All four fields are mutable; status is read from the property inside the animator callbacks, so
 * a value changed while an animation runs is the one used at its end.
 */
class PortraitAnimationHelper(
    var activity: Activity,
    var binding: IncludeChatMainBinding,
    var status: Int,
    var vTopView: View
) {
    /**
     * isOpen picks the large state, and isAnimation=false applies the final layout at once; both
     * directions share the 800 ms duration.
     */
    fun portraitBigOrSmall(isOpen: Boolean, isAnimation: Boolean) {
        if (isOpen) {
            openPortrait(isAnimation, 800L)
        } else {
            closePortrait(isAnimation, 800L)
        }
    }

    private fun openPortrait(isAnimation: Boolean, duration: Long) {
        // Opening clears the top area's background to transparent, while closing paints it white.
        binding.clChatMainTop.setBackgroundResource(
            R.color.transparent
        )
        vTopView.setBackgroundResource(
            R.color.transparent
        )
        // The same 61dp left padding is set in both directions; the closed icon sits at 15dp with
        // a 41dp width, ending at 56dp, which leaves a 5dp gap before the closed name text.
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(61f), 0, 0, 0)
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val mScreenWidth = dm.widthPixels
        if (isAnimation) {
            // The sizes passed here (130dp open, 41dp closed, 15dp closed left offset) match the
            // end geometry that initPortraitView sets, so animated and unanimated results line up.
            val portraitAnimation: ValueAnimator = AnimationUtil.portraitAnimation(
                binding, true, mScreenWidth, DpAndPx.dip2px(130f), DpAndPx.dip2px(41f), DpAndPx.dip2px(15f)
            )
            portraitAnimation.duration = duration
            portraitAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // At start the labels and buttons are hidden so they don't show while the icon
                    // is resized and moved.
                    initPortraitView(false, true, true, status)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled
                    // run still reaches the open-state visibility.
                    initPortraitView(false, true, false, status)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            portraitAnimation.start()
        } else {
            // isInit=true also sets the icon's size and position, because no animator will move it
            // here.
            initPortraitView(true, true, false, status)
        }
    }

    private fun closePortrait(isAnimation: Boolean, duration: Long) {
        binding.clChatMainTop.setBackgroundColor(activity.getResources().getColor(R.color.white))
        vTopView.setBackgroundResource(
            R.color.white
        )
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(61f), 0, 0, 0)
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val mScreenWidth = dm.widthPixels
        if (isAnimation) {
            // Same call as when opening, with false selecting the shrinking direction.
            val portraitAnimation: ValueAnimator = AnimationUtil.portraitAnimation(
                binding, false, mScreenWidth, DpAndPx.dip2px(130f), DpAndPx.dip2px(41f), DpAndPx.dip2px(15f)
            )
            portraitAnimation.duration = duration
            portraitAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    initPortraitView(false, false, true, status)
                }

                override fun onAnimationEnd(animation: Animator) {
                    initPortraitView(false, false, false, status)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            portraitAnimation.start()
        } else {
            // Unanimated close: geometry and closed-state visibility are applied in one step.
            initPortraitView(true, false, false, status)
        }
    }

    /**
     * isInit adds size and position changes to the visibility changes, isOpen picks the target
     * state, and isStart (used only when isInit is false) selects the set shown while an animation
     * runs; only the isInit branches touch the icon's geometry.
     */
    private fun initPortraitView(
        isInit: Boolean,
        isOpen: Boolean,
        isStart: Boolean,
        status: Int
    ) {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        // The screen width is used only to centre the icon in the isInit open branch.
        val mScreenWidth = dm.widthPixels
        if (isInit) {
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(130f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(130f)
                // Centres the icon horizontally: if dip2px(130f) gives 390 on a 1080px-wide
                // screen, x = (1080 − 390) / 2 = 345.
                binding.mvvPersonalAssistantIconOpen.x = (mScreenWidth
                        - DpAndPx.dip2px(130f)) / 2f
                // Changing layoutParams fields in place doesn't start a layout pass, so the new
                // size needs requestLayout.
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.setVisibility(View.GONE)
                binding.tvPersonalAssistantNameOpen.setVisibility(View.VISIBLE)
                binding.ivSoundOpen.setVisibility(View.VISIBLE)
                // INVISIBLE rather than GONE keeps the open button's space in the layout.
                binding.ivOpenPersonalAssistant.setVisibility(View.INVISIBLE)
                binding.ivClosePersonalAssistant.setVisibility(View.VISIBLE)
                binding.llOpen.setVisibility(View.VISIBLE)
                // The loading flag is read only at this moment; later loading changes don't update
                // ivAiCreate through this helper.
                if (binding.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.ivAiCreate.setVisibility(View.GONE)
                } else {
                    binding.ivAiCreate.setVisibility(View.VISIBLE)
                }
                // Status 1 or 2 hides both svga views and 0 shows the open one; any other value
                // leaves both as they were.
                when (status) {
                    1, 2 -> {
                        binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                        binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                    }

                    0 -> {
                        binding.svgaCreatePortraitOpen.setVisibility(View.VISIBLE)
                        binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                    }
                }
            } else {
                // Closed geometry: a 41dp square placed 15dp from the left.
                binding.mvvPersonalAssistantIconOpen.x = DpAndPx.dip2px(15f).toFloat()
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(41f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(41f)
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.setVisibility(View.VISIBLE)
                binding.tvPersonalAssistantNameOpen.setVisibility(View.GONE)
                binding.ivSoundOpen.setVisibility(View.GONE)
                binding.ivOpenPersonalAssistant.setVisibility(View.VISIBLE)
                binding.ivClosePersonalAssistant.setVisibility(View.GONE)
                binding.llOpen.setVisibility(View.GONE)
                binding.ivAiCreate.setVisibility(View.GONE)
                when (status) {
                    1, 2 -> {
                        binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                        binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                    }

                    // In the closed state, status 0 shows the close svga view instead of the open
                    // one.
                    0 -> {
                        binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                        binding.svgaCreatePortraitClose.setVisibility(View.VISIBLE)
                    }
                }
            }
        } else {
            if (isOpen) {
                // Mid-animation state: both status cases hide both svga views, so status makes no
                // difference here.
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.setVisibility(View.GONE)
                    binding.tvPersonalAssistantNameOpen.setVisibility(View.GONE)
                    binding.ivSoundOpen.setVisibility(View.GONE)
                    binding.ivOpenPersonalAssistant.setVisibility(View.INVISIBLE)
                    binding.ivClosePersonalAssistant.setVisibility(View.GONE)
                    binding.llOpen.setVisibility(View.GONE)
                    binding.ivAiCreate.setVisibility(View.GONE)
                    when (status) {
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }

                        0 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }
                    }
                } else {
                    // Same visibility as the unanimated open branch, without the geometry changes,
                    // which the animator has already made.
                    binding.tvPersonalAssistantNameClose.setVisibility(View.GONE)
                    binding.tvPersonalAssistantNameOpen.setVisibility(View.VISIBLE)
                    binding.ivSoundOpen.setVisibility(View.VISIBLE)
                    binding.ivOpenPersonalAssistant.setVisibility(View.INVISIBLE)
                    binding.ivClosePersonalAssistant.setVisibility(View.VISIBLE)
                    binding.llOpen.setVisibility(View.VISIBLE)
                    if (binding.mvvPersonalAssistantIconOpen.getIsLoading()) {
                        binding.ivAiCreate.setVisibility(View.GONE)
                    } else {
                        binding.ivAiCreate.setVisibility(View.VISIBLE)
                    }
                    when (status) {
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }

                        0 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.VISIBLE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }
                    }
                }
            } else {
                // Identical to the opening start set; the direction only matters once the
                // animation ends.
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.setVisibility(View.GONE)
                    binding.tvPersonalAssistantNameOpen.setVisibility(View.GONE)
                    binding.ivSoundOpen.setVisibility(View.GONE)
                    binding.ivOpenPersonalAssistant.setVisibility(View.INVISIBLE)
                    binding.ivClosePersonalAssistant.setVisibility(View.GONE)
                    binding.llOpen.setVisibility(View.GONE)
                    binding.ivAiCreate.setVisibility(View.GONE)
                    when (status) {
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }

                        0 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }
                    }
                } else {
                    // Matches the unanimated closed branch's visibility.
                    binding.tvPersonalAssistantNameClose.setVisibility(View.VISIBLE)
                    binding.tvPersonalAssistantNameOpen.setVisibility(View.GONE)
                    binding.ivSoundOpen.setVisibility(View.GONE)
                    binding.ivOpenPersonalAssistant.setVisibility(View.VISIBLE)
                    binding.ivClosePersonalAssistant.setVisibility(View.GONE)
                    binding.llOpen.setVisibility(View.GONE)
                    binding.ivAiCreate.setVisibility(View.GONE)
                    when (status) {
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.GONE)
                        }

                        0 -> {
                            binding.svgaCreatePortraitOpen.setVisibility(View.GONE)
                            binding.svgaCreatePortraitClose.setVisibility(View.VISIBLE)
                        }
                    }
                }
            }

        }
    }
}
