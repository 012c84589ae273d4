/*
 * Hosts the chat screen for one AI tool, picked by the intent extras. It loads that tool's history
 * into a list that fills from the bottom, and it loads older messages when the user pulls past the
 * top. It also strips disallowed text from the input and fills the input from OCR of a photo. Two
 * helpers receive the adapter and the tool id: one handles the listeners and the other handles the
 * view-model responses. EventBus events refresh the list, close the screen, update the free-use
 * count and track whether an answer is loading.
 */
package com.sw.chatgpt.core.main.tool

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.google.gson.Gson
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.core.main.tool.helper.ToolChatFreeTimeHelper
import com.sw.chatgpt.core.main.tool.helper.ToolChatListenerHelper
import com.sw.chatgpt.core.main.tool.helper.ToolChatViewModelHelper
import com.sw.chatgpt.databinding.ActivityToolChatBinding
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.OCRHelper
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launch it through start, which puts every extra that initIntentData reads.
 */
class ToolChatActivity : BaseMvvmActivity<ActivityToolChatBinding, ToolChatViewModel>() {

    private var id: Int = 0//工具id
    var title: String? = null//工具名称
    private var question: String? = null//工具提问
    private var answer: String? = null//工具回答
    private var subName: String? = null//工具二级title
    /**
     * Assigned in initData and read by initListener and initResponseListener, so initData must run
     * before both of them.
     */
    lateinit var adapter: ToolChatAdapter
    private var mHelper: PanelSwitchHelper? = null

    /**
     * Stays null until initResponseListener runs, so the focus listener reaches it only through a
     * safe call.
     */
    var viewModelHelper: ToolChatViewModelHelper? = null
    var layoutManager: LinearLayoutManager? = null


    var REQUEST_CODE_GENERAL_BASIC = 106
    /**
     * Updated only by AnswerLoadingEvent of type 4.
     */
    var isAnswerLoading = false
    /**
     * page and pageSize are never changed here; the first load and each refresh use 1 and 10,
     * while paging upward passes the item count instead.
     */
    var page = 1
    var pageSize = 10
    var defaultQuestion = ""

    override fun initResume() {
        ToolChatFreeTimeHelper().setAssistantFreeTimeCount(binding!!.chatMain.tvFreeCount)
    }

    override fun onStart() {
        super.onStart()
        // Built once per instance so later onStart calls reuse the same helper, but the list is
        // attached to it again on every start.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this).addKeyboardStateListener(object : OnKeyboardStateListener {
                override fun onKeyboardChange(visible: Boolean, height: Int) {

                }
            }).addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    // Gaining focus in the input scrolls the chat to its newest message.
                    if (hasFocus) {
                        viewModelHelper?.scrollBottom()
                    }
                }

            }).logTrack(true)
                .build()
        }
        binding!!.chatMain.rvChatList.setPanelSwitchHelper(mHelper)
    }

    override fun initIntentData() {
        id = intent.getIntExtra(TOOL_ID, 0)
        title = intent.getStringExtra(TOOL_TITLE)
        question = intent.getStringExtra(TOOL_QUESTION)
        answer = intent.getStringExtra(TOOL_ANSWER)
        subName = intent.getStringExtra(TOOL_SUB_NAME)
    }

    override fun initData() {
        layoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps the newest messages in view at the bottom.
        layoutManager?.setStackFromEnd(true) //列表从底部开始展示
        binding!!.chatMain.rvChatList.layoutManager = layoutManager
        adapter = ToolChatAdapter(this, false)
        binding!!.chatMain.rvChatList.adapter = adapter

        // The first load asks for page 1 with 10 items for this tool id.
        viewModel!!.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
        binding!!.tvSubName.text = subName
    }

    override fun initView() {
        // Falls back to a fixed title when the extra is null or empty.
        if (!TextUtils.isEmpty(title)) {
            binding!!.toolbar.toolbarTitle.text = title
        } else {
            binding!!.toolbar.toolbarTitle.text = "AI工具"
        }

        binding!!.toolbar.ivSelect1.setImageResource(R.mipmap.ic_chat_tool_refresh)
        binding!!.toolbar.ivSelect2.setImageResource(R.mipmap.ic_chat_setting)
        binding!!.toolbar.ivSelect3.visibility = View.GONE
    }

    override fun initListener() {
        // The instance is not stored; only its construction is used here.
        ToolChatListenerHelper(this, adapter, id)
        binding!!.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The configured pattern is compiled on every keystroke, and all of its matches
                // are removed.
                val pattern = java.util.regex.Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val matcher = pattern.matcher(s.toString())
                if (matcher.find()) {
                    // setText fires this watcher again with the cleaned text, and the cursor then
                    // moves to the end; for example, if "#" matched, "ab#c" becomes "abc" with the
                    // cursor at 3.
                    binding!!.chatMain.etChatInfo.setText(matcher.replaceAll(""))
                    binding!!.chatMain.etChatInfo.setSelection(matcher.replaceAll("").length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button shows only when there is text, and the counter shows the length
                // over 1500; 12 characters read "12/1500".
                if (s!!.length > 0) {
                    binding!!.chatMain.ivChatSend.visibility = View.VISIBLE
                } else {
                    binding!!.chatMain.ivChatSend.visibility = View.GONE
                }
                binding!!.chatMain.tvCount.text = "${s?.length}/1500"
            }
        })
        adapter.upFetchModule.isUpFetchEnable = true
        adapter.upFetchModule.setOnUpFetchListener(object : OnUpFetchListener {
            override fun onUpFetch() {
                // Flags that an up-fetch is in progress, then passes the current item count as the
                // position to load from; for example, 10 after a full first page.
                adapter.upFetchModule.isUpFetching = true
                viewModel!!.getMoreChatAIInfoNoThinking(this@ToolChatActivity, id, adapter.data.size, pageSize)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // question and answer are asserted non-null; start always supplies them, but a launch
        // without those extras throws here.
        viewModelHelper = ToolChatViewModelHelper(this, adapter, id, question!!, answer!!)
    }

    override fun onPause() {
        super.onPause()
        // Speech stops when the screen pauses; once it has stopped, every item's speaking flag is
        // cleared and the whole list is redrawn.
        SpeechUtil(this).stopSpeech(object : SpeechUtil.SpeechStopListener{
            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    adapter.data.get(i).setSpeaking(false)
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // 拍照成功后进行通用文字识别
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            // Reads the photo from the app's save-file path, so the capture must have written it
            // there.
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath,object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val bean = Gson().fromJson(result, ScanBean::class.java)
                        // An empty result, or a failed one (null, or no words_result), leaves the
                        // input untouched and asks the user to retake the photo.
                        if ((bean?.words_result?.size ?: 0) > 0) {
                            var words = ""
                            for (words_result in bean.words_result!!) {
                                // Every recognised line is followed by a newline, so the results
                                // "a" and "b" fill the input with "a\nb\n".
                                words = words + words_result.words + "\n"
                            }
                            binding!!.chatMain.etChatInfo.setText(words)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent) {
        // A refresh reloads page 1 through getAllChatAIInfoByType, which is a different loader
        // from the one initData uses.
        viewModel!!.getAllChatAIInfoByType(this, id, page, pageSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent) {
        ToolChatFreeTimeHelper().setAssistantFreeTimeCount(binding!!.chatMain.tvFreeCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsAnswerLoading(event: AnswerLoadingEvent) {
        // Events of any other type leave the flag unchanged.
        if (event.getType() == 4) {
            isAnswerLoading = event.isLoading
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts loading as false for type 4 so that subscribers are not left in a loading state
        // after this screen closes.
        EventBusHelper.post(AnswerLoadingEvent(4, false))
    }

    override fun getLayout(): Int {
        return R.layout.activity_tool_chat
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        private const val TOOL_ID = "TOOL_ID"
        private const val TOOL_TITLE = "TOOL_TITLE"
        private const val TOOL_QUESTION = "TOOL_QUESTION"
        private const val TOOL_ANSWER = "TOOL_ANSWER"
        private const val TOOL_SUB_NAME = "TOOL_SUB_NAME"

        @JvmStatic
        fun start(context: Activity, id: Int, title: String, question: String, answer: String, subName: String) {
            context.startActivity(Intent(context, ToolChatActivity::class.java)
                .putExtra(TOOL_ID, id)
                .putExtra(TOOL_TITLE, title)
                .putExtra(TOOL_QUESTION, question)
                .putExtra(TOOL_ANSWER, answer)
                .putExtra(TOOL_SUB_NAME, subName))
        }
    }
}
