/*
 * Screens a chat question before it reaches the assistant, for typed input through checkEdit and
 * spoken input through checkTalk. Both paths run the same checks. A stored permanent-ban flag
 * shows a dialog that leads to customer service. A stored ban end time that is still in the future
 * shows a ban notice. Otherwise the text is trimmed, lowercased and passed through
 * WordsTypeUtil.changeT_S, then matched against the sensitive-word sets. A hit reports the matched
 * words to the activity's view model and shows, by level, a toast or a feedback tip; a clean text
 * is wrapped in an AssistantChatAIInfoBean for the view model, and unloaded word sets trigger a
 * retry toast and a reload instead.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.text.TextUtils
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.PermissionUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

/**
 * 助手聊天内容检查帮助类
 */

class AssistantChatInfoCheckHelper(
    var activity: AssistantChatActivity,
    var type: Int
) {

    /**
     * Gate for typed input, where content is screened and sent and question fills a separate slot
     * of the bean. Checks run in this order: permanent ban, timed ban, empty text, word sets
     * loaded, word match. The first one that applies ends the call, and only the final clean-text
     * branch lets the text through.
     */
    fun checkEdit(content: String, question: String) {
        // A stored alert status of true blocks every send whatever the content. The dialog's
        // confirm only opens the customer service screen, and nothing is sent.
        if (SpUser.getAlertStatus()) {
            DialogHelper.show(
                activity,
                BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                    .setListener(object : SingleListener {
                        override fun onConfirm() {
                            activity.startActivity(CustomerServerInfoActivity::class.java)
                        }
                    })
            )
        } else {
            // The stored end-time string is parsed with the pattern shown into a millisecond
            // value, so the timed ban only applies when the stored string follows that layout.
            val endTime = DateUtil.getStringToTimeLong(
                SpUser.getAlertEndTime(),
                "yyyy-MM-dd HH:mm:ss"
            )
            // Both conditions must hold: endTime must be positive and still ahead of the clock.
            // For example, endTime 5000 with now 3000 leaves 2000, so the notice shows. An endTime
            // of 0, or 3000 with now 5000, falls through to the content checks.
            if (endTime > 0 && endTime - System.currentTimeMillis() > 0) {
                // The notice wraps the stored count, start time, user name and end time in font
                // tags. It has only an acknowledge button and no listener, so closing it sends
                // nothing.
                DialogHelper.show(
                    activity,
                    BannedAlertDialog(
                        "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}" +
                                "</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}" +
                                "</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().getName()}" +
                                "</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}" +
                                "</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。", "我已知晓"
                    )
                )
            } else if (!TextUtils.isEmpty(content.trim())) {
                // Matching only happens when SpSensitiveWord flags both word sets as loaded.
                // Otherwise the else branch below requests them again instead of passing
                // unscreened text on.
                if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                    // The text is trimmed and lowercased before WordsTypeUtil.changeT_S, so "  Abc
                    // " is matched as the changeT_S form of "abc". Every level lookup below
                    // repeats this normalisation, so the reported words come from the same string
                    // that was matched.
                    val wordModel =
                        SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase()))
                    // isFlag marks a hit, and the level returned with it decides which per-level
                    // word set is queried and what the user sees.
                    if (wordModel.isFlag()) {
                        // Levels are compared as the strings "1" to "4". A flagged result with any
                        // other level matches no branch, so nothing is reported, shown or sent.
                        when (wordModel.getLevel()) {
                            "1" -> {
                                // Level 1 reports the content, the level-1 words found in it
                                // (joined by StringUtil.set2String) and the level to the view
                                // model. It then only shows a toast asking the user to rephrase,
                                // with no feedback path.
                                activity.getViewModel().sendViolationInfo(
                                    content,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel1(
                                            WordsTypeUtil.changeT_S(content.trim().lowercase())
                                        )
                                    ),
                                    wordModel.getLevel()
                                )
                                ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                            }

                            "2" -> {
                                // Levels 2 to 4 share one pattern: report the violation with that
                                // level's matched words, then show FeedbackTipDialog.
                                activity.getViewModel().sendViolationInfo(
                                    content,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel2(
                                            WordsTypeUtil.changeT_S(content.trim().lowercase())
                                        )
                                    ),
                                    wordModel.getLevel()
                                )
                                DialogHelper.show(
                                    activity,
                                    FeedbackTipDialog().setListener(object : SingleListener {
                                        // On confirm, the level's word set is computed again from
                                        // the captured content instead of being reused.
                                        // QuestionFeedbackDialog receives that set, the raw
                                        // content and this helper's type, and the leading 2 is the
                                        // same for every level.
                                        override fun onConfirm() {
                                            DialogHelper.show(
                                                activity,
                                                QuestionFeedbackDialog(
                                                    2,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel2(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    content,
                                                    type
                                                )
                                            )
                                        }
                                    })
                                )
                            }

                            "3" -> {
                                // Same flow as level 2, but the level-3 word set is used both for
                                // the report and for the feedback dialog opened from the tip.
                                activity.getViewModel().sendViolationInfo(
                                    content,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                            WordsTypeUtil.changeT_S(content.trim().lowercase())
                                        )
                                    ),
                                    wordModel.getLevel()
                                )
                                DialogHelper.show(
                                    activity,
                                    FeedbackTipDialog().setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            DialogHelper.show(
                                                activity,
                                                QuestionFeedbackDialog(
                                                    2,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    content,
                                                    type
                                                )
                                            )
                                        }
                                    })
                                )
                            }

                            "4" -> {
                                // Same flow again, using the level-4 word set for the report and
                                // for the feedback dialog.
                                activity.getViewModel().sendViolationInfo(
                                    content,
                                    StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                            WordsTypeUtil.changeT_S(content.trim().lowercase())
                                        )
                                    ),
                                    wordModel.getLevel()
                                )
                                DialogHelper.show(
                                    activity,
                                    FeedbackTipDialog().setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            DialogHelper.show(
                                                activity,
                                                QuestionFeedbackDialog(
                                                    2,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    content,
                                                    type
                                                )
                                            )
                                        }
                                    })
                                )
                            }
                        }
                    } else {
                        // Clean text becomes a bean built from positional flags, the helper's
                        // type, the content and the question. Several Boolean slots sit side by
                        // side, so the order must match AssistantChatAIInfoBean's constructor; a
                        // swap would still compile.
                        val bean =
                            AssistantChatAIInfoBean(
                                false,
                                type,
                                false,
                                content,
                                false,
                                question,
                                true
                            )
                        // AdConfig.OPEN_AD chooses the path. When it is on, the bean goes straight
                        // to addUserChatInfo with the activity; when it is off, only the bean is
                        // handed to thirdPartySensitiveCheck.
                        if (AdConfig.OPEN_AD) {
                            activity.getViewModel().addUserChatInfo(activity, bean)
                        } else {
                            activity.getViewModel().thirdPartySensitiveCheck(bean)
                        }
                    }
                } else {
                    // Reached when either word set is not loaded. The user gets a retry toast, and
                    // both sets are requested again so a later attempt can pass the loaded check.
                    // This call keeps no copy of the current text.
                    ToastUtil.showAtCenter("网络异常，请重试")
                    activity.getViewModel().getWord(activity)
                    activity.getViewModel().getType2Word(activity)
                }
            } else {
                // Empty or whitespace-only input only shows a prompt to enter a question; for
                // example, "   " trims to "".
                ToastUtil.show("请输入您要查询的内容")
            }
        }
    }

    /**
     * Gate for spoken input. After the record-audio permission check, a listening dialog returns
     * the recognised text, which goes through the same screening as checkEdit. The recognised text
     * is used as both content and question.
     */
    fun checkTalk() {
        // PermissionUtil receives the permission name and a rationale message. When it returns
        // false, the listening dialog is not shown and nothing else happens here.
        if (PermissionUtil().checkPermission(
                activity,
                "android.permission.RECORD_AUDIO",
                "使用语音识别功能需要录音权限"
            )
        ) {
            // All screening runs inside the dialog's confirm callback, so it happens only once
            // recognition delivers a string, not when checkTalk is called.
            DialogHelper.show(activity, StartListenDialog().setListener(object :
                SingleParameterListener<String> {
                override fun onConfirm(content: String) {
                    // The order differs from checkEdit: the word-set check comes first and the
                    // empty check second, both before the ban checks. With the sets unloaded, even
                    // empty speech triggers the retry toast and the reload.
                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                        // Blank recognised text ends the callback silently, with no prompt, unlike
                        // the typed path.
                        if (!TextUtils.isEmpty(content.trim())) {
                            // Same permanent-ban gate as in checkEdit: the dialog's confirm opens
                            // customer service, and nothing is sent.
                            if (SpUser.getAlertStatus()) {
                                DialogHelper.show(
                                    activity,
                                    BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                                        .setListener(object : SingleListener {
                                            override fun onConfirm() {
                                                activity.startActivity(CustomerServerInfoActivity::class.java)
                                            }
                                        })
                                )
                            } else {
                                // Same timed-ban check as checkEdit: the end time must parse to a
                                // positive value later than now for the notice to show.
                                val endTime = DateUtil.getStringToTimeLong(
                                    SpUser.getAlertEndTime(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                if (endTime > 0 && endTime - System.currentTimeMillis() > 0) {
                                    DialogHelper.show(
                                        activity,
                                        BannedAlertDialog(
                                            "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}" +
                                                    "</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}" +
                                                    "</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().getName()}" +
                                                    "</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}" +
                                                    "</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。", "我已知晓"
                                        )
                                    )
                                } else {
                                    // Normalisation and matching are the same as for typed input,
                                    // so the same words are caught in either path.
                                    val wordModel =
                                        SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase()))
                                    if (wordModel.isFlag()) {
                                        when (wordModel.getLevel()) {
                                            "1" -> {
                                                // Level 1 reports the matched level-1 words and then
                                                // only shows the rephrase toast.
                                                activity.getViewModel().sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel1(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    wordModel.getLevel()
                                                )
                                                ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                                            }

                                            "2" -> {
                                                // Level 2 reports first, then offers the feedback
                                                // tip, whose confirm opens QuestionFeedbackDialog
                                                // with the level-2 words computed again.
                                                activity.getViewModel().sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel2(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    wordModel.getLevel()
                                                )
                                                DialogHelper.show(
                                                    activity,
                                                    FeedbackTipDialog().setListener(object :
                                                        SingleListener {
                                                        override fun onConfirm() {
                                                            DialogHelper.show(
                                                                activity,
                                                                QuestionFeedbackDialog(
                                                                    2,
                                                                    StringUtil.set2String(
                                                                        SensitiveWordUtil.getSensitiveWordLevel2(
                                                                            WordsTypeUtil.changeT_S(
                                                                                content.trim()
                                                                                    .lowercase()
                                                                            )
                                                                        )
                                                                    ),
                                                                    content,
                                                                    type
                                                                )
                                                            )
                                                        }
                                                    })
                                                )
                                            }

                                            "3" -> {
                                                // Level 3 follows the same flow with the level-3
                                                // word set.
                                                activity.getViewModel().sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    wordModel.getLevel()
                                                )
                                                DialogHelper.show(
                                                    activity,
                                                    FeedbackTipDialog().setListener(object :
                                                        SingleListener {
                                                        override fun onConfirm() {
                                                            DialogHelper.show(
                                                                activity,
                                                                QuestionFeedbackDialog(
                                                                    2,
                                                                    StringUtil.set2String(
                                                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                                                            WordsTypeUtil.changeT_S(
                                                                                content.trim()
                                                                                    .lowercase()
                                                                            )
                                                                        )
                                                                    ),
                                                                    content,
                                                                    type
                                                                )
                                                            )
                                                        }
                                                    })
                                                )
                                            }

                                            "4" -> {
                                                // Level 4 follows the same flow with the level-4
                                                // word set.
                                                activity.getViewModel().sendViolationInfo(
                                                    content,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                            WordsTypeUtil.changeT_S(
                                                                content.trim().lowercase()
                                                            )
                                                        )
                                                    ),
                                                    wordModel.getLevel()
                                                )
                                                DialogHelper.show(
                                                    activity,
                                                    FeedbackTipDialog().setListener(object :
                                                        SingleListener {
                                                        override fun onConfirm() {
                                                            DialogHelper.show(
                                                                activity,
                                                                QuestionFeedbackDialog(
                                                                    2,
                                                                    StringUtil.set2String(
                                                                        SensitiveWordUtil.getSensitiveWordLevel4(
                                                                            WordsTypeUtil.changeT_S(
                                                                                content.trim()
                                                                                    .lowercase()
                                                                            )
                                                                        )
                                                                    ),
                                                                    content,
                                                                    type
                                                                )
                                                            )
                                                        }
                                                    })
                                                )
                                            }
                                        }
                                    } else {
                                        // Clean speech goes to addUserChatInfo with no
                                        // AdConfig.OPEN_AD branch and no thirdPartySensitiveCheck
                                        // call. The recognised content fills both the content and
                                        // question slots of the bean.
                                        activity.getViewModel().addUserChatInfo(
                                            activity,
                                            AssistantChatAIInfoBean(
                                                false,
                                                type,
                                                false,
                                                content,
                                                false,
                                                content,
                                                true
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // Same recovery as the typed path: a retry toast, then both word sets are
                        // requested again through the view model.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        activity.getViewModel().getWord(activity)
                        activity.getViewModel().getType2Word(activity)
                    }
                }
            }))
        }
    }

}
