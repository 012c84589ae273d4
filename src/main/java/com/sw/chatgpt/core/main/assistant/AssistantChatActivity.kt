/*
 * Runs a chat screen for one assistant, chosen by an integer id, with a list of stored messages, a
 * text input, OCR input and an animated video portrait. Ids below 5000 take the portrait and a
 * sample question and answer from the launching intent. Other ids first ask the view model for a
 * portrait and load history only when that answer arrives. LiveData observers repair the stored
 * history, wrap each message in a Pair with an empty DefaultQuestionBean and hand it to the
 * adapter, while scrolling up prepends older pages. The portrait video is checked, downloaded or
 * unzipped, and then a LiveData flag switches it to the greeting or waiting clip. EventBus events
 * reload history, close the screen, refresh the free-count label and track whether an answer is
 * loading.
 */
package com.sw.chatgpt.core.main.assistant

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.VideoView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpChatSetting
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.core.main.assistant.bean.DefaultQuestionBean
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatInfoCheckHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatListenerHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantChatViewModelHelper
import com.sw.chatgpt.core.main.assistant.helper.AssistantPortraitAnimationHelper
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityAssistantChatBinding
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.helper.ChatFreeTimeHelper
import com.sw.chatgpt.helper.OCRHelper
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DownLoadAndUnZipUtil
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.view.video.MyVideoView
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantChatActivity : BaseMvvmActivity<ActivityAssistantChatBinding, AssistantChatViewModel>() {
    /**
     * Selects the branch used throughout the class: values below 5000 read portrait data from the
     * intent, other values query it. Defaults to 0 when the extra is absent.
     */
    private var id = 0

    /**
     * 智能助手描述
     */
    @get:JvmName("getTitle_2")
    var title: String? = null
    /**
     * Opening question from the intent. It seeds the first exchange when the stored history is
     * empty.
     */
    private var question: String? = null
    /**
     * answer, imgUrl, videoUrl and voice are read only for ids below 5000. For other ids they stay
     * null.
     */
    private var answer: String? = null
    private var imgUrl: String? = null
    private var videoUrl: String? = null
    private var voice: Int? = null
    /**
     * Assigned in initData. initListener and initResponseListener both use it, so they must run
     * after initData.
     */
    lateinit var adapter: AssistantChatAdapter
    /**
     * Built in initData and kept so the list's layout can be reached after setup.
     */
    var layoutManager: LinearLayoutManager? = null
    private var mHelper: PanelSwitchHelper? = null
    /**
     * Never changes, so every first-page load asks for page 1. Older pages are requested by item
     * count instead.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Set only by AnswerLoadingEvent of type 2. While it is true, the automatic question for ids
     * of 5000 or more shows a toast instead of being sent.
     */
    var isAnswerLoading = false

    /**
     * 是否是首次进入，进入后自动请求提示预设语
     */
    var isAddDefault = true//有默认开场白

    /**
     * Both flags are read from the auto-send setting at start and again after a reset. Together
     * they shift the offset used to load older pages.
     */
    var initAutoSend = false
    var defaultQuestion = ""
    private var listenerHelper: AssistantChatListenerHelper? = null
    private var viewModelHelper: AssistantChatViewModelHelper? = null

    override fun getLayout(): Int {
        return R.layout.activity_assistant_chat
    }

    /**
     * For ids below 5000, fills the shared nowPortraitItem from the extras and marks sys as -1.
     * For other ids it only starts queryPortrait, whose result is handled in initResponseListener.
     */
    override fun initIntentData() {
        id = intent.getIntExtra(ASSISTANT_ID, 0)
        title = intent.getStringExtra(ASSISTANT_TITLE)
        question = intent.getStringExtra(ASSISTANT_QUESTION)
        isAddDefault = SpChatSetting.getAutoSend()
        initAutoSend = SpChatSetting.getAutoSend()
        if (id < 5000) {
            answer = intent.getStringExtra(ASSISTANT_ANSWER)
            imgUrl = intent.getStringExtra(ASSISTANT_PORTRAIT_IMG_URL)
            videoUrl = intent.getStringExtra(ASSISTANT_PORTRAIT_VIDEO_URL)
            voice = intent.getIntExtra(ASSISTANT_PORTRAIT_VOICE, 0)
            nowPortraitItem.imgUrl = imgUrl
            nowPortraitItem.videoUrl = videoUrl
            // voice was just set from getIntExtra, which returns a non-null Int, so this assertion
            // cannot fail.
            nowPortraitItem.voice = voice!!
            nowPortraitItem.relation = title
            nowPortraitItem.sys = -1
        } else {
            viewModel.queryPortrait()
        }
    }

    override fun initData() {
        layoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps a short history pinned to the bottom of the list, as a chat
        // expects.
        layoutManager!!.stackFromEnd = true
        binding.chatMain.rvChatList.layoutManager = layoutManager
        if (id < 5000) {
            // The video link must be non-empty and pass WordUtil.isHttpUrl. Otherwise both
            // portrait toggles are hidden and no download is started.
            if (TextUtils.isEmpty(nowPortraitItem.videoUrl) || !WordUtil.isHttpUrl(nowPortraitItem.videoUrl)) {
                binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
                binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
            } else {
                //有视频，找到
                if (!TextUtils.isEmpty(SpAIPortrait.getSysAiBean(nowPortraitItem).localPath)) {
                    // A local path cached in SpAIPortrait is copied in before checkDownloadMp4
                    // decides whether a download is needed.
                    nowPortraitItem.localPath = SpAIPortrait.getSysAiBean(nowPortraitItem).localPath
                }
                checkDownloadMp4()
            }
            // An assistant whose title contains "编程" gets an adapter built with true. title must
            // be present here, because the assertion throws on a missing extra.
            if (title!!.contains("编程")) {
                adapter = AssistantChatAdapter(this, true)
            } else {
                adapter = AssistantChatAdapter(this, false)
            }
            // For ids of 5000 or more, the first page is requested from the portrait observer
            // instead of here.
            viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
        } else {
            // No history request happens on this branch yet, because the portrait query has to
            // answer first.
            adapter = AssistantChatAdapter(this, false)
        }
        binding.chatMain.rvChatList.adapter = adapter
    }

    /**
     * The portrait opens without animation at first. Here relation is filled only on the
     * id-below-5000 path, so for other ids the name labels are set later by the portrait observer.
     */
    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.chatMain.rlPadding)
        openPortraits(isOpen = true, isAnimation = false)
        if (!TextUtils.isEmpty(nowPortraitItem.relation)) {
            binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
            binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()
        }
    }

    override fun initListener() {
        listenerHelper = AssistantChatListenerHelper(this, adapter, id, nowPortraitItem)
        binding.chatMain.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        /**
         * 输入框监听，过滤字符并更新字数
         */
        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Removes every match of the configured pattern, then puts the cursor at the end of
            // the cleaned text. setText re-enters this watcher with the cleaned text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val pattern: Pattern = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val matcher: Matcher = pattern.matcher(s.toString())
                if (matcher.find()) {
                    binding.chatMain.etChatInfo.setText(matcher.replaceAll(""))
                    binding.chatMain.etChatInfo.setSelection(matcher.replaceAll("").length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button shows only when there is text. The counter shows the length over
                // 1500, so 12 characters give "12/1500". This watcher does not cut the text at
                // 1500.
                if (s?.length!! > 0) {
                    binding.chatMain.ivChatSend.visibility = View.VISIBLE
                } else {
                    binding.chatMain.ivChatSend.visibility = View.GONE
                }
                binding.chatMain.tvCount.text = s?.length.toString() + "/1500"
            }
        })

        /**
         * 打开/关闭 图上宠物形象
         */
        binding.chatMain.ivClosePersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(isOpen = false, isAnimation = true)
            }
        })
        binding.chatMain.ivOpenPersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(isOpen = true, isAnimation = true)
            }
        })

        //静音
        binding.chatMain.ivSoundOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The stored flag is read twice before it is written, so the button and the
                // setting both take the inverse of the old value. For example, a stored true gives
                // an unselected button and a stored false.
                binding.chatMain.ivSoundOpen.setSelected(!SpVoice.getSayHi())
                SpVoice.setSayHi(!SpVoice.getSayHi())
            }
        })
        // Giving the top bar a click listener makes it clickable, so taps on it are consumed there
        // and reach nothing beneath it.
        binding.chatMain.clChatMainTop.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {}
        })
        //上拉加载更多
        adapter.upFetchModule.isUpFetchEnable = true
        // isUpFetching is set at once to mark a load in progress. The older-page observer clears
        // it.
        adapter.upFetchModule.setOnUpFetchListener {
            adapter.upFetchModule.isUpFetching = true
            // The offset is the current item count, one lower when auto-send is on and
            // isAddDefault is false. For example, 10 loaded items pass 9 instead of 10.
            if (initAutoSend && !isAddDefault) {
                viewModel.getMoreChatAIInfoNoThinking(
                    this,
                    id,
                    adapter.data.size - 1,
                    pageSize
                )
            } else {
                viewModel.getMoreChatAIInfoNoThinking(this, id, adapter.data.size, pageSize)
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Created here, after the adapter exists. The keyboard focus handler in onStart checks it
        // for null, because it can fire before this runs.
        viewModelHelper = AssistantChatViewModelHelper(this, adapter, id, nowPortraitItem)
        viewModel.allChatAIInfoNoThinkingResult.observe(this) { list ->
            val assistantChatAiInfo: MutableList<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>> =
                ArrayList()
            if (list != null && list.size > 0) {
                // The received order is reversed before display, since the adapter draws its first
                // item at the top.
                list.reverse()
                // Entries are visited in ascending order, so copying a question at index i reads
                // list[i-1].content after that entry's own repairs. If the previous entry was left
                // thinking, the AI entry gets the apology text as its question. Each repair is
                // written back with updateAiInfo.
                for (i in 0 until list.size) {
                    if (list[i].isThinking) {
                        list[i].isThinking = false
                        list[i].content = "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                        viewModel.updateAiInfo(this, list[i])
                    }
                    //AI回答缺少问题时，用上一条内容补充
                    if (TextUtils.isEmpty(list[i].question) && list[i].isAi && i > 0) {
                        list[i].question = list[i - 1].content
                        viewModel.updateAiInfo(this, list[i])
                    }
                    if (TextUtils.isEmpty(list[i].content)) {
                        list[i].content = "您当前网络不稳定，请稍后重试..."
                        viewModel.updateAiInfo(this, list[i])
                    }
                }
                for (aiInfoBean in list) {
                    // Each message is paired with a new, empty DefaultQuestionBean.
                    assistantChatAiInfo.add(Pair(aiInfoBean, DefaultQuestionBean()))
                }
                adapter.setNewInstance(assistantChatAiInfo)

                //进入页面首次请求示例问题
                if (isAddDefault) {
                    viewModel.getAssistTips(id.toString())
                }
                //初始化满意/不满意状态
                viewModelHelper?.initSatisfactionStatus()
                // Redraws only the last row with the tv_satisfaction payload. The position counts
                // header rows, so 10 messages under 1 header give position 10.
                adapter.notifyItemChanged(
                    adapter.data.size - 1 + adapter.headerLayoutCount,
                    R.id.tv_satisfaction
                )

                viewModelHelper?.scrollBottom()
            } else {
                // An empty first page means there is nothing older to fetch, so up-fetching is
                // turned off and the list is cleared.
                adapter.upFetchModule.isUpFetchEnable = false
                adapter.setNewInstance(assistantChatAiInfo)
                if (id < 5000) { //预设的
                    if (!TextUtils.isEmpty(question) && !TextUtils.isEmpty(answer)) {
                        // A user entry and then an AI entry are built from the question and answer
                        // extras. Each is stored through its own view model call, and both need
                        // non-empty texts.
                        viewModel.addAutoUserChatInfo(
                            this, AssistantChatAIInfoBean(
                                false,
                                id,
                                false,
                                question!!,
                                false,
                                question!!,
                                true
                            )
                        )
                        viewModel.addAiAutoChatInfo(
                            this,
                            AssistantChatAIInfoBean(
                                false,
                                id,
                                true,
                                answer!!,
                                true,
                                question!!,
                                true
                            )
                        )
                    }
                } else { //查询下来的，需要自动添加问答并调接口
                    if (!TextUtils.isEmpty(question)) {
                        if (!isAnswerLoading) {
                            // The question is passed as both arguments to checkEdit. This branch
                            // runs only for ids of 5000 or more.
                            AssistantChatInfoCheckHelper(this, id).checkEdit(question!!, question!!)
                        } else {
                            ToastUtil.show("AI正在回答中，请稍后再提问哦")
                        }
                        // Scrolls down even when the question was refused because an answer is
                        // still loading.
                        viewModelHelper?.scrollBottom()
                    }
                }
            }
        }

        //人像信息
        viewModel.queryPortraitResult.observe(this) { queryPortraitBean ->
            if (queryPortraitBean != null && (queryPortraitBean.list?.size ?: 0) > 0) {
                // Only the first returned portrait is used. Its fields are copied one by one into
                // the shared nowPortraitItem, so the helpers holding that object see them.
                nowPortraitItem.id = queryPortraitBean.list!![0].id
                nowPortraitItem.imgUrl = queryPortraitBean.list!![0].imgUrl
                nowPortraitItem.voice = queryPortraitBean.list!![0].voice
                nowPortraitItem.videoUrl = queryPortraitBean.list!![0].videoUrl
                nowPortraitItem.relation = queryPortraitBean.list!![0].relation
                nowPortraitItem.status = queryPortraitBean.list!![0].status
                nowPortraitItem.isSelect = queryPortraitBean.list!![0].isSelect
                nowPortraitItem.memory = queryPortraitBean.list!![0].memory
                nowPortraitItem.localPath = queryPortraitBean.list!![0].localPath
                nowPortraitItem.fileStatus = queryPortraitBean.list!![0].fileStatus
                nowPortraitItem.address = queryPortraitBean.list!![0].address
                nowPortraitItem.sys = queryPortraitBean.list!![0].sys
                if (TextUtils.isEmpty(nowPortraitItem.videoUrl) || !WordUtil.isHttpUrl(
                        nowPortraitItem.videoUrl
                    )
                ) {
                    binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
                    binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
                } else {
                    //有视频，找到
                    if (!TextUtils.isEmpty(SpAIPortrait.getSysAiBean(nowPortraitItem).localPath)) {
                        nowPortraitItem.localPath =
                            SpAIPortrait.getSysAiBean(nowPortraitItem).localPath
                    }
                    checkDownloadMp4()
                }
                // History loads only after the portrait query answers for ids of 5000 or more,
                // with or without a portrait.
                viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
                // On this path the name labels show title, not relation.
                binding.chatMain.tvPersonalAssistantNameOpen.text = title.toString()
                binding.chatMain.tvPersonalAssistantNameClose.text = title.toString()
            } else {
                // With no portrait, the toggles are hidden and history is still loaded.
                binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
                binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
                viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
            }
        }

        //上拉加载更多
        viewModel.getMoreChatAIInfoNoThinkingResult.observe(
            this
        ) { moreAssistantChatAiInfo ->
            val assistantChatAiInfo: MutableList<Pair<AssistantChatAIInfoBean, DefaultQuestionBean>> =
                ArrayList()
            if (moreAssistantChatAiInfo != null && moreAssistantChatAiInfo.size > 0) {
                // The page is reversed and then inserted at position 0, so older messages appear
                // above the existing rows in the same order as the first page.
                moreAssistantChatAiInfo.reverse()
                for (aiInfoBean in moreAssistantChatAiInfo) {
                    assistantChatAiInfo.add(Pair(aiInfoBean, DefaultQuestionBean()))
                }
                adapter.addData(0, assistantChatAiInfo)
                adapter.upFetchModule.isUpFetching = false
            } else {
                // An empty page clears the in-progress flag and turns off further up-fetching.
                adapter.upFetchModule.isUpFetching = false
                adapter.upFetchModule.isUpFetchEnable = false
            }
        }

        //删除消息
        viewModel.deleteMoreChatInfoResult.observe(this) { isSuccess: Boolean? ->
            if (isSuccess!!) {
                // After a successful reset, both flags are read again so the reload acts like a
                // first entry, including the tip request when isAddDefault is true.
                isAddDefault = SpChatSetting.getAutoSend()
                initAutoSend = SpChatSetting.getAutoSend()
                viewModel.getAllChatAIInfoNoThinkingByType(this, id, page, pageSize)
                ToastUtil.showAtCenter("重置成功")
                viewModelHelper?.scrollBottom()
            }
        }

        //免费次数
        viewModel.getLimitCountResult.observe(this) { countLimitBean: CountLimitBean? ->
            if (countLimitBean != null) {
                // Only a non-null result refreshes the label. The bean's own fields are not read,
                // because ChatFreeTimeHelper computes the text.
                ChatFreeTimeHelper().setAssistantFreeTimeCount(binding.chatMain.tvFreeCount)
            }
        }

        //当前形象状态监听
        isShowPortrait.observe(this) { showPortrait ->
            if (showPortrait) {
                // Only true is ever posted, so initNowPortrait runs after each successful cache
                // check or unzip.
                initNowPortrait()
            }
        }
    }

    override fun initResume() {
        // Runs on every resume, so the free-count label and the sound button reflect changes made
        // on other screens.
        ChatFreeTimeHelper().setAssistantFreeTimeCount(binding.chatMain.tvFreeCount)
        binding.chatMain.ivSoundOpen.setSelected(SpVoice.getSayHi())
    }

    override fun onStart() {
        super.onStart()
        // The panel helper is built once for each activity instance but is attached to the list
        // again on every start.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                    .addKeyboardStateListener(object : OnKeyboardStateListener {
                        override fun onKeyboardChange(visible: Boolean, height: Int) {}
                    })
                    .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                        override fun onFocusChange(view: View?, hasFocus: Boolean) { //输入框获取焦点
                            if (hasFocus) {
                                // Focusing the input scrolls the chat to its last message.
                                if (viewModelHelper != null) viewModelHelper!!.scrollBottom()
                            }
                        }
                    })
                    .logTrack(true)
                    .build()
        }
        binding.chatMain.rvChatList.setPanelSwitchHelper(mHelper)
    }

    override fun onPause() {
        super.onPause()
        // Stops speech on leaving. If a local portrait exists, it also returns the portrait to the
        // silent looping clip.
        stopSpeech()
        if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
            setPortraitStatus(0)
        }
    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 刷新聊天记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        // Reloads page 1 through getAllChatAIInfoByType, not the NoThinking variant used by the
        // other loads.
        viewModel.getAllChatAIInfoByType(this, id, page, pageSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        ChatFreeTimeHelper().setAssistantFreeTimeCount(binding.chatMain.tvFreeCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIsAnswerLoading(event: AnswerLoadingEvent) {
        // Only type 2 events change the flag. Other types are ignored.
        if (event.type == 2) {
            isAnswerLoading = event.isLoading
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a type 2 "not loading" event so listeners do not keep a loading state after this
        // screen is gone.
        EventBusHelper.post(AnswerLoadingEvent(2, false))
    }

    /**
     * 图片识别请求码
     */
    val REQUEST_CODE_GENERAL_BASIC = 106
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OCR runs only for request code 106 with RESULT_OK. It reads the image saved at
        // FileUtil.getSaveFile.
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            //识别本地保存的图片中的文字
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),
                FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath,
                object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val scanBean = Gson().fromJson(result, ScanBean::class.java)
                        // OCR JSON is read into ScanBean, and each recognized line ends with a
                        // newline. For example, lines "a" and "b" give "a\nb\n". A null result or
                        // a null words_result shows the failure toast.
                        if ((scanBean?.words_result?.size ?: 0) > 0) { //存在识别结果
                            var msg = ""
                            for (wordsResultBean in scanBean.words_result!!) {
                                msg += wordsResultBean.words.toString() + "\n"
                            }
                            binding.chatMain.etChatInfo.setText(msg)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                })
        }
    }

    /**
     * 人像显示
     */
    private val nowPortraitItem: PortraitItemBean = PortraitItemBean()
    /**
     * postValue can be called from any thread and delivers to the observer on the main thread,
     * which lets the download callbacks signal the UI.
     */
    private val isShowPortrait: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A new animation helper is made on every call. isOpen picks the large or small portrait, and
     * isAnimation picks whether the change is animated.
     */
    private fun openPortraits(isOpen: Boolean, isAnimation: Boolean) {
        AssistantPortraitAnimationHelper(this, binding.chatMain).portraitBigOrSmall(isOpen, isAnimation)
    }

    /**
     * 获取人形资源
     */
    private fun checkDownloadMp4() {
        // Both the cached path and a successful unzip store localPath, save the portrait in
        // SpAIPortrait and post true.
        DownLoadAndUnZipUtil.check(nowPortraitItem, object : DownLoadAndUnZipUtil.FileCheckListener {
            override fun notNeedDownLoad(localPath: String) {
                nowPortraitItem.localPath = localPath
                SpAIPortrait.setSysAiBean(nowPortraitItem)
                isShowPortrait.postValue(true)
            }

            override fun needDownLoad() {
                DownLoadAndUnZipUtil.downloadAndZip(nowPortraitItem, object : DownLoadAndUnZipUtil.UnZipListener {
                    override fun startUnzip() {}
                    override fun onDownLoadStart() {
                        binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                    }

                    override fun downLoadProgress(nowByte: Int, totalByte: Int) {
                        // The download fills only the first 80 percent of the bar. For example, 50
                        // of 200 bytes gives 25, which shows as 20.
                        var nowProgress = nowByte * 100f / totalByte
                        binding.chatMain.progressBar.progress = (nowProgress * 0.8f).roundToInt()
                        binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(nowProgress * 0.8f)
                    }

                    override fun onDownLoadError() {
                        ToastUtil.show("人像资源下载失败，请稍后重试")
                    }

                    override fun onDownLoadComplete() {}
                    override fun onUnzipSuccess(localPath: String) {
                        nowPortraitItem.localPath = localPath
                        SpAIPortrait.setSysAiBean(nowPortraitItem)
                        isShowPortrait.postValue(true)
                    }

                    override fun onUnzipFail() {
                        ToastUtil.show("人像资源解压失败，请稍后重试")
                    }

                    override fun needDownLoad() { //需要下载
                        // ivAiCreate stays hidden while the video view reports that it is loading,
                        // and is shown otherwise.
                        if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                            binding.chatMain.ivAiCreate.visibility = View.GONE
                        } else {
                            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                        }
                    }
                })
            }
        })
    }

    private fun initNowPortrait() {
        // ivAiCreate is shown exactly when the closed-state name label is gone.
        if (binding.chatMain.tvPersonalAssistantNameClose.visibility == View.GONE) {
            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
        } else {
            binding.chatMain.ivAiCreate.visibility = View.GONE
        }

        //设置形象音色
        SpVoice.setVoice(AISoundUtil.getSoundItem(nowPortraitItem.voice))

        //重新初始化下语音设置
        // SpeechUtil is re-created so the voice just stored in SpVoice takes effect.
        SpeechUtil(this).setVoice(false)

        //设置当前动画状态
        if (!SpVoice.getSayHi()) {
            // With the greeting setting off, the silent waiting loop plays. With it on, the
            // one-time greeting plays and then falls back to waiting.
            setPortraitStatus(0)
        } else { //仅入场说hi时播放，其他时候播放等待动画
            setPortraitStatus(2)
        }
        openPortraits(isOpen = false, isAnimation = true)
    }

    /**
     * Status 0 loops the "wait" clip muted, 1 loops "answer" muted, and 2 plays "hi" once with
     * sound. Any other value does nothing. Each case hides llLoad once the clip is prepared.
     */
    fun setPortraitStatus(status: Int) {
        when (status) {
            0 -> binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(true)
                .setVolume(false).setListener(object : MyVideoView.VideoListener {
                    override fun onPrepared(mPlayer: VideoView?) {
                        binding.chatMain.llLoad.visibility = View.GONE
                    }

                    override fun onError() {}
                    override fun onComplete() {}
                })
                .setVideoUri(nowPortraitItem.localPath, "wait", status)

            1 -> binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(true)
                .setVolume(false).setListener(object : MyVideoView.VideoListener {
                    override fun onPrepared(mPlayer: VideoView?) {
                        binding.chatMain.llLoad.visibility = View.GONE
                    }

                    override fun onError() {}
                    override fun onComplete() {}
                })
                .setVideoUri(nowPortraitItem.localPath, "answer", status)

            2 -> binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(false)
                .setVolume(true).setListener(object : MyVideoView.VideoListener {
                    override fun onPrepared(mPlayer: VideoView?) {
                        binding.chatMain.llLoad.visibility = View.GONE
                    }

                    override fun onError() {}
                    override fun onComplete() {
                        // When the greeting ends, it switches to the waiting loop, so status 2
                        // always ends in status 0.
                        setPortraitStatus(0)
                    }
                }).setVideoUri(nowPortraitItem.localPath, "hi", status)
        }
    }

    /**
     * 关闭上轮聊天语音
     */
    private fun stopSpeech() {
        // A new SpeechUtil stops playback. Its callback clears isSpeaking on every message and
        // redraws the whole list.
        SpeechUtil(this).stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                for (i in 0 until adapter.data.size) {
                    adapter.data[i].first.isSpeaking = false
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        /**
         * Intent extra keys shared by the start overloads and initIntentData.
         */
        private const val ASSISTANT_ID = "ASSISTANT_ID"
        private const val ASSISTANT_TITLE = "ASSISTANT_TITLE"
        private const val ASSISTANT_QUESTION = "ASSISTANT_QUESTION"
        private const val ASSISTANT_ANSWER = "ASSISTANT_ANSWER"
        private const val ASSISTANT_PORTRAIT_IMG_URL = "ASSISTANT_PORTRAIT_IMG_URL"
        private const val ASSISTANT_PORTRAIT_VIDEO_URL = "ASSISTANT_PORTRAIT_VIDEO_URL"
        private const val ASSISTANT_PORTRAIT_VOICE = "ASSISTANT_PORTRAIT_VOICE"
        /**
         * Full launcher: passes the sample answer and the portrait image, video and voice read for
         * ids below 5000.
         */
        @JvmStatic
        fun start(
            context: Activity,
            id: Int,
            title: String,
            question: String,
            answer: String,
            imgUrl: String,
            videoUrl: String?,
            voice: Int
        ) {
            context.startActivity(
                Intent(context, AssistantChatActivity::class.java)
                    .putExtra(ASSISTANT_ID, id)
                    .putExtra(ASSISTANT_TITLE, title)
                    .putExtra(ASSISTANT_QUESTION, question)
                    .putExtra(ASSISTANT_ANSWER, answer)
                    .putExtra(ASSISTANT_PORTRAIT_IMG_URL, imgUrl)
                    .putExtra(ASSISTANT_PORTRAIT_VIDEO_URL, videoUrl)
                    .putExtra(ASSISTANT_PORTRAIT_VOICE, voice)
            )
        }

        /**
         * Short launcher without the answer or portrait extras. With an id below 5000, those
         * values arrive as null, and the voice arrives as 0.
         */
        @JvmStatic
        fun start(context: Activity, id: Int, title: String, question: String) {
            context.startActivity(
                Intent(context, AssistantChatActivity::class.java)
                    .putExtra(ASSISTANT_ID, id)
                    .putExtra(ASSISTANT_TITLE, title)
                    .putExtra(ASSISTANT_QUESTION, question)
            )
        }
    }
}
