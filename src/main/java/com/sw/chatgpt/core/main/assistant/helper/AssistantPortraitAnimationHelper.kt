/*
 * Switches the assistant chat header between a large centred portrait and a small icon, either at
 * once or through an 800 ms animator obtained from AnimationUtil. portraitBigOrSmall picks
 * openPortrait or closePortrait, which set the shared white backgrounds and name-label padding and
 * then either start the animator or call initPortraitView directly. initPortraitView sets the
 * visibility of the header's labels, sound, open and close buttons, create button and circle: all
 * are hidden when an animation starts and set for the target state when it ends. Only its
 * non-animated path sizes and places the icon itself.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.DisplayMetrics
import android.view.View
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding
import com.sw.chatgpt.util.AnimationUtil
import com.sw.chatgpt.util.DpAndPx

class AssistantPortraitAnimationHelper {

    var activity: AssistantChatActivity
    /**
     * All view changes go through this binding; the activity is used only for resources and for
     * the window manager that gives the screen width.
     */
    var binding: IncludeAssistantChatMainBinding

    constructor(activity: AssistantChatActivity, binding: IncludeAssistantChatMainBinding) {
        this.activity = activity
        this.binding = binding
    }

    /**
     * Both directions use the same 800 ms duration; with isAnimation false the animator is skipped
     * and the final layout is applied immediately.
     */
    fun portraitBigOrSmall(isOpen: Boolean, isAnimation: Boolean) {
        val duration = 800L
        if (isOpen) {
            openPortrait(isAnimation, duration)
        } else {
            closePortrait(isAnimation, duration)
        }
    }

    private fun openPortrait(isAnimation: Boolean, duration: Long) {
        binding.clChatMainTop.setBackgroundResource(R.color.white)
        binding.rlPadding.setBackgroundColor(activity.resources.getColor(R.color.white))
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(98f), 0, 0, 0)
        val metric = DisplayMetrics()
        // Screen width in pixels from the default display, handed to the animator;
        // initPortraitView reads it again itself.
        activity.windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels
        if (isAnimation) {
            // Arguments after the binding are: true for opening, the screen width, and the 130dp
            // and 41dp sizes that initPortraitView uses for the open and closed icon. The last is
            // the small icon's x offset.
            val animator: ValueAnimator = AnimationUtil.assistantPortraitAnimation(
                binding,
                true,
                width,
                DpAndPx.dip2px(130f),
                DpAndPx.dip2px(41f),
                if (binding.ivBack.visibility == View.VISIBLE) DpAndPx.dip2px(52f) else DpAndPx.dip2px(
                    15f
                )
            )
            animator.duration = duration
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Start hides all header controls for the duration; end shows the open-state
                    // set without touching the icon's size or x.
                    initPortraitView(false, true, true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    initPortraitView(false, true, false)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animator.start()
        } else {
            // On the non-animated open path, isInit true sets the 130dp size, the centred x and
            // the open-state controls in one call.
            initPortraitView(true, true, false)
        }
    }

    /**
     * The reverse of openPortrait, with the same small-icon offset (52dp beside the back arrow,
     * otherwise 15dp), while the non-animated path places the icon at 15dp.
     */
    private fun closePortrait(isAnimation: Boolean, duration: Long) {
        binding.clChatMainTop.setBackgroundColor(activity.resources.getColor(R.color.white))
        binding.rlPadding.setBackgroundColor(activity.resources.getColor(R.color.white))
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(98f), 0, 0, 0)
        val metric = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels
        if (isAnimation) {
            val animator: ValueAnimator = AnimationUtil.assistantPortraitAnimation(
                binding,
                false,
                width,
                DpAndPx.dip2px(130f),
                DpAndPx.dip2px(41f),
                if (binding.ivBack.visibility == View.VISIBLE) DpAndPx.dip2px(52f) else DpAndPx.dip2px(
                    15f
                )
            )
            animator.duration = duration
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Same hide-all step as opening; the end handler then shows the closed-state
                    // controls.
                    initPortraitView(false, false, true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    initPortraitView(false, false, false)
                    // Only the animated close sets this 5dp top and bottom padding; neither
                    // openPortrait nor the non-animated close changes it.
                    binding.clPersonalAssistantOpen.setPadding(
                        0,
                        DpAndPx.dip2px(5f),
                        0,
                        DpAndPx.dip2px(5f)
                    )
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animator.start()
        } else {
            // On the non-animated close path, one call sets a 41dp icon at x = 15dp plus the
            // closed-state controls.
            initPortraitView(true, false, false)
        }
    }

    /**
     * With isInit true, the method applies a whole end state including icon size and x; the
     * non-animated paths use this. With isInit false, it only changes control visibility: isStart
     * true hides everything at animation start, and false shows the target state's set at its end.
     * isOpen picks the target state in both cases.
     */
    private fun initPortraitView(isInit: Boolean, isOpen: Boolean, isStart: Boolean) {
        val metric = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels
        if (isInit) {
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(130f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(130f)
                // Centres the icon: with a width of 1080px and 130dp equal to 390px, x = (1080 −
                // 390) / 2 = 345px.
                binding.mvvPersonalAssistantIconOpen.x = (width - DpAndPx.dip2px(130f)) / 2f
                // Needed because the layoutParams fields were changed in place, which does not by
                // itself trigger a new layout.
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.visibility = View.GONE
                binding.tvPersonalAssistantNameOpen.visibility = View.VISIBLE
                binding.ivSoundOpen.visibility = View.VISIBLE
                binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                binding.ivClosePersonalAssistant.visibility = View.VISIBLE
                binding.viewCircle.visibility = View.VISIBLE
                // The create button is hidden while the portrait view reports loading; this is
                // checked only when this method runs and is not kept in sync afterwards.
                if (binding.mvvPersonalAssistantIconOpen.isLoading) {
                    binding.ivAiCreate.visibility = View.GONE
                } else {
                    binding.ivAiCreate.visibility = View.VISIBLE
                }
            } else {
                binding.mvvPersonalAssistantIconOpen.x = DpAndPx.dip2px(15f).toFloat()
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(41f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(41f)
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.visibility = View.VISIBLE
                binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                binding.ivSoundOpen.visibility = View.GONE
                binding.ivOpenPersonalAssistant.visibility = View.VISIBLE
                binding.ivClosePersonalAssistant.visibility = View.GONE
                binding.ivAiCreate.visibility = View.GONE
                binding.viewCircle.visibility = View.GONE
            }
        } else {
            if (isOpen) {
                // Both isStart branches are the same: every control is GONE except
                // ivOpenPersonalAssistant, which is INVISIBLE and so keeps its layout space.
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                } else {
                    // Same visibilities as the isInit open branch, including the loading check,
                    // but the icon is neither resized nor moved.
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.VISIBLE
                    binding.ivSoundOpen.visibility = View.VISIBLE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.VISIBLE
                    binding.viewCircle.visibility = View.VISIBLE
                    if (binding.mvvPersonalAssistantIconOpen.isLoading) {
                        binding.ivAiCreate.visibility = View.GONE
                    } else {
                        binding.ivAiCreate.visibility = View.VISIBLE
                    }
                }
            } else {
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                } else {
                    // Same visibilities as the isInit closed branch; icon size and x are left as
                    // they are.
                    binding.tvPersonalAssistantNameClose.visibility = View.VISIBLE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.VISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                }
            }
        }
    }

}
