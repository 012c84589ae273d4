/*
 * Runs a chat screen for one drawing assistant. It loads that assistant's saved messages, polls
 * for a pending drawing and shows the assistant's portrait video. The assistant item passed in the
 * intent is copied into nowPortraitItem, and the list, portrait and request id all read from it.
 * When a loaded message is still thinking, the timer, the draw-info request and its observer form
 * a loop: each countdown end sends one request, and statuses 1 and 2 restart the countdown until
 * status 0 or 3 ends it. The portrait is downloaded and unzipped if needed, then isShowPortrait
 * triggers its greeting or waiting video.
 */
package com.sw.chatgpt.core.paint.chat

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
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.main.chat.bean.PortraitChatBean
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.core.paint.chat.helper.PaintChatListenerHelper
import com.sw.chatgpt.core.paint.chat.helper.PaintChatPortraitAnimationHelper
import com.sw.chatgpt.core.paint.chat.helper.PaintChatViewModelHelper
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityAssistantPaintChatBinding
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
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 画家助手页面
 */
class PaintChatActivity : BaseMvvmActivity<ActivityAssistantPaintChatBinding, PaintChatViewModel>() {

    companion object {
        //启动页面
        @JvmStatic
        fun start(context: Activity, bean: DrawAssistantBean.Item) {
            // The extra key here must stay equal to PAINT_ASSISTANT_BEAN, because initIntentData
            // reads the item back with that field.
            context.startActivity(
                Intent(context, PaintChatActivity::class.java)
                    .putExtra("PAINT_ASSISTANT_BEAN", bean)
            )
        }
    }


    /**
     * Intent extra key; it has to match the literal used in start().
     */
    private val PAINT_ASSISTANT_BEAN = "PAINT_ASSISTANT_BEAN"
    /**
     * Created in initData; initListener and initResponseListener pass it on, so they must run
     * after initData or the lateinit access throws.
     */
    lateinit var adapter: PaintChatAdapter

    //当前的助手信息
    var bean: DrawAssistantBean.Item? = null

    //轮询回答的倒计时
    var timer: CountDownTimerSupport? = null

    var layoutManager: LinearLayoutManager? = null
    /**
     * Set when a thinking message starts the poll and cleared on status 0 or 3, so repeated list
     * deliveries do not restart a countdown that is already running.
     */
    var isAnswerLoading = false //是否正在回答
    /**
     * Only results carrying this request code and RESULT_OK are sent to OCR in onActivityResult.
     */
    val REQUEST_CODE_GENERAL_BASIC = 106
    /**
     * Filled field by field in initIntentData; every portrait, download and voice step reads this
     * one shared instance.
     */
    val nowPortraitItem: PortraitItemBean = PortraitItemBean()
    /**
     * Receives true from the download callbacks through postValue, so the portrait is shown on the
     * main thread via its observer.
     */
    val isShowPortrait: MutableLiveData<Boolean> = MutableLiveData()

    //请求的正在画的聊天对象
    var paintChatAIInfoBean: PaintChatAIInfoBean? = null

    //键盘，面板 管理类
    private var mHelper: PanelSwitchHelper? = null

    //ui show辅助类
    private var viewModelHelper: PaintChatViewModelHelper? = null

    override fun getLayout(): Int {
        return R.layout.activity_assistant_paint_chat
    }

    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Runs on each resume, so the free and daily counters and the greeting-sound icon are re-read
     * from storage after leaving and returning.
     */
    override fun initResume() {
        //免费次数和付费次数获取
        ChatFreeTimeHelper().apply {
            setPaintFreeTimeCount(binding.chatMain.tvFreeCount)
        }
        ChatFreeTimeHelper().apply {
            setPaintDailyTimeCount(binding.chatMain.tvDailyCount)
        }

        //初始化开屏第一次打招呼
        val sayHi = SpVoice.getSayHi()
        // The sound icon's selected state mirrors the stored greeting flag: selected when it is
        // true.
        if (sayHi) {
            binding.chatMain.ivSoundOpen.isSelected = true
        } else {
            binding.chatMain.ivSoundOpen.isSelected = false
        }
    }

    override fun onStart() {
        super.onStart()
        //动态设置面板等
        if (mHelper == null) {
            // Built only once and kept across restarts; later onStart calls only rebind the
            // existing helper to the list.
            mHelper =
                PanelSwitchHelper.Builder(this)
                    .addKeyboardStateListener(object : OnKeyboardStateListener {
                        override fun onKeyboardChange(visible: Boolean, height: Int) {
                            // Both keyboard showing and hiding scroll the list to the bottom, so
                            // the newest message stays in view as the visible height changes.
                            if (visible) {
                                viewModelHelper?.scrollBottom()
                            } else {
                                viewModelHelper?.scrollBottom()
                            }
                        }
                    })
                    .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                        override fun onFocusChange(view: View?, hasFocus: Boolean) {
                            if (hasFocus) {
                                viewModelHelper?.scrollBottom()
                            }
                        }
                    })

                    //输出日志
                    .logTrack(true)
                    .build()

        }

        // Rebound on every start, including the first, after the helper exists.
        binding.chatMain.rvChatList.setPanelSwitchHelper(mHelper)
    }

    override fun initIntentData() {
        //初始化当前的人像
        bean = intent.getSerializableExtra(PAINT_ASSISTANT_BEAN) as DrawAssistantBean.Item
        // Each assistant field is copied into nowPortraitItem, so later code works from that
        // object rather than from bean.
        if (bean != null) {
            nowPortraitItem.id = bean?.id!!
            nowPortraitItem.imgUrl = bean!!.imgUrl
            nowPortraitItem.videoUrl = bean!!.videoUrl
            nowPortraitItem.voice = bean?.voice!!
            nowPortraitItem.memory = bean!!.memory
            nowPortraitItem.address = bean!!.address
            nowPortraitItem.sys = bean?.sys!!
            nowPortraitItem.relation = bean!!.relation
            nowPortraitItem.status = bean?.status!!
        } else {
            // Without an assistant item the screen shows a toast and closes.
            ToastUtil.show("资源获取失败，请稍后重试")
            finish()
        }
    }

    override fun initData() {
        layoutManager = LinearLayoutManager(this)
        // stackFromEnd anchors the items at the bottom, so a short chat sits near the input like a
        // message thread.
        layoutManager!!.stackFromEnd = true
        binding.chatMain.rvChatList.layoutManager = layoutManager
        this.adapter = PaintChatAdapter(this)
        binding.chatMain.rvChatList.adapter = this.adapter

        // A 5000 ms countdown ticking every 1000 ms; only its finish callback does work, so each
        // start() yields one status request about five seconds later.
        timer = CountDownTimerSupport(5000, 1000)

        //检测本地是否有人像资源
        if (!TextUtils.isEmpty(nowPortraitItem.videoUrl) && nowPortraitItem.videoUrl?.let {
                WordUtil.isHttpUrl(
                    it
                )
            } == true) {
            //使用本地已保存的人像路径
            if (!TextUtils.isEmpty(SpAIPortrait.getSysAiBean(nowPortraitItem).localPath)){
                // A path saved from an earlier download is put on nowPortraitItem before the check
                // runs, so the check sees the earlier copy.
                nowPortraitItem.localPath =
                    SpAIPortrait.getSysAiBean(nowPortraitItem).localPath
            }
            checkDownloadMp4()
        } else {
            binding.chatMain.clPersonalAssistantOpen.visibility = View.GONE
            binding.chatMain.ivOpenPersonalAssistant.visibility = View.GONE
        }
        // Loads the stored messages for this assistant id; the result arrives in
        // allChatAIInfoNoThinkingResult.
        viewModel.getAllChatAIInfoNoThinkingByType(this, bean?.id!!)
    }

    override fun initView() {
        //刘海屏，状态栏处理
        StatusBarHelper.initFragmentStatusBar(this, binding.chatMain.rlPadding)
        //默认把人像放大
        openPortraits(true, false)
        //设置人像名字
        if (!TextUtils.isEmpty(nowPortraitItem.relation)) {
            // The same name goes on both the open and closed labels so either portrait state shows
            // it.
            binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
            binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()
        }

    }

    override fun initListener() {
        //消息点击相关事件的初始化监听
        PaintChatListenerHelper(
            this,
            adapter,
            bean?.id!!,
            nowPortraitItem
        )

        //关闭页面
        binding.chatMain.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })

        //输入过滤和字数显示
        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Every match of the configured pattern is removed; setText runs this watcher again on
            // the stripped text, repeating until nothing matches, and the cursor is put at the end
            // of the cleaned text.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                //过滤字符串
                val p =
                    Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val m = p.matcher(charSequence.toString())
                if (m.find()) {
                    binding.chatMain.etChatInfo.setText(m.replaceAll(""))
                    binding.chatMain.etChatInfo.setSelection(m.replaceAll("").length)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // The send button is visible only while there is input; the counter shows length
                // over 100, e.g. 7 characters gives "7/100".
                if (editable?.length!! > 0) {
                    binding.chatMain.ivChatSend.visibility = View.VISIBLE
                } else {
                    binding.chatMain.ivChatSend.visibility = View.GONE
                }
                binding.chatMain.tvCount.text = "${editable?.length}/100"
            }

        })


        //人像闭着的时候，点击大点的，小点的显示出来。大点的隐藏
        binding.chatMain.ivClosePersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(false, true)
            }
        })
        //人像缩小的时候，点击放大
        binding.chatMain.ivOpenPersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(true, true)
            }
        })

        //是否开启第一次进入打招呼的声音
        binding.chatMain.ivSoundOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both getSayHi calls read the old value because setSayHi runs after them, so the
                // icon and the stored flag flip together; swapping the lines would make the icon
                // show the new value negated.
                binding.chatMain.ivSoundOpen.isSelected = !SpVoice.getSayHi()
                SpVoice.setSayHi(!SpVoice.getSayHi())
            }

        })

        //头部布局的点击事件
        binding.chatMain.clChatMainTop.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

            }
        })

        if (timer != null){
            // Only onFinish acts: it asks for the drawing state of the message held in
            // paintChatAIInfoBean, which the list observer sets before starting the timer.
            timer!!.setOnCountDownTimerListener(object :OnCountDownTimerListener{
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    //倒计时结束则重新开始请求
                    viewModel.getTencentAiDrawInfo(paintChatAIInfoBean?.chatId!!)
                }

                override fun onCancel() {

                }

            })
        }
    }


    override fun initResponseListener() {
        super.initResponseListener()
        //初始化管理ui 事件的辅助类
        viewModelHelper = PaintChatViewModelHelper(
            this,
            adapter,
            bean?.id!!,
            nowPortraitItem
        )

        //获取所有聊天消息结果
        viewModel.allChatAIInfoNoThinkingResult.observe(this) {
            // When more than one message is thinking, the last one in the list ends up in
            // paintChatAIInfoBean and is the one polled.
            if (it != null && it.size > 0) {
                for (i in 0 until it.size) {
                    if (it[i].isThinking) {
                        paintChatAIInfoBean = it[i]
                        //上一次已经回答结束;设置为正在回答
                        if (!isAnswerLoading) {
                            // The countdown starts only if no answer is loading yet, so a repeated
                            // delivery of the list cannot restart a running poll.
                            timer?.start()
                            isAnswerLoading = true
                        }
                    } else {
                        //回答结束，判断内容是否为空，如果是空则添加提示内容
                        if (TextUtils.isEmpty(it[i].content)) {
                            // A finished message with no content gets a fixed notice, and the
                            // change is saved so it stays after reload.
                            it[i].content = "您当前网络不稳定，请稍后重试..."
                            //需要更新消息内容
                            viewModel.updateAiInfo(
                                this@PaintChatActivity,
                                it[i]
                            )
                        }
                    }
                }
                // The list is replaced in full and scrolled to the newest message after each load.
                adapter.setNewInstance(it)
                viewModelHelper?.scrollBottom()
            } else {
                //聊天内容为空的时候ui设置为空
                adapter.setNewInstance(it)
                //第一次进入聊天页面！
                if (!TextUtils.isEmpty(nowPortraitItem.memory)) {
                    val chatBean =
                        Gson().fromJson(
                            nowPortraitItem.memory!!,
                            PortraitChatBean::class.java
                        )
                    viewModel.addAutoUserChatInfo(
                        this,
                        PaintChatAIInfoBean(
                            false,
                            bean?.id!!,
                            false,
                            chatBean.q!!,
                            "", false,
                            chatBean.q!!
                        )
                    )
                    viewModel.addAiAutoChatInfo(
                        this,
                        PaintChatAIInfoBean(
                            false,
                            bean?.id!!,
                            true,
                            "",
                            chatBean.a!!, true,
                            chatBean.q!!
                        )
                    )
                }
                viewModelHelper?.scrollBottom()
            }
        }

        //获取新的聊天回答内容
        viewModel.getTencentAiDrawInfoResult.observe(this) {
            if (it != null) {
                // Status decides the poll: 1 or 2 restart the countdown for another request, while
                // 0 and 3 end it and clear isAnswerLoading.
                when (it.data?.status!!) {
                    0 -> { //错误，处理错误内容，刷新当前ai 回答
                        // Only the first message whose chatId matches the polled one is updated,
                        // then the loop stops; it is marked as no longer thinking, saved and
                        // redrawn.
                        for (i in 0 until adapter.data.size) {
                            if (adapter.data[i].chatId == paintChatAIInfoBean?.chatId) {
                                adapter.data[i].status = 3
                                adapter.data[i].content = "画家过于投入，画笔断了"
                                adapter.data[i].isThinking = false
                                viewModel.updateAiInfo(
                                    this@PaintChatActivity,
                                    adapter.data[i]
                                )
                                adapter.notifyDataSetChanged()
                                break
                            }
                        }
                        viewModelHelper?.scrollBottom()
                        isAnswerLoading = false
                    }
                    1 -> { //对话中，继续刷新接口
                        timer?.start()
                    }
                    2 -> { //对话中，继续刷新接口
                        timer?.start()
                    }
                    3 -> { //回答结束
                        for (i in 0 until adapter.data.size) {
                            if (adapter.data[i].chatId == paintChatAIInfoBean?.chatId) {
                                // The finished image address is copied onto the message before it
                                // is saved, so reloads show the drawing.
                                adapter.data[i].imgUrl = it.data!!.imgUrl!!
                                adapter.data[i].isThinking = false
                                viewModel.updateAiInfo(
                                    this@PaintChatActivity,
                                    adapter.data[i]
                                )
                                adapter.notifyDataSetChanged()
                                break
                            }
                        }
                        viewModelHelper?.scrollBottom()
                        isAnswerLoading = false
                    }
                }
            }
        }

        //设置人像显示，即准备wait，和answer static 状态
        isShowPortrait.observe(this) {
            // Only true shows the portrait; it is posted after the video files are ready on disk.
            if (it!!) {
                initNowPortrait()
            }
        }
    }

    /**
     * 如果从扫描界面返回，则获取扫描的内容
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 页面传回来的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),
                FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath,
                object :
                    OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val scanBean: ScanBean? =
                            Gson().fromJson(result, ScanBean::class.java)
                        // No result (null on an OCR error) or no words_result counts as a failed
                        // recognition.
                        if ((scanBean?.words_result?.size ?: 0) > 0) {
                            var showString = ""
                            // Each recognised line is followed by a newline, e.g. words "a" and
                            // "b" give "a\nb\n", and the result replaces the input text.
                            for (item in scanBean!!.words_result!!) {
                                showString = "$showString${item.words}\n"
                            }
                            binding.chatMain.etChatInfo.setText(showString)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                })
        }
    }

    /**
     * 底部数字人像的放大或缩小
     */
    private fun openPortraits(isOpen: Boolean, isAnimation: Boolean) {
        // A new animation helper is built on each call; isOpen picks enlarge or shrink, and
        // isAnimation picks animated or immediate.
        val portraitAnimationHelper = PaintChatPortraitAnimationHelper(this, binding.chatMain)
        portraitAnimationHelper.portraitBigOrSmall(isOpen, isAnimation)
    }

    /**
     * 下载并解压人像信息
     */
    private fun checkDownloadMp4() {
        // Either outcome ends the same way: the local path is stored on nowPortraitItem, saved,
        // and isShowPortrait is posted true.
        DownLoadAndUnZipUtil.check(nowPortraitItem, object : DownLoadAndUnZipUtil.FileCheckListener {
            override fun notNeedDownLoad(filePath: String) {
                nowPortraitItem.localPath = filePath
                SpAIPortrait.setSysAiBean(nowPortraitItem)
                isShowPortrait.postValue(true)
            }

            override fun needDownLoad() {
                DownLoadAndUnZipUtil.downloadAndZip(nowPortraitItem, object :
                    DownLoadAndUnZipUtil.UnZipListener {
                    override fun onDownLoadStart() {
                        binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                    }

                    override fun downLoadProgress(nowByte: Int, totalByte: Int) {
                        // Download fills only 80 percent of the bar: 50 of 200 bytes gives 25 ×
                        // 0.8 = 20, and a full download gives 80.
                        binding.chatMain.progressBar.progress =
                            (nowByte.toFloat() * 100f / totalByte * 0.8F).roundToInt()
                        binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(
                            nowByte.toFloat() * 100f / totalByte * 0.8F
                        )
                    }

                    // Errors only show a toast; isShowPortrait is not posted, so the portrait
                    // video is not started.
                    override fun onDownLoadError() {
                        ToastUtil.show("人像资源下载失败，请稍后重试")
                    }

                    override fun onDownLoadComplete() {

                    }

                    override fun startUnzip() {

                    }

                    // Same ending as notNeedDownLoad, so a fresh download is reused next time
                    // through the saved path.
                    override fun onUnzipSuccess(filePath: String) {

                        nowPortraitItem.localPath = filePath
                        SpAIPortrait.setSysAiBean(nowPortraitItem)
                        isShowPortrait.postValue(true)
                    }

                    override fun onUnzipFail() {
                        ToastUtil.show("人像资源解压失败，请稍后重试")
                    }

                    override fun needDownLoad() {
                        // The create button is hidden while the portrait view is loading and shown
                        // otherwise.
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

    /**
     * 展示人像到界面
     */
    private fun initNowPortrait() {
        //开启聊天页面
        if (binding.chatMain.tvPersonalAssistantNameClose.visibility == View.GONE) {
            // The create button is shown when the closed-state name label is gone and hidden when
            // that label is visible.
            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
        } else {
            binding.chatMain.ivAiCreate.visibility = View.GONE
        }
        // The assistant's voice is looked up and stored before any video plays.
        val item = AISoundUtil.getSoundItem(nowPortraitItem.voice!!)
        SpVoice.setVoice(item)
        SpeechUtil(this).setVoice(false)
        // With greeting sound on, the hi clip plays first and then switches to waiting; with it
        // off, the waiting clip plays at once.
        if (!SpVoice.getSayHi()) {
            setPortraitStatus(0)
        } else {
            setPortraitStatus(2)
        }
        //人像弄到最小化
        openPortraits(false, true)
    }

    private fun setPortraitStatus(type: Int) {
        // Each state plays a named clip from localPath and hides the loading view once that clip
        // is prepared. Waiting (0) and answering (1) loop with sound off. Hi (2) plays once with
        // sound and moves to waiting when it ends.
        when (type) {
            //0等待 1回答 2说hi
            0 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(videoView: VideoView?) {
                            binding.chatMain.llLoad.visibility = View.GONE
                        }

                        override fun onComplete() {

                        }

                        override fun onError() {

                        }
                    })
                    .setVideoUri(
                        nowPortraitItem.localPath,
                        "wait",
                        0
                    )
            }
            1 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(videoView: VideoView?) {
                            binding.chatMain.llLoad.visibility = View.GONE
                        }

                        override fun onComplete() {

                        }

                        override fun onError() {

                        }
                    })
                    .setVideoUri(
                        nowPortraitItem.localPath,
                        "answer",
                        1
                    )
            }
            2 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen
                    .setLoop(false)
                    .setVolume(true)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onPrepared(videoView: VideoView?) {

                            binding.chatMain.llLoad.visibility = View.GONE
                        }

                        override fun onComplete() {
                            // After the greeting ends the portrait falls back to the silent
                            // waiting loop.
                            setPortraitStatus(0)
                        }

                        override fun onError() {

                        }
                    })
                    .setVideoUri(
                        nowPortraitItem.localPath,
                        "hi",
                        2
                    )
            }
        }
    }

    /**
     * 聊天记录刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        // Reloads this assistant's messages when another part of the app signals that the chat has
        // changed.
        viewModel.getAllChatAIInfoByType(this, bean?.id!!)
    }

    /**
     * 特殊事件，跳转切换事件，通知主页切换成某一个页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        // Any page-switch event closes this screen, whatever page it names.
        finish()
    }

    /**
     * 限制次数事件更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        //免费次数和付费次数获取
        ChatFreeTimeHelper().apply {
            // Same counter refresh as initResume, run when the usage limits change.
            setPaintFreeTimeCount(binding.chatMain.tvFreeCount)
        }
        ChatFreeTimeHelper().apply {
            setPaintDailyTimeCount(binding.chatMain.tvDailyCount)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //当前页面销毁，设置回答停止，
        isAnswerLoading = false
        // A drawing still pending stops being polled.
        timer?.reset()
    }
}
