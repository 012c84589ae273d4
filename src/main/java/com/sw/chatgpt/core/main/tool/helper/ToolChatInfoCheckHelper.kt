/*
 * Screens a question for the tool chat screen before it reaches the activity's view model, once
 * for typed text (checkEdit) and once for speech-recognised text (checkTalk). Both paths stop at
 * the first failed check: a flagged account, a ban whose end time is still ahead, empty text, or
 * sensitive word lists not yet loaded. Text that passes is trimmed, lowercased and passed through
 * WordsTypeUtil.changeT_S before SensitiveWordUtil matches it. A hit reports the violation and
 * warns the user according to its level; a miss builds a ToolChatAIInfoBean for the view model.
 * The only state is the activity, whose viewModel receives every outcome, and the id carried into
 * beans and feedback dialogs.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.Manifest
import android.text.TextUtils
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.PermissionUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * Holds the owning activity, used both as dialog host and as the route to its viewModel, plus the
 * id that is copied into every ToolChatAIInfoBean and QuestionFeedbackDialog this helper creates.
 */
class ToolChatInfoCheckHelper(var activity: ToolChatActivity, var id:Int) {

    /**
     * content is what the user typed and is what gets checked, reported and stored as question;
     * the separate question argument is only copied into openAi_question on a clean result. Each
     * early return leaves the view model untouched.
     */
    fun checkEdit(content: String,question:String) {
        //敏感词过滤
        if (SpUser.getAlertStatus()) {
            // A set alert status blocks every question outright, before any time check. The
            // dialog's only action opens the customer service screen.
            DialogHelper.show(
                activity, BannedAlertDialog(
                    "您的账号存在违规，请联系客服解封",
                    "联系客服",
                ).setListener(object : SingleListener {
                    override fun onConfirm() {
                        // Runs only when the user confirms the dialog; the method has already
                        // returned by then.
                        activity.startActivity(CustomerServerInfoActivity::class.java)
                    }
                })
            )
            return
        }
        // The stored ban end time is parsed with this exact pattern, so the stored string must be
        // written in the same format for the comparison below to work.
        val stringToTimeLong =
            DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
//      超过继续提问
        if (stringToTimeLong > 0 && stringToTimeLong - System.currentTimeMillis() > 0) {
            // Reached only when the end time parsed to a positive value that is still in the
            // future. For example, an end time one hour ahead gives a difference of 3,600,000 ms
            // and the dialog shows; one that has passed gives a negative difference and checking
            // goes on. The message fills in the stored count, start time, user name and end time.
            DialogHelper.show(
                activity, BannedAlertDialog(
                    "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                    "我已知晓",
                )
            )
            return
        }

        // Whitespace-only input counts as empty and gets a toast. This runs before the word-list
        // check, so no refetch starts for blank text.
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtil.show("请输入您要查询的内容")
            return
        }

        // Matching needs both word lists. If either is missing the user is told to retry, both
        // lists are requested again, and the question is dropped; it is not queued for when the
        // lists arrive.
        if (!SpSensitiveWord.getWordsInit() || !SpSensitiveWord.getWordsType2Init()) {
            ToastUtil.showAtCenter("网络异常，请重试")
            activity.viewModel.getWord(activity)
            activity.viewModel.getType2Word(activity)
            return
        }

        // The text is trimmed, lowercased with Locale.ROOT so the result does not depend on the
        // device language, then passed through WordsTypeUtil.changeT_S. The level lookups below
        // repeat the same steps, so the words they report come from the same text that was
        // matched.
        val bean = SensitiveWordUtil.contains(
            WordsTypeUtil.changeT_S(
                content.trim().lowercase(Locale.ROOT)
            )
        )

        // The when has no else branch. A flagged result whose level is not "1" to "4" reports
        // nothing and shows nothing, so the question is silently dropped.
        if (bean.isFlag) {
            when (bean.level) {
                "1" -> {
                    // Level 1 reports the original untrimmed content, the matched level-1 words
                    // joined into one string, and the level, then only shows a toast. No feedback
                    // dialog is offered at this level.
                    activity.viewModel.sendViolationInfo(
                        content, StringUtil.set2String(
                            SensitiveWordUtil.getSensitiveWordLevel1(
                                WordsTypeUtil.changeT_S(
                                    content.trim()
                                        .lowercase(Locale.ROOT)
                                )
                            )
                        ), bean.level
                    )
                    ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                }

                "2" -> {
                    activity.viewModel.sendViolationInfo(
                        content, StringUtil.set2String(
                            SensitiveWordUtil.getSensitiveWordLevel2(
                                WordsTypeUtil.changeT_S(
                                    content.trim()
                                        .lowercase(Locale.ROOT)
                                )
                            )
                        ), bean.level
                    )
                    // Levels 2 to 4 differ only in which level getter they call. Each reports the
                    // violation, then shows a tip dialog whose confirmation opens a feedback form.
                    DialogHelper.show(
                        activity,
                        FeedbackTipDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                // The feedback form gets the constant 4, the matched words for
                                // this branch's level worked out again from the same text, the raw
                                // content and this helper's id.
                                DialogHelper.show(
                                    activity,
                                    QuestionFeedbackDialog(
                                        4, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel2(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim()
                                                        .lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), content, id
                                    )
                                )
                            }

                        })
                    )
                }

                "3" -> {
                    // Level 3 works like level 2 but reports and passes on the words from
                    // getSensitiveWordLevel3.
                    activity.viewModel.sendViolationInfo(
                        content, StringUtil.set2String(
                            SensitiveWordUtil.getSensitiveWordLevel3(
                                WordsTypeUtil.changeT_S(
                                    content.trim()
                                        .lowercase(Locale.ROOT)
                                )
                            )
                        ), bean.level
                    )
                    DialogHelper.show(
                        activity,
                        FeedbackTipDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                DialogHelper.show(
                                    activity,
                                    QuestionFeedbackDialog(
                                        4, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel3(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim()
                                                        .lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), content, id
                                    )
                                )
                            }

                        })
                    )
                }

                "4" -> {
                    // Level 4 works like level 2 but reports and passes on the words from
                    // getSensitiveWordLevel4.
                    activity.viewModel.sendViolationInfo(
                        content, StringUtil.set2String(
                            SensitiveWordUtil.getSensitiveWordLevel4(
                                WordsTypeUtil.changeT_S(
                                    content.trim()
                                        .lowercase(Locale.ROOT)
                                )
                            )
                        ), bean.level
                    )
                    DialogHelper.show(
                        activity,
                        FeedbackTipDialog().setListener(object : SingleListener {
                            override fun onConfirm() {
                                DialogHelper.show(
                                    activity,
                                    QuestionFeedbackDialog(
                                        4, StringUtil.set2String(
                                            SensitiveWordUtil.getSensitiveWordLevel4(
                                                WordsTypeUtil.changeT_S(
                                                    content.trim()
                                                        .lowercase(Locale.ROOT)
                                                )
                                            )
                                        ), content, id
                                    )
                                )
                            }

                        })
                    )
                }
            }
        } else {
            // Clean typed input becomes a bean with showAd, hasApi and hasCache false and
            // isInitMsg true. question holds the typed text and openAi_question holds the separate
            // question argument.
            val bean=ToolChatAIInfoBean(
                showAd = false,
                id = id,
                hasApi = false,
                question = content,
                hasCache = false,
                openAi_question = question,
                isInitMsg = true,
            )
            // The AdConfig.OPEN_AD flag picks the path. When it is set, the bean goes straight to
            // addUserChatInfo; otherwise it goes first to thirdPartySensitiveCheck.
            if (AdConfig.OPEN_AD) {
                activity.viewModel.addUserChatInfo(activity, bean)
            } else {
                activity.viewModel.thirdPartySensitiveCheck(bean)
            }
        }
    }


    /**
     * Voice entry point. Nothing happens unless PermissionUtil reports the record-audio permission
     * as granted; the text passed to it is the reason shown for needing the permission.
     */
    fun checkTalk() {
        if(PermissionUtil().checkPermission(
                activity,
                Manifest.permission.RECORD_AUDIO,
                "使用语音识别功能需要录音权限"
            )) {
            // Screening runs inside the listener, once the dialog hands back the recognised text,
            // not when this method is called.
            DialogHelper.show(activity, StartListenDialog().setListener(object : SingleParameterListener<String> {
                override fun onConfirm(content: String) {
                    //敏感词过滤
                    if (!SpSensitiveWord.getWordsInit() || !SpSensitiveWord.getWordsType2Init()) {
                        // Unlike checkEdit, this path checks the word lists before the empty and
                        // ban checks, so blank speech or a banned user can still start a refetch
                        // of both lists here.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        activity.viewModel.getWord(activity)
                        activity.viewModel.getType2Word(activity)
                        return
                    }
                    // Empty recognised text returns silently, with no toast as checkEdit gives.
                    if (TextUtils.isEmpty(content.trim())) {
                        return
                    }
                    // Same permanent-flag and timed-ban checks as checkEdit, with the same dialogs
                    // and the same customer service action.
                    if (SpUser.getAlertStatus()) {
                        DialogHelper.show(
                            activity, BannedAlertDialog(
                                "您的账号存在违规，请联系客服解封",
                                "联系客服"
                            ).setListener(object : SingleListener {
                                override fun onConfirm() {
                                    activity.startActivity(CustomerServerInfoActivity::class.java)
                                }
                            })
                        )
                        return
                    }

                    val stringToTimeLong =
                        DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
//      超过继续提问
                    if (stringToTimeLong > 0 && stringToTimeLong - System.currentTimeMillis() > 0) {
                        DialogHelper.show(
                            activity, BannedAlertDialog(
                                "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                "我已知晓"
                            )
                        )
                        return
                    }

                    // Same normalisation and matching as checkEdit, so a phrase blocked when typed
                    // is also blocked when spoken.
                    val bean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))

                    // The level branches below mirror checkEdit branch for branch, including how
                    // an unlisted level falls through silently.
                    if (bean.isFlag) {
                        when (bean.level) {
                            "1" -> {
                                // Level 1 reports and shows a toast only, as in checkEdit.
                                activity.viewModel.sendViolationInfo(content, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))), bean.level)
                                ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                            }

                            "2" -> {
                                activity.viewModel.sendViolationInfo(content, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))), bean.level)
                                // Levels 2 to 4 report, then show a tip dialog whose confirmation
                                // opens the feedback form with the constant 4, the matched words
                                // for that level, the raw content and this helper's id.
                                DialogHelper.show(activity, FeedbackTipDialog().setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        DialogHelper.show(activity, QuestionFeedbackDialog(4, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))), content, id))
                                    }
                                }))
                            }

                            "3" -> {
                                activity.viewModel.sendViolationInfo(content, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(
                                    Locale.ROOT)))), bean.level)
                                DialogHelper.show(activity, FeedbackTipDialog().setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        DialogHelper.show(activity, QuestionFeedbackDialog(4, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))), content, id))
                                    }
                                }))
                            }

                            "4" -> {
                                activity.viewModel.sendViolationInfo(content, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))), bean.level)
                                DialogHelper.show(activity, FeedbackTipDialog().setListener(object : SingleListener {
                                    override fun onConfirm() {
                                        DialogHelper.show(activity, QuestionFeedbackDialog(4, StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))), content, id))
                                    }
                                }))
                            }
                        }
                    } else {
                        // Clean speech always goes straight to addUserChatInfo, without the
                        // AdConfig.OPEN_AD branch, and the recognised text fills both question and
                        // openAi_question.
                        activity.viewModel.addUserChatInfo(
                            activity, ToolChatAIInfoBean(
                                showAd = false,
                                id = id,
                                hasApi = false,
                                question = content,
                                hasCache = false,
                                openAi_question = content,
                                isInitMsg = true,
                            )
                        )
                    }
                }
            }))
        }
    }
}
