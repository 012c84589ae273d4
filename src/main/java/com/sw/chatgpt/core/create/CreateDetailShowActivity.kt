/*
 * Shows the streamed AI output for one create request. start passes an id, the keyword content and
 * a title as extras, initIntentData reads them back, and initView shows the keywords and asks the
 * view model to begin generating. After that the view model's LiveData results drive the screen:
 * the start result stores the article id, each message result replaces the text while the actions
 * are hidden, and the final result chooses between normal text, a VIP prompt, feedback mode for
 * flagged output or an error text before the controls come back. The rebuild button's label
 * doubles as its mode, and any SwitchPageEvent closes the screen.
 */
package com.sw.chatgpt.core.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.create.dialog.CreateShareDialog
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.dialog.CreateFeedbackDialog
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.databinding.ActivityCreateDetailShowBinding
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.WordUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateDetailShowActivity : BaseMvvmActivity<ActivityCreateDetailShowBinding, CreateViewModel>() {
    companion object {
        private const val KEY_CREATE_DETAIL_BEAN_ID = "key_create_detail_bean_id"
        private const val KEY_CREATE_DETAIL_CONTENT = "key_create_detail_content"
        private const val KEY_CREATE_DETAIL_TITLE = "key_create_detail_title"

        /**
         * The extras written here are read back by initIntentData under the same three keys;
         * content is sent again with every regeneration, collection, share and feedback.
         */
        @JvmStatic
        fun start(
            context: Context,
            id: Int,
            content: String,
            title: String
        ) {
            context.startActivity(Intent(context, CreateDetailShowActivity::class.java)
                .putExtra(KEY_CREATE_DETAIL_BEAN_ID, id)
                .putExtra(KEY_CREATE_DETAIL_CONTENT, content)
                .putExtra(KEY_CREATE_DETAIL_TITLE, title))
        }
    }

    /**
     * id goes with every sendAiCreate call, and 16 is the only value that shows the output format
     * toggle.
     */
    private var id = 0
    private var content: String? = null
    private var title: String? = null
    /**
     * Filled by parsing the stream start message as an integer; it stays at its previous value (0
     * at first) if parsing fails, and is used both for feedback and for deleting output that fails
     * the sensitive check.
     */
    private var articleId = 0
    /**
     * Set only from resultMsg of a final result flagged sensitive, and read when the feedback
     * dialog opens.
     */
    private var sensitiveWord: String? = null
    /**
     * Set true when addMsgCollection reports success and back to false when the user regenerates.
     */
    private var isCollect = false

    override fun getLayout(): Int {
        return R.layout.activity_create_detail_show
    }

    override fun initIntentData() {
        // A missing id falls back to 0, which never matches the special case in initView.
        id = intent.getIntExtra(KEY_CREATE_DETAIL_BEAN_ID, 0)
        content = intent.getStringExtra(KEY_CREATE_DETAIL_CONTENT)
        title = intent.getStringExtra(KEY_CREATE_DETAIL_TITLE)
    }

    override fun initData() {
    }

    override fun initResume() {
    }

    override fun initView() {
        initTitle(title.toString())
        // The toggle starts disabled even when shown; setButtonEnable(true) after the final result
        // turns it on.
        if (id == 16) {
            binding.tvCreateChangeOutputType.setEnabled(false)
            binding.tvCreateChangeOutputType.setVisibility(View.VISIBLE)
        } else {
            binding.tvCreateChangeOutputType.setVisibility(View.GONE)
        }
        binding.toolbar.ivSelect1.setVisibility(View.GONE)
        binding.toolbar.ivSelect2.setVisibility(View.GONE)
        binding.toolbar.ivSelect3.setVisibility(View.GONE)
        binding.tvCreateShowTitleContent.text = "输入关键词：\n$content"
        // Generation starts as soon as the views are set up, and the rebuild button stays locked
        // with a busy label until a final result or the sensitive check re-enables it.
        viewModel.sendAiCreate(content!!, id)
        binding.tvCreateShowRebuild.text = "思考中..."
        binding.tvCreateShowRebuild.isEnabled = false
    }

    override fun initListener() {
        binding.tvCreateShowRebuild.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The label is the mode: the final result sets this feedback label only when the
                // output was flagged sensitive, and then a click opens feedback for articleId and
                // the flagged word instead of regenerating.
                if (binding.tvCreateShowRebuild.text.equals("去反馈")) {
                    DialogHelper.show(
                        this@CreateDetailShowActivity,
                        CreateFeedbackDialog(articleId, sensitiveWord!!, content!!)
                    )
                } else {
                    // Regenerating hides share, copy and collection and clears isCollect and its
                    // marks, because the collected text no longer matches the new output. It goes
                    // back to the plain view, the one the new output is written to.
                    binding.tvCreateShowShare.setVisibility(View.GONE)
                    binding.tvCreateShowCopy.setVisibility(View.GONE)
                    binding.tvCollection.setVisibility(View.GONE)
                    isCollect = false
                    binding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    binding.toolbar.ivSelect2.setImageResource(R.drawable.selector_toolbar_collection)
                    binding.rtvCreateShowContent.setVisibility(View.GONE)
                    binding.tvCreateShowContent.setVisibility(View.VISIBLE)
                    viewModel.sendAiCreate(content!!, id)
                    binding.toolbar.ivSelect1.setEnabled(false)
                    binding.toolbar.ivSelect2.setEnabled(false)
                    binding.tvCreateShowRebuild.text = "思考中..."
                    binding.tvCreateShowRebuild.setEnabled(false)
                }
            }
        })
        binding.tvCreateShowCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies from the plain view, which holds the latest output even while the rich
                // view is the one on screen.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        binding.tvCreateShowContent.text.toString()
                    )
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        // The first long press makes the text selectable and selects it all on focus; returning
        // true consumes the press so no click follows.
        binding.tvCreateShowContent.setOnLongClickListener(View.OnLongClickListener {
            binding.tvCreateShowContent.setTextIsSelectable(true)
            binding.tvCreateShowContent.requestFocus()
            binding.tvCreateShowContent.setSelectAllOnFocus(true)
            true
        })
        binding.tvCollection.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Visitors have to log in before collecting
                if (SpUser.getUserInfo().type == 3) {
                    DialogHelper.show(
                        this@CreateDetailShowActivity, AlertLoginDialog().setListener(
                            LoginOppositeListener(this@CreateDetailShowActivity)
                        )
                    )
                    return
                }
                // Sends the title, the keywords and the current plain text; the
                // addMsgCollectionResult observer updates the marks on success.
                viewModel.addMsgCollection(title!!, content!!, binding.tvCreateShowContent.text.toString())
            }
        })
        binding.toolbar.ivSelect1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })
        binding.tvCreateChangeOutputType.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                    // Switching to the rich view copies the current plain text into it each time,
                    // so it shows the latest output; switching back only hides it.
                    if (binding.tvCreateShowContent.getVisibility() == View.VISIBLE) {
                        binding.rtvCreateShowContent.setVisibility(View.VISIBLE)
                        binding.tvCreateShowContent.setVisibility(View.GONE)
                        binding.rtvCreateShowContent.setText(binding.tvCreateShowContent.text.toString())
                    } else {
                        binding.rtvCreateShowContent.setVisibility(View.GONE)
                        binding.tvCreateShowContent.setVisibility(View.VISIBLE)
                    }
            }
        })
        binding.tvCreateShowShare.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Share opens only when there is output, so an empty or cleared view does nothing.
                if (!TextUtils.isEmpty(binding.tvCreateShowContent.text.toString())) {
                    DialogHelper.show(
                        this@CreateDetailShowActivity,
                        CreateShareDialog(content!!, binding.tvCreateShowContent.text.toString())
                    )
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only a start result with a non-empty message sets articleId, for example a message of 42
        // gives articleId 42, while a non-numeric message is logged and ignored.
        viewModel.sendStreamStartResult.observe(this) { result: StreamTextBean? ->
            if (result != null) {
                if (result.start && !TextUtils.isEmpty(result.message)) {
                    try {
                        articleId = result.message.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Each message replaces the text instead of appending to it, and every message hides and
        // disables the actions again, so nothing can be copied, shared or collected mid-stream.
        viewModel.sendStreamMsgResult.observe(this) { result: StreamTextBean? ->
            if (result != null) {
                binding.tvCreateShowContent.setText(result.message)

                setButtonEnable(false)
                binding.tvCreateChangeOutputType.setText("生成中...")
                binding.tvCreateShowRebuild.setText("生成中...")
            }
        }
        viewModel.sendStreamMiddleResult.observe(this) { isMiddle: Boolean ->
            if (isMiddle) {
                // Keeps the newest streamed text in view while output is still arriving.
                binding.nsvMain.fullScroll(View.FOCUS_DOWN)
            }
        }
        // A null final result means failure and shows the retry text; otherwise a sensitive result
        // enters feedback mode, resultCode -3 shows the message and opens the VIP dialog, and any
        // other result shows its message or, when resultMsg is set, sends the shown text to the
        // sensitive check.
        viewModel.sendStreamFinalResult.observe(this) { result: StreamTextBean? ->
            if (result != null) {
                if (!result.sensitive) {
                    if (result.resultCode == -3) {
                        binding.tvCreateShowContent.text = result.message
                        // This branch leaves the rebuild label at its busy text, though
                        // setButtonEnable(true) below still enables the button.
                        VIPDialogHelper.openVip(this, 2)
                    } else {
                        if (TextUtils.isEmpty(result.resultMsg)) {
                            binding.tvCreateShowContent.text = (result.message)
                        } else {
                            // Here the text on screen is whatever the last message left, and the
                            // check's observer later restores the rebuild label and may replace
                            // the text.
                            viewModel.streamSensitiveCheck(binding.tvCreateShowContent.text.toString())
                        }
                        // The count is taken from the text in the view at this moment, so after
                        // the sensitive check path it counts the streamed text, not a later
                        // replacement.
                        binding.tvCreateShowNum.text = "${WordUtil.getMSWordsCount(binding.tvCreateShowContent.text.toString())}字"
                        binding.tvCreateShowNum.visibility = View.VISIBLE
                        binding.tvCreateShowRebuild.text = ("重新生成")
                    }
                } else {
                    sensitiveWord = result.resultMsg
                    binding.tvCreateShowContent.text = (result.message)
                    binding.tvCreateShowRebuild.text = ("去反馈")
                }

                // Every non-null final result, whichever branch it took, resets the toggle label
                // and makes all actions visible and enabled.
                binding.tvCreateChangeOutputType.text = ("切换输出格式")
                setButtonEnable(true)

            } else {
                binding.tvCreateShowContent.text = ("哎呀，出错了，重试看看吧")
                binding.tvCreateShowRebuild.text = ("重新生成")
                setButtonEnable(true)
            }
        }

        viewModel.sendViolationInfoResult.observe(this) { result: ViolationInfoBean? ->
            if (result != null && result.type == "1") {
                DialogHelper.show(
                    this, BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服").setListener(
                        object : SingleListener {
                            override fun onConfirm() {
                                startActivity(CustomerServerInfoActivity::class.java)
                            }
                        })
                )
            }
        }
        viewModel.streamSensitiveCheckResult.observe(this) {
            // The rebuild button comes back here because the final result's check path depends on
            // this observer to finish the round.
            binding.tvCreateShowRebuild.isEnabled = true
            binding.tvCreateShowRebuild.text = ("重新生成")
            if (!it) {
                binding.tvCreateShowContent.text = ("数据错误")
                // Failed output is replaced on screen and its article is deleted by articleId,
                // which is still 0 if no start result was parsed.
                viewModel.getDeleteAICreate(intArrayOf(articleId))
            }
        }
        viewModel.addMsgCollectionResult.observe(this) {
            if (it) {
                isCollect = true
                // Both the collection button and the toolbar icon get the collected mark, and
                // regenerating clears both.
                binding.tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_vest_collect_tip_select, 0, 0, 0)
                binding.toolbar.ivSelect2.setImageResource(R.mipmap.ic_collection_ok)
            }
        }
    }

    /**
     * Enables or disables the rebuild, toolbar, toggle and copy controls together and shows or
     * hides share, copy and collection with them; it runs with false on each streamed message and
     * with true once a final result arrives.
     */
    private fun setButtonEnable(isEnable: Boolean) {
        binding.tvCreateShowRebuild.setEnabled(isEnable)
        binding.toolbar.ivSelect1.setEnabled(isEnable)
        binding.toolbar.ivSelect2.setEnabled(isEnable)
        binding.tvCreateChangeOutputType.setEnabled(isEnable)
        binding.tvCreateShowCopy.setEnabled(isEnable)
        if (isEnable) {
            binding.tvCreateShowShare.setVisibility(View.VISIBLE)
            binding.tvCreateShowCopy.setVisibility(View.VISIBLE)
            binding.tvCollection.setVisibility(View.VISIBLE)
        } else {
            binding.tvCreateShowShare.setVisibility(View.GONE)
            binding.tvCreateShowCopy.setVisibility(View.GONE)
            binding.tvCollection.setVisibility(View.GONE)
        }
    }

    /**
     * Returning true opts this screen in to the event bus so onSwitchPage receives events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any SwitchPageEvent, whatever its content, finishes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

}
