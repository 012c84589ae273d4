/*
 * Checks chat input from three entry points (typed text, recognized speech and a re-ask) before
 * any of it reaches the chat fragment's view model. Each entry point runs the same gates: a stored
 * ban flag, a ban end time that has not yet passed, blank text, and whether both sensitive-word
 * lists are loaded. The voice path runs the word-list gate first. Text that passes is matched in a
 * normalized form by SensitiveWordUtil. A match is reported through sendViolationInfo and answered
 * with a toast or a feedback dialog chain, chosen by level. A clean message becomes a
 * ChatAIInfoBean and goes to the view model. All ban and word-list state is read from SpUser and
 * SpSensitiveWord; the helper keeps only the fragment and portrait it was built with.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.Manifest
import android.text.TextUtils

import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.FeedbackTipDialog
import com.sw.chatgpt.core.feedback.dialog.QuestionFeedbackDialog
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.dialog.StartListenDialog
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.PermissionUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil

import java.util.Locale

/**
 * Holds the fragment whose viewModel receives every request made here and whose context hosts
 * every dialog shown here. It also holds the portrait whose id is stamped into each ChatAIInfoBean
 * this class builds.
 */
class ChatInfoCheckHelper(var fragment: ChatFragment, val portraitItemBean: PortraitItemBean) {

    //检查提示消息的情况
    fun checkEdit(content: String, question: String) {
        // First gate. While SpUser.alertStatus is true nothing else is examined, so even blank
        // input gets the ban dialog rather than the blank-input toast.
        if (SpUser.alertStatus) {
            // Only this flag-based ban dialog gets a listener; its button leads to
            // CustomerServerInfoActivity.
            DialogHelper.show(
                fragment,
                BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服").setListener(object : SingleListener {
                    override fun onConfirm() {
                        fragment.startActivity(CustomerServerInfoActivity::class.java)
                    }
                })
            )
            // Returning here keeps the text away from the sensitive-word match and from
            // sendViolationInfo, so a flagged account produces no violation reports.
            return
        }
        // Parses the stored ban end time with the pattern yyyy-MM-dd HH:mm:ss into epoch
        // milliseconds, to be compared with the device clock next.
        val stringToTimeLong = DateUtil.getStringToTimeLong(SpUser.alertEndTime, "yyyy-MM-dd HH:mm:ss")
        // Blocks only while the end time is positive and still ahead. If it parses to now plus
        // 60000, the difference is 60000 and the dialog shows. Once the clock passes it, or the
        // parse yields 0 or less, this gate falls through.
        if (stringToTimeLong > 0 && (stringToTimeLong - System.currentTimeMillis()) > 0) {
            // The message wraps the stored violation count, ban start time, account name and ban
            // end time in font color markup, read from SpUser when the dialog is built. It has no
            // listener, so it offers no route to customer service.
            DialogHelper.show(
                fragment,
                BannedAlertDialog(
                    "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">" +
                            "${SpUser.alertCount}" + "</font>" +
                            "次不当言论，本平台将于<font color=\"#FF7368\">" +
                            "${SpUser.alertStartTime}" + "</font>" +
                            "封禁您的账号<font color=\"#FF7368\">" +
                            "${SpUser.userInfo.name}" +
                            "</font> 至<font color=\"#FF7368\">" +
                            "${SpUser.alertEndTime}" + "</font>" +
                            "，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                    "我已知晓"
                )
            )
            // Like the flag gate, this return means nothing is reported or sent during an active
            // timed ban.
            return
        }
        // Blankness is judged on trimmed text, so input of only spaces reaches the toast in the
        // final else. The untrimmed content is still what gets reported and sent later.
        if (!TextUtils.isEmpty(content.trim())) {
            // Matching cannot run unless both word lists are loaded. If either flag is false, the
            // message is dropped rather than sent unchecked, and the user must submit it again
            // after the lists arrive.
            if (!SpSensitiveWord.wordsInit || !SpSensitiveWord.wordsType2Init) {
                ToastUtil.showAtCenter("网络异常，请重试")
                // Both lists are requested again even if only one is missing. requireContext
                // throws IllegalStateException once the fragment is detached, so these calls need
                // a live fragment.
                fragment.viewModel.getWord(fragment.requireContext())
                fragment.viewModel.getType2Word(fragment.requireContext())
                return
            }
            // The match runs on a normalized copy: trimmed, lowercased with Locale.ROOT so the
            // result does not depend on the device language, then passed through
            // WordsTypeUtil.changeT_S. Every branch below rebuilds exactly this form when fetching
            // matched words; if they drift apart, the reported words may not match the level found
            // here.
            val contains: LevelBean =
                SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))
            // isFlag marks a match and level picks the response.
            if (contains.isFlag) {
                // The when has no else, so a flagged level other than the strings 1 to 4 is
                // neither reported nor sent nor answered.
                when (contains.level) {
                    "1" -> {
                        // Reports the raw content, the level-1 matches joined by
                        // StringUtil.set2String, and the level string.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                            contains.level
                        )
                        // Level 1 shows only a toast asking the user to rephrase. No feedback
                        // dialog follows.
                        ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                    }
                    "2" -> {
                        // Levels 2 to 4 share one shape: report the violation, then show a
                        // feedback tip. Only the getSensitiveWordLevelN call differs between them.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                            contains.level
                        )
                        // The tip dialog does nothing further unless the user confirms.
                        DialogHelper.show(
                            fragment,
                            FeedbackTipDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // On confirm, the level-2 words are recomputed from the
                                    // captured content rather than reused from the report.
                                    // QuestionFeedbackDialog gets 1, those words, the raw content
                                    // and 0; every feedback dialog in this class receives the same
                                    // two numbers.
                                    DialogHelper.show(
                                        fragment,
                                        QuestionFeedbackDialog(
                                            1,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel2(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))
                                            ),
                                            content,
                                            0
                                        )
                                    )
                                }
                            })
                        )
                    }
                    "3" -> {
                        // Level 3 follows the level-2 path, taking its reported words from
                        // getSensitiveWordLevel3.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                            contains.level
                        )
                        DialogHelper.show(
                            fragment,
                            FeedbackTipDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // The level-3 words are rebuilt from content when the user
                                    // confirms.
                                    DialogHelper.show(
                                        fragment,
                                        QuestionFeedbackDialog(
                                            1,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))
                                            ),
                                            content,
                                            0
                                        )
                                    )
                                }
                            })
                        )
                    }
                    "4" -> {
                        // Level 4 follows the same report-then-tip path with
                        // getSensitiveWordLevel4.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel4(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                            contains.level
                        )
                        DialogHelper.show(
                            fragment,
                            FeedbackTipDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // Again the words are recomputed from content inside the
                                    // callback, using the same normalization chain as the match.
                                    DialogHelper.show(
                                        fragment,
                                        QuestionFeedbackDialog(
                                            1,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                    WordsTypeUtil.changeT_S(
                                                        content.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ),
                                            content,
                                            0
                                        )
                                    )
                                }
                            })
                        )
                    }
                }

            } else {
                // A clean message becomes a ChatAIInfoBean carrying the raw content, the separate
                // question string and the portrait id. The fifth and seventh arguments are false
                // here, while checkAskAgain passes true for both.
                val sendBean = ChatAIInfoBean(
                    false,
                    -1,
                    1,
                    portraitItemBean.id,
                    false,
                    content,
                    false,
                    question,
                    true
                )
                // With AdConfig.OPEN_AD on, the bean goes straight to addUserChatInfo; with it
                // off, it goes to thirdPartySensitiveCheck instead. Neither checkTalk nor
                // checkAskAgain reads this switch.
                if (AdConfig.OPEN_AD) {
                    fragment.viewModel.addUserChatInfo(fragment.requireContext(), sendBean)
                } else {
                    fragment.viewModel.thirdPartySensitiveCheck(sendBean)
                }
            }
        } else {
            // Reached only for blank input, and only after both ban gates have passed.
            ToastUtil.show("请输入您要查询的内容")
        }
    }

    /**
     * Voice entry point. Nothing happens unless the record-audio check returns true. All later
     * gates run inside the dialog callback against the recognized text.
     */
    fun checkTalk() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity. The
        // message string is passed to PermissionUtil together with the permission name.
        if (PermissionUtil().checkPermission(fragment.requireActivity() as BaseActivity, Manifest.permission.RECORD_AUDIO,
                "使用语音识别功能需要录音权限")
        ) {
            // StartListenDialog delivers its result as a String through
            // SingleParameterListener.onConfirm.
            DialogHelper.show(
                fragment,
                StartListenDialog().setListener(object : SingleParameterListener<String> {
                    // t plays the role that content and question play in the other entry points.
                    override fun onConfirm(t: String) {
                        // Unlike checkEdit, the word-list gate comes first. While a list is
                        // missing, a banned user or blank text still gets the network toast and
                        // both lists are reloaded.
                        if (!SpSensitiveWord.wordsInit || !SpSensitiveWord.wordsType2Init) {
                            ToastUtil.showAtCenter("网络异常，请重试")
                            fragment.viewModel.getWord(fragment.requireContext())
                            fragment.viewModel.getType2Word(fragment.requireContext())
                            return
                        }
                        // Blank recognized text falls through silently, because this if has no
                        // else and shows no toast.
                        if (!TextUtils.isEmpty(t.trim())) {
                            // The ban flag gate repeats checkEdit's, but here it runs only for
                            // non-blank text that passed the word-list gate.
                            if (SpUser.alertStatus) {
                                DialogHelper.show(
                                    fragment,
                                    BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服").setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            fragment.startActivity(CustomerServerInfoActivity::class.java)
                                        }
                                    })
                                )
                                // No report is sent for a banned user, just as in checkEdit.
                                return
                            }
                            // Same parse and future-time test as checkEdit; a missing or past end
                            // time lets the message continue.
                            val stringToTimeLong =
                                DateUtil.getStringToTimeLong(SpUser.alertEndTime, "yyyy-MM-dd HH:mm:ss")
                            if (stringToTimeLong > 0 && (stringToTimeLong - System.currentTimeMillis()) > 0) {
                                // Same ban message as checkEdit, built from current SpUser values
                                // and without a listener.
                                DialogHelper.show(
                                    fragment,
                                    BannedAlertDialog(
                                        "您好，检测到您在本平台已累计发表" +
                                                "<font color=\"#FF7368\">" +
                                                "${SpUser.alertCount}" +
                                                "</font>" +
                                                "次不当言论，本平台将于" +
                                                "<font color=\"#FF7368\">" +
                                                "${SpUser.alertStartTime}" +
                                                "</font>" +
                                                "封禁您的账号" +
                                                "<font color=\"#FF7368\">" +
                                                "${SpUser.userInfo.name}" + "</font> 至" +
                                                "<font color=\"#FF7368\">" +
                                                "${SpUser.alertEndTime}" + "</font>" +
                                                "，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                        "我已知晓"
                                    )
                                )
                                return
                            }
                            // Same normalization chain as checkEdit. t itself stays raw for
                            // reporting and sending.
                            val contains: LevelBean =
                                SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(t.trim().lowercase(Locale.ROOT)))
                            if (contains.isFlag) {
                                // As in checkEdit, a level outside 1 to 4 matches no branch and
                                // the message is silently dropped.
                                when (contains.level) {
                                    "1" -> {
                                        // Reports the raw recognized text with its level-1 matches
                                        // before the rephrase toast.
                                        fragment.viewModel.sendViolationInfo(
                                            t,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel1(
                                                    WordsTypeUtil.changeT_S(
                                                        t.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ),
                                            contains.level
                                        )
                                        // As in checkEdit, level 1 tells the user to rephrase.
                                        ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                                    }
                                    "2" -> {

                                        // Levels 2, 3 and 4 mirror checkEdit, reporting t with the
                                        // words of the matching level.
                                        fragment.viewModel.sendViolationInfo(
                                            t,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel2(
                                                    WordsTypeUtil.changeT_S(
                                                        t.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ),
                                            contains.level
                                        )
                                        DialogHelper.show(fragment,
                                            FeedbackTipDialog().setListener(object : SingleListener {
                                                override fun onConfirm() {
                                                    // On confirm, the level-2 words are recomputed from
                                                    // t and passed with t to the feedback dialog.
                                                    DialogHelper.show(
                                                        fragment,
                                                        QuestionFeedbackDialog(
                                                            1,
                                                            StringUtil.set2String(
                                                                SensitiveWordUtil.getSensitiveWordLevel2(
                                                                    WordsTypeUtil.changeT_S(
                                                                        t.trim().lowercase(Locale.ROOT)
                                                                    )
                                                                )
                                                            ),
                                                            t,
                                                            0
                                                        )
                                                    )
                                                }
                                            })
                                        )
                                    }
                                    "3" -> {
                                        // Level 3 reports t with words from
                                        // getSensitiveWordLevel3.
                                        fragment.viewModel.sendViolationInfo(
                                            t,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel3(
                                                    WordsTypeUtil.changeT_S(
                                                        t.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ),
                                            contains.level
                                        )
                                        DialogHelper.show(fragment,
                                            FeedbackTipDialog().setListener(object : SingleListener {
                                                override fun onConfirm() {
                                                    // The level-3 words are rebuilt from t when the user
                                                    // confirms.
                                                    DialogHelper.show(
                                                        fragment,
                                                        QuestionFeedbackDialog(
                                                            1,
                                                            StringUtil.set2String(
                                                                SensitiveWordUtil.getSensitiveWordLevel3(
                                                                    WordsTypeUtil.changeT_S(
                                                                        t.trim().lowercase(Locale.ROOT)
                                                                    )
                                                                )
                                                            ),
                                                            t,
                                                            0
                                                        )
                                                    )
                                                }
                                            })
                                        )
                                    }
                                    "4" -> {
                                        // Level 4 reports t with words from
                                        // getSensitiveWordLevel4.
                                        fragment.viewModel.sendViolationInfo(
                                            t,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                    WordsTypeUtil.changeT_S(
                                                        t.trim().lowercase(Locale.ROOT)
                                                    )
                                                )
                                            ),
                                            contains.level
                                        )
                                        DialogHelper.show(fragment,
                                            FeedbackTipDialog().setListener(object : SingleListener {
                                                override fun onConfirm() {
                                                    // On confirm, the level-4 words are recomputed from
                                                    // t for the feedback dialog.
                                                    DialogHelper.show(
                                                        fragment,
                                                        QuestionFeedbackDialog(
                                                            1,
                                                            StringUtil.set2String(
                                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                                    WordsTypeUtil.changeT_S(
                                                                        t.trim().lowercase(Locale.ROOT)
                                                                    )
                                                                )
                                                            ),
                                                            t,
                                                            0
                                                        )
                                                    )
                                                }
                                            })
                                        )
                                    }
                                }
                            } else {
                                // A clean voice message uses t for both the content and question
                                // slots and always goes to addUserChatInfo, whatever
                                // AdConfig.OPEN_AD says.
                                fragment.viewModel.addUserChatInfo(
                                    fragment.requireContext(), ChatAIInfoBean(
                                        false,
                                        -1,
                                        1,
                                        portraitItemBean.id,
                                        false,
                                        t,
                                        false,
                                        t,
                                        true
                                    )
                                )
                            }
                        }
                    }
                })
            )
        }


    }

    /**
     * Re-ask entry point. It uses the same gate order and level handling as checkEdit; only the
     * final hand-off differs.
     */
    fun checkAskAgain(content: String, question: String) {
        // The ban flag is checked before the text is looked at, so blank input from a flagged
        // account still gets the ban dialog.
        if (SpUser.alertStatus) {
            DialogHelper.show(
                fragment,
                BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服").setListener(object : SingleListener {
                    override fun onConfirm() {
                        fragment.startActivity(CustomerServerInfoActivity::class.java)
                    }
                })
            )
            return
        }
        // Same ban end time parse as the other entry points.
        val stringToTimeLong = DateUtil.getStringToTimeLong(SpUser.alertEndTime, "yyyy-MM-dd HH:mm:ss")
        // Blocks while the parsed end is positive and still in the future.
        if (stringToTimeLong > 0 && (stringToTimeLong - System.currentTimeMillis()) > 0) {
            DialogHelper.show(
                fragment,
                BannedAlertDialog(
                    "您好，检测到您在本平台已累计发表" +
                            "<font color=\"#FF7368\">" +
                            "${SpUser.alertCount}" + "</font>" +
                            "次不当言论，本平台将于" +
                            "<font color=\"#FF7368\">" +
                            "${SpUser.alertStartTime}" + "</font>" +
                            "封禁您的账号" +
                            "<font color=\"#FF7368\">" +
                            "${SpUser.userInfo.name}" + "</font> 至" +
                            "<font color=\"#FF7368\">" +
                            "${SpUser.alertEndTime}" + "</font>" +
                            "，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                    "我已知晓"
                )
            )
            return
        }
        // Trimmed blankness check, then the word-list gate, in the same order as checkEdit.
        if (!TextUtils.isEmpty(content.trim())) {
            // Missing lists drop the re-ask and trigger reloads of both lists.
            if (!SpSensitiveWord.wordsInit || !SpSensitiveWord.wordsType2Init) {
                ToastUtil.showAtCenter("网络异常，请重试")
                fragment.viewModel.getWord(fragment.requireContext())
                fragment.viewModel.getType2Word(fragment.requireContext())
                return
            }
            // Matching uses the normalized copy; content stays raw for reporting and the bean.
            val contains: LevelBean =
                SensitiveWordUtil.contains(
                    WordsTypeUtil.changeT_S(
                        content.trim().lowercase(Locale.ROOT)
                    )
                )
            if (contains.isFlag) {
                when (contains.level) {
                    "1" -> {
                        // Level 1 reports the matches and asks the user to rephrase, with no
                        // dialog.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel1(
                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                )
                            ),
                            contains.level
                        )
                        ToastUtil.showAlert("您的问题可能包含敏感词汇\n请修改后重新提问")
                    }
                    "2" -> {
                        // Level 2 reports content with getSensitiveWordLevel2 matches before
                        // offering feedback.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel2(
                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                )
                            ),
                            contains.level
                        )
                        DialogHelper.show(fragment,
                            FeedbackTipDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // The level-2 words are recomputed from content on confirm.
                                    DialogHelper.show(
                                        fragment,
                                        QuestionFeedbackDialog(
                                            1,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel2(
                                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                                )
                                            ),
                                            content,
                                            0
                                        )
                                    )
                                }
                            })
                        )
                    }
                    "3" -> {
                        // Level 3 reports content with getSensitiveWordLevel3 matches.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel3(
                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                )
                            ),
                            contains.level
                        )
                        DialogHelper.show(fragment,
                            FeedbackTipDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // The level-3 words are rebuilt on confirm.
                                    DialogHelper.show(
                                        fragment,
                                        QuestionFeedbackDialog(
                                            1,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel3(
                                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                                )
                                            ),
                                            content,
                                            0
                                        )
                                    )
                                }
                            })
                        )
                    }
                    "4" -> {
                        // Level 4 reports content with getSensitiveWordLevel4 matches.
                        fragment.viewModel.sendViolationInfo(
                            content,
                            StringUtil.set2String(
                                SensitiveWordUtil.getSensitiveWordLevel4(
                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                )
                            ),
                            contains.level
                        )
                        DialogHelper.show(fragment,
                            FeedbackTipDialog().setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // The level-4 words are rebuilt on confirm for the feedback
                                    // dialog.
                                    DialogHelper.show(
                                        fragment,
                                        QuestionFeedbackDialog(
                                            1,
                                            StringUtil.set2String(
                                                SensitiveWordUtil.getSensitiveWordLevel4(
                                                    WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT))
                                                )
                                            ),
                                            content,
                                            0
                                        )
                                    )
                                }
                            })
                        )
                    }
                }
            } else {
                // A clean re-ask goes to addAiChatInfo rather than addUserChatInfo, with the fifth
                // and seventh bean arguments true, and ignores AdConfig.OPEN_AD.
                fragment.viewModel.addAiChatInfo(
                    fragment.requireContext(),
                    ChatAIInfoBean(
                        false,
                        -1,
                        1,
                        portraitItemBean.id,
                        true,
                        content,
                        true,
                        question,
                        true
                    )
                )
            }
        } else {
            // Same blank-input toast as checkEdit, reached only after both ban gates pass.
            ToastUtil.show("请输入您要查询的内容")
        }
    }
}
