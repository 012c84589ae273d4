/*
 * Hosts the main chat screen, where the user talks with an AI and a looping portrait video answers
 * beside the list. Data for the list flows through a chain of observers. queryPortrait fills
 * portraitArrayList, then getAllChatAIInfoNoPortrait runs, then getAllChatAIInfoNoThinkingByType
 * runs, and its result is cleaned row by row before it reaches the adapter. Switching portraits
 * and refresh events skip the first two steps by passing an empty list. Every helper shares the
 * single nowPortraitItem instance, which is updated field by field and never replaced. Video state
 * is driven by setPortraitStatus, local files by checkDownloadMp4 and the isShowPortrait LiveData,
 * and EventBus events set loading, refresh and greeting state.
 */
package com.sw.chatgpt.core.main.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.VideoView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.google.gson.Gson
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.ScanBean
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.course.CourseActivity
import com.sw.chatgpt.core.feedback.ContentFeedbackListActivity
import com.sw.chatgpt.core.feedback.bean.AnswerFeedBackListBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.chat.bean.PortraitChatBean
import com.sw.chatgpt.core.main.chat.bean.UnPayBean
import com.sw.chatgpt.core.main.chat.helper.AIPortraitPopupWindowHelper
import com.sw.chatgpt.core.main.chat.helper.ChatHeadHelper
import com.sw.chatgpt.core.main.chat.helper.ChatListenerHelper
import com.sw.chatgpt.core.main.chat.helper.ChatViewModelHelper
import com.sw.chatgpt.core.main.chat.helper.PortraitAnimationHelper
import com.sw.chatgpt.core.pay.PayActivity
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.portrait.PrepareCreatePortraitActivity
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.PortraitChangeEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.RefreshPortraitChatEvent
import com.sw.chatgpt.event.SayHiEvent
import com.sw.chatgpt.helper.ChatFreeTimeHelper
import com.sw.chatgpt.helper.OCRHelper
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DownLoadAndUnZipUtil
import com.sw.chatgpt.util.DpAndPx
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SpeechUtil
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.view.flow.FloatingCourseView
import com.sw.chatgpt.view.flow.FloatingFeedBackView
import com.sw.chatgpt.view.flow.FloatingUnPayView
import com.sw.chatgpt.view.video.MyVideoView
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseMvvmFragment<FragmentChatBinding, ChatViewModel>() {

    /* 当前页码 */
    var page = 0
    /**
     * Every full reload passes page and pageSize unchanged, so it always asks for the first page
     * of pageSize rows; only up-fetch passes a different third argument.
     */
    var pageSize = 10
    var answerFeedBackListBean: AnswerFeedBackListBean? = null

    //是否已打招呼
    private var sayHi = false
    /**
     * Counts only the first onResume. It goes from 0 to 1 there and is never reset, so the
     * greeting path in onResume runs once per fragment instance.
     */
    var firstInto = 0

    /**
     * Only initPortraitSvgaView writes this; the create buttons reset the animation to 0 only when
     * it is 2.
     */
    private var svgaStatus = 0                  //0显示去创建，1，显示创建中，2显示创建结束

    /**
     * Holds the last non-null unpaid-order result. It is never cleared, so the floating order view
     * keeps opening the last order it received.
     */
    private var payBean: UnPayBean? = null

    var layoutManager: LinearLayoutManager? = null
    /**
     * Set in initData. initListener and initResponseListener both read it, so they must run after
     * initData or the lateinit access throws.
     */
    lateinit var adapter: ChatAdapter

    /**
     * Created in initResponseListener; every call goes through ?. so scroll or satisfaction
     * requests made before then do nothing.
     */
    private var viewModelHelper: ChatViewModelHelper? = null

    /**
     * Written only by onAnswerLoadingEvent for events of type 1. While true, showAiPortraitPopup
     * refuses to switch portraits.
     */
    var isStreamLoading = false

    override fun getLayout(): Int = R.layout.fragment_chat

    override fun initIntentData() {}

    override fun initResume() {
        // The button text depends only on whether the stored user status equals 1; every other
        // value shows the member-centre label.
        if (SpUser.getStatus() == 1) {
            binding.tvChatSubscribe.text = "订阅"
        } else {
            binding.tvChatSubscribe.text = "会员中心"
        }

        // An empty avatar URL falls back to the configured default head image.
        if (TextUtils.isEmpty(SpUser.getUserInfo().imgUrl)) {
            ImageUtils.loadRound(
                binding.ivUserIcon,
                ConfigManager.getInstance().DEFAULT_HEAD
            )
        } else {
            ImageUtils.loadRound(
                binding.ivUserIcon,
                SpUser.getUserInfo().imgUrl
            )
        }

        // Refreshes the free-chat count label on every resume; the count shown comes from the
        // helper, not from this fragment.
        ChatFreeTimeHelper().apply {
            setFreeTimeCount(binding.chatMain.tvFreeCount)
        }

        // The sound button's selected state mirrors the stored greeting-voice flag, so changes
        // made elsewhere show up on resume.
        binding.chatMain.ivSoundOpen.isSelected = SpVoice.getSayHi()

        // Both requests answer through observers in initResponseListener. A null unpaid order
        // leaves the floating view as it was.
        viewModel.getUnPayOrder()
        viewModel.getLastFeedBackReply()

        // portraitChange is set by PortraitChangeEvent. It triggers one full portrait re-query and
        // is then cleared, so later resumes only restart the idle video.
        if (portraitChange) {
            portraitChange = false
            viewModel.queryPortrait()
        } else if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
            //如果当前有人像视频，则继续播放
            setPortraitStatus(0)
        }
    }


    override fun initData() {
        // Starts the observer chain; queryPortraitResult fills the portrait list and loads the
        // first real portrait's chat.
        viewModel.queryPortrait()

        //初始化聊天列表layoutManager等
        layoutManager = LinearLayoutManager(requireActivity())
        // With stackFromEnd the list fills from the bottom, so a short chat sits next to the input
        // box like a messenger.
        layoutManager?.stackFromEnd = true
        binding.chatMain.rvChatList.layoutManager = layoutManager
        // The second constructor argument is false here; its effect lives in ChatAdapter.
        adapter = ChatAdapter(requireContext(), false)
        binding.chatMain.rvChatList.adapter = adapter
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.vTopPadding)
        // When the flag is off, the subscribe button is hidden for the fragment's lifetime;
        // initResume still sets its text.
        if (!AdConfig.OPEN_WECHAT_AND_AD) {
            binding.tvChatSubscribe.visibility = View.GONE
        }
        // Opens the portrait panel at full size with no animation on first layout, and the create
        // animation starts at its first state.
        openPortraits(true, false)
        initPortraitSvgaView(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The null check builds the panel helper once per fragment instance, even if
        // onActivityCreated runs again.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(this)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        // With the keyboard up the bottom spacer drops to 0 dp so the input sits
                        // on the keyboard; with it down the spacer returns to 56 dp, the same
                        // height the one-shot layout listener sets.
                        if (visible) {
                            binding.chatMain.viewPadding.layoutParams.height = DpAndPx.dip2px(0f)
                            binding.chatMain.viewPadding.requestLayout()
                        } else {
                            binding.chatMain.viewPadding.layoutParams.height = DpAndPx.dip2px(56f)
                            binding.chatMain.viewPadding.requestLayout()
                        }
                    }
                })
                .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                    override fun onFocusChange(view: View, hasFocus: Boolean) {
                        if (hasFocus) {
                            // Focusing the input scrolls the chat to the bottom, so the latest
                            // answer stays visible above the keyboard.
                            viewModelHelper?.scrollBottom()
                        }
                    }
                })
                .logTrack(true)       //output log
                .build()
        }
        // The list needs the helper so panel and keyboard switching can react to it.
        binding.chatMain.rvChatList.setPanelSwitchHelper(mHelper)
    }

    override fun initListener() {
        // The helper is built for its side effects; the same adapter and nowPortraitItem instance
        // are handed over, so it sees later portrait switches.
        ChatListenerHelper(this, adapter, nowPortraitItem)

        //订单点击监听
        binding.fvUnPay.setMagnetViewListener(object : FloatingUnPayView.MagnetViewListener {
            override fun onClick(magnetView: FloatingUnPayView) {
                // With no order cached yet, a click only re-queries; the result observer fills
                // payBean for the next click.
                if (payBean != null) {
                    PayActivity.start(requireActivity(), payBean!!)
                } else {
                    viewModel.getUnPayOrder()
                }
            }

            override fun onRemove(magnetView: FloatingUnPayView) {}
        })
        //反馈点击
        binding.fvReply.setMagnetViewListener(object : FloatingFeedBackView.MagnetViewListener {
            override fun onClick(magnetView: FloatingFeedBackView) {
                startActivity(ContentFeedbackListActivity::class.java)
            }

            override fun onRemove(magnetView: FloatingFeedBackView) {}
        })
        //课程点击
        binding.fvCourse.setMagnetViewListener(object : FloatingCourseView.MagnetViewListener {
            override fun onClick(magnetView: FloatingCourseView) {
                startActivity(CourseActivity::class.java)
            }

            override fun onRemove(magnetView: FloatingCourseView) {}
        })
        binding.chatMain.etChatInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every match of the configured pattern is stripped as the user types. setText
                // fires this watcher again, but the cleaned text has no match, so the recursion
                // stops after one pass. The cursor is moved to the end of the cleaned text.
                val p = Pattern.compile(ConfigManager.getInstance().DEFAULT_REGEX)
                val m = p.matcher(s.toString())
                if (m.find()) {
                    binding.chatMain.etChatInfo.setText(m.replaceAll(""))
                    binding.chatMain.etChatInfo.setSelection(m.replaceAll("").length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The send icon shows only for non-empty text. For example, 12 characters make the
                // counter read "12/1500".
                if (s?.length!! > 0) {
                    binding.chatMain.ivChatSend.visibility = View.VISIBLE
                } else {
                    binding.chatMain.ivChatSend.visibility = View.GONE
                }

                binding.chatMain.tvCount.text = "${s?.length}/1500"
            }
        })

        binding.chatMain.ivClosePersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Collapses the portrait panel with animation; the open button below expands it
                // again.
                openPortraits(false, true)
            }
        })

        binding.chatMain.ivOpenPersonalAssistant.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                openPortraits(true, true)
            }
        })

        binding.chatMain.svgaCreatePortraitOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // userPortraitItem holds only entries whose sys is 0. Any such entry opens the
                // portrait manager, otherwise the creation flow opens.
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
                // A finished-creation animation goes back to the idle "go create" state once the
                // user has acted on it; states 0 and 1 are left as they are.
                if (svgaStatus == 2) {
                    initPortraitSvgaView(0)
                }
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
            }
        })

        binding.chatMain.svgaCreatePortraitClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Same behaviour as the open-state button, for the collapsed panel.
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
                if (svgaStatus == 2) {
                    initPortraitSvgaView(0)
                }
                binding.chatMain.clPortraitConfirm.visibility = View.GONE

            }
        })


        binding.chatMain.mvvPersonalAssistantIconOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // All three triggers open the same portrait picker popup.
                showAiPortraitPopup()
            }
        })
        binding.chatMain.tvPersonalAssistantNameOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                showAiPortraitPopup()
            }
        })
        binding.chatMain.tvPersonalAssistantNameClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                showAiPortraitPopup()
            }
        })
        binding.chatMain.ivSoundOpen.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both lines read the stored flag before it is written, so the button shows the
                // new value and storage flips once.
                binding.chatMain.ivSoundOpen.isSelected = !SpVoice.getSayHi()
                SpVoice.setSayHi(!SpVoice.getSayHi())
            }
        })
        binding.chatMain.tvCheckPortraitLater.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only hides the creation prompt; the success animation stays until another create
                // action resets it.
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
            }
        })
        binding.chatMain.tvCheckPortraitNow.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Unlike the create buttons, this always resets the animation to state 0.
                if (userPortraitItem.size > 0) {
                    startActivity(MyPortraitActivity::class.java)
                } else {
                    startActivity(PrepareCreatePortraitActivity::class.java)
                }
                binding.chatMain.clPortraitConfirm.visibility = View.GONE
                initPortraitSvgaView(0)
            }
        })

        //控制聊天窗口内padding的高度
        binding.chatMain.clChatRoot.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Sets the 56 dp spacer after the first layout pass, then removes itself so
                    // later layouts and keyboard changes are not overridden.
                    binding.chatMain.viewPadding.layoutParams.height = DpAndPx.dip2px(56f)
                    binding.chatMain.viewPadding.requestLayout()
                    binding.chatMain.clChatRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        // Taps on the top area go to ChatMainTopClickListener.
        binding.chatMain.clChatMainTop.setOnClickListener(ChatMainTopClickListener())

        // Up-fetch loads older rows when the user scrolls near the top of the list.
        adapter.upFetchModule.isUpFetchEnable = true
        // With start position 1, the fetch fires once the second row from the top comes into view.
        adapter.upFetchModule.startUpFetchPosition = 1
        adapter.upFetchModule.setOnUpFetchListener(object : OnUpFetchListener {
            override fun onUpFetch() {
                // Marking the fetch as running stops the adapter from firing again until the
                // result observer clears the flag.
                adapter.upFetchModule.isUpFetching = true
                // The number of rows already shown is passed as the third argument. With 10 rows
                // loaded, the request gets 10 and pageSize 10.
                viewModel.getMoreChatAIInfoNoThinking(
                    requireContext(),
                    nowPortraitItem.id,
                    adapter.data.size,
                    pageSize
                )
            }
        })
    }


    override fun initResponseListener() {
        super.initResponseListener()
        // The helper is built here, after the adapter exists, and shares nowPortraitItem with the
        // other helpers.
        viewModelHelper = ChatViewModelHelper(this, adapter, nowPortraitItem)

        //人像返回通知
        viewModel.queryPortraitResult.observe(this) { queryPortraitBean ->
            userPortraitItem.clear()
            // Both lists are rebuilt from scratch on each query; index 0 is always a placeholder,
            // so real portraits start at index 1.
            portraitArrayList.clear()
            portraitArrayList.add(PortraitItemBean().apply {
                //添加占位图
            })
            if (queryPortraitBean != null) {
                // A non-null result with an empty list leaves only the placeholder and changes
                // neither the current portrait nor the chat.
                if (queryPortraitBean.list!!.size > 0) {
                    for (i in queryPortraitBean.list!!.indices) {
                        // Entries with sys 0 are the user's own portraits and also go to
                        // userPortraitItem; every entry goes to portraitArrayList.
                        if (queryPortraitBean.list!![i].sys == 0) {
                            userPortraitItem.add(queryPortraitBean.list!![i])
                        }
                        // When a cached copy already has a local video path, that path is copied
                        // onto the fresh entry and the entry is cached again. Already-downloaded
                        // videos are then found without a new download.
                        if (TextUtils.isEmpty(SpAIPortrait.getSysAiBean(queryPortraitBean.list!![i]).localPath)) {
                            portraitArrayList.add(queryPortraitBean.list!![i])
                        } else {
                            queryPortraitBean.list!![i].localPath =
                                SpAIPortrait.getSysAiBean(queryPortraitBean.list!![i]).localPath
                            SpAIPortrait.setSysAiBean(queryPortraitBean.list!![i])
                            portraitArrayList.add(queryPortraitBean.list!![i])
                        }
                    }
                    // After every query the first real portrait becomes current. For example,
                    // three server entries give a list of four, and index 1 is the first server
                    // entry.
                    nowPortraitItemIndex = 1
                    // Fields are copied one by one because nowPortraitItem is a val shared with
                    // the helpers. Replacing the object would leave them holding the old one.
                    // Later changes to the list entry do not reach it until the next copy.
                    nowPortraitItem.id = portraitArrayList[1].id
                    nowPortraitItem.imgUrl = portraitArrayList[1].imgUrl
                    nowPortraitItem.voice = portraitArrayList[1].voice
                    nowPortraitItem.videoUrl = portraitArrayList[1].videoUrl
                    nowPortraitItem.relation = portraitArrayList[1].relation
                    nowPortraitItem.status = portraitArrayList[1].status
                    nowPortraitItem.isSelect = portraitArrayList[1].isSelect
                    nowPortraitItem.memory = portraitArrayList[1].memory
                    nowPortraitItem.localPath = portraitArrayList[1].localPath
                    nowPortraitItem.fileStatus = portraitArrayList[1].fileStatus
                    nowPortraitItem.address = portraitArrayList[1].address
                    nowPortraitItem.sys = portraitArrayList[1].sys
                    // Starts the chat-loading chain for the new current portrait.
                    viewModel.getAllChatAIInfoNoPortrait(requireContext(), nowPortraitItem.id)
                    // Checks the video file of every portrait, not only the current one. Only the
                    // current index posts to isShowPortrait.
                    for (i in portraitArrayList.indices) {
                        checkDownloadMp4(i)
                    }
                    binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
                    binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()
                    //处理人像创建中显示
                    if (userPortraitItem.size >= 1) {
                        // A pending-creation flag with at least one user portrait counts as
                        // finished: the flag is cleared and the success state shows.
                        if (SpAIPortrait.getIsCreatePortrait()) {
                            SpAIPortrait.setIsCreatePortrait(false)
                            showCreating(true)
                        }
                    }
                    // Reached with the flag still set only when there is no user portrait yet.
                    // Querying the user portrait then starts the 5-second polling through
                    // showCreating.
                    if (SpAIPortrait.getIsCreatePortrait()) {
                        viewModel.queryUserPortrait()
                    }
                }
            }
        }

        //聊天记录返回
        viewModel.allChatAIInfoNoPortraitResult.observe(this) { list ->
            viewModel.getAllChatAIInfoNoThinkingByType(
                requireContext(),
                list,
                nowPortraitItem.id,
                page,
                pageSize
            )
        }
        //数据返回后开始进行过滤
        viewModel.allChatAIInfoNoThinkingResult.observe(this) { list: MutableList<ChatAIInfoBean>? ->
            // A fresh load (another portrait, a refresh) may fetch older rows again.
            adapter.upFetchModule.isUpFetchEnable = true
            if (list != null) {
                if (list.size > 0) {
                    // Reverses in place, so the row that came last from the query is shown at the
                    // top and the first row sits at the bottom next to the input.
                    list.reverse()
                    for (i in list.indices) {
                        list[i].setCheck(false)
                        list[i].setShowCheck(false)
                        // Each row is repaired in memory and written back only when at least one
                        // fix applied, so clean rows cause no database update.
                        var update = false
                        //未完成思考的回答改为中断提示
                        if (list[i].isThinking) {
                            list[i].setThinking(false)
                            list[i].setContent("抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试")
                            update = true
                        }
                        // An AI row with no question takes the content of the row just before it,
                        // which after the reverse is the user's question; a first row has none.
                        if (TextUtils.isEmpty(list[i].question) && list[i].isAi && i > 0) {
                            list[i].setQuestion(list[i - 1].content)
                            update = true
                        }
                        // Empty content is replaced by a network-error message, so the adapter
                        // never shows a blank bubble.
                        if (TextUtils.isEmpty(list[i].content)) {
                            list[i].setContent("您当前网络不稳定，请稍后重试...")
                            update = true
                        }
                        //修复人像id
                        if (list[i].portraitId == 0) {
                            // Rows stored without a portrait id are bound to the portrait
                            // currently shown.
                            list[i].setPortraitId(nowPortraitItem.id)
                            update = true
                        }
                        if (update) {
                            viewModel.updateAiInfo(requireContext(), list[i])
                        }
                    }
                    // The repaired list replaces the adapter data completely, so rows from a
                    // previous portrait disappear.
                    adapter.setNewInstance(list)
                    // Auto question and answer for a non-empty history are added only while
                    // SpAIPortrait.HI is false. The greeting video sets HI to true when it
                    // completes.
                    if (!SpAIPortrait.HI) {
                        // A portrait whose sys is not 0 may carry a memory JSON with fields q and
                        // a. They become a user row with q and an AI row with answer a whose
                        // question is q.
                        if (nowPortraitItem.sys != 0 && nowPortraitItem.memory != null) {//自定义人象勾出自动提问和自动回答
                            if(!TextUtils.isEmpty(nowPortraitItem.memory!!)) {
                                val portraitBean: PortraitChatBean =
                                    Gson().fromJson(nowPortraitItem.memory!!, PortraitChatBean::class.java)
                                //添加自动发送的提问和回答
                                viewModel.addAutoUserChatInfo(
                                    requireContext(),
                                    ChatAIInfoBean(
                                        false,
                                        -1,
                                        1,
                                        nowPortraitItem.id,
                                        false,
                                        portraitBean.q!!,
                                        false,
                                        portraitBean.q!!,
                                        true
                                    )
                                )
                                // Adding the answer after the question keeps the pair in order
                                // through the view model.
                                viewModel.addAiAutoChatInfo(
                                    requireContext(),
                                    ChatAIInfoBean(
                                        false,
                                        -1,
                                        1,
                                        nowPortraitItem.id,
                                        true,
                                        portraitBean.a!!,
                                        true,
                                        portraitBean.q!!,
                                        true
                                    )
                                )
                            }
                        }
                    }
                    // Runs after the data is set, so the helper sees the rows that were just
                    // loaded.
                    viewModelHelper?.initSatisfactionStatus()
                } else {
                    // An empty history is set as well, which clears old rows. Here the auto
                    // question and answer are added without the HI check.
                    adapter.setNewInstance(list)
                    if (nowPortraitItem.sys != 0) {//自定义人象勾出自动提问和自动回答
                        if(!TextUtils.isEmpty(nowPortraitItem.memory)) {
                            val portraitBean: PortraitChatBean =
                                Gson().fromJson(nowPortraitItem.memory!!, PortraitChatBean::class.java)
                            //添加自动发送的提问和回答
                            viewModel.addAutoUserChatInfo(
                                requireContext(),
                                ChatAIInfoBean(
                                    false,
                                    -1,
                                    1,
                                    nowPortraitItem.id,
                                    false,
                                    portraitBean.q!!,
                                    false,
                                    portraitBean.q!!,
                                    true
                                )
                            )
                            viewModel.addAiAutoChatInfo(
                                requireContext(),
                                ChatAIInfoBean(
                                    false,
                                    -1,
                                    1,
                                    nowPortraitItem.id,
                                    true,
                                    portraitBean.a!!,
                                    true,
                                    portraitBean.q!!,
                                    true
                                )
                            )
                        }
                    }
                    viewModelHelper?.initSatisfactionStatus()
                }
            }
            // Scrolls to the bottom after every result, including a null list.
            viewModelHelper?.scrollBottom()
        }

        //查询到生成中的人象
        viewModel.queryUserPortraitResult.observe(this) { queryPortraitBean ->
            if (queryPortraitBean?.list != null) {
                if (queryPortraitBean.list!!.size > 0) {
                    // Position 2 is where this observer keeps the user's portrait. An existing
                    // user entry there is replaced and userPortraitItem is reset to the single new
                    // entry.
                    if (portraitArrayList[2].sys == 0) {
                        portraitArrayList.removeAt(2)
                        userPortraitItem.clear()
                    }
                    // The first result is inserted at index 2 so it appears right after the first
                    // real portrait.
                    portraitArrayList.add(2, queryPortraitBean.list!![0])
                    userPortraitItem.add(queryPortraitBean.list!![0])
                    // A non-empty video URL counts as finished creation. An empty one restarts the
                    // 5-second poll through showCreating(false).
                    showCreating(!TextUtils.isEmpty(queryPortraitBean.list!![0].videoUrl))
                }
            }
        }

        //热点问题接口
        viewModel.getHotWordsResult.observe(this) { hotWordBean ->
            if (hotWordBean != null) {
                // Hot questions build the header only when the list is non-empty; the header gets
                // this fragment and the shared current portrait.
                if (hotWordBean.list?.size!! > 0) {
                    ChatHeadHelper(nowPortraitItem).initHotQuestionHeadView(
                        this,
                        hotWordBean.list!!
                    )
                }
            }
        }

        //聊天次数接口
        viewModel.getLimitCountResult.observe(this) { freeTimeBean ->
            if (freeTimeBean != null) {
                // The result is used only as a signal; the label is refilled by the helper, not
                // from freeTimeBean.
                ChatFreeTimeHelper().apply {
                    setFreeTimeCount(binding.chatMain.tvFreeCount)
                }
            }
        }

        //查询未支付的订单情况
        viewModel.getUnPayOrderResult.observe(this) { unPayBean ->
            if (unPayBean != null) {
                // A null result keeps the previous order and visibility. A non-null one shows the
                // floating view and starts its countdown from outDate.
                payBean = unPayBean
                binding.fvUnPay.visibility = View.VISIBLE
                binding.fvUnPay.setTvCountDown(unPayBean.outDate)
            }
        }

        isShowPortrait.observe(this) { index ->
            if (index > -1) {
                // A posted index means that portrait's video is ready, so the icon's progress is
                // set to full before the portrait is applied.
                binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(100f)
                if (!TextUtils.isEmpty(portraitArrayList[index].localPath)) {
                    initNowPortrait(index)
                } else {
                    initNowPortrait(index)
                }
            }
        }

        viewModel.getMoreChatAIInfoNoThinkingResult.observe(this) { list ->
            if (list != null && list.size > 0) {
                // Older pages get the same per-row repairs as a full load, but they are prepended
                // rather than replacing the data.
                list.reverse()
                for (i in list.indices) {
                    list[i].setCheck(false)
                    list[i].setShowCheck(false)
                    var update = false
                    //未完成思考的回答改为中断提示
                    if (list[i].isThinking) {
                        list[i].setThinking(false)
                        list[i].setContent("抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试")
                        update = true
                    }
                    if (TextUtils.isEmpty(list[i].question) && list[i].isAi && i > 0) {
                        // The oldest row of a page has no row before it here and is left as it is.
                        list[i].setQuestion(list[i - 1].content)
                        update = true
                    }
                    if (TextUtils.isEmpty(list[i].content)) {
                        list[i].setContent("您当前网络不稳定，请稍后重试...")
                        update = true
                    }
                    //修复人像id
                    if (list[i].portraitId == 0) {
                        list[i].setPortraitId(nowPortraitItem.id)
                        update = true
                    }
                    if (update) {
                        viewModel.updateAiInfo(requireContext(), list[i])
                    }
                }
                // Inserting at position 0 puts the older rows above the current ones, keeping the
                // newest rows at the bottom.
                adapter.addData(0, list)
                // Clearing the flag lets the next scroll to the top fetch again.
                adapter.upFetchModule.isUpFetching = false
                viewModelHelper?.initSatisfactionStatus()
            } else {
                // An empty or null page means there is nothing older, so up-fetch is switched off
                // until the next full load turns it on again.
                adapter.upFetchModule.isUpFetching = false
                adapter.upFetchModule.isUpFetchEnable = false
            }
        }
    }

    private fun showAiPortraitPopup() {
        // The popup gets the live list and the shared current portrait, and reports choices back
        // through the listener.
        AIPortraitPopupWindowHelper(requireActivity() as BaseActivity)
            .initPopupWindow(binding.chatMain.mvvPersonalAssistantIconOpen,
                portraitArrayList, nowPortraitItem, object : AIPortraitPopupWindowHelper.PortraitChangeListener {
                    override fun onChange(position: Int) {
                        // Switching is refused while an answer is streaming, so a reply never
                        // lands in another portrait's chat.
                        if (isStreamLoading) {
                            ToastUtil.show("回答进行中，不能切换人像哦")
                            return
                        }
                        // The image URL is what decides whether a different portrait was picked;
                        // picking the current one again only opens the manager for user portraits.
                        if (nowPortraitItem.imgUrl != portraitArrayList[position].imgUrl) {
                            // A collapsed panel is expanded with animation before the new portrait
                            // shows.
                            if (binding.chatMain.ivClosePersonalAssistant.visibility != View.VISIBLE) {
                                openPortraits(true, true)
                            }
                            // Same field-by-field copy as in the query observer, keeping the
                            // shared instance.
                            nowPortraitItemIndex = position
                            nowPortraitItem.id = portraitArrayList[position].id
                            nowPortraitItem.imgUrl = portraitArrayList[position].imgUrl
                            nowPortraitItem.voice = portraitArrayList[position].voice
                            nowPortraitItem.videoUrl = portraitArrayList[position].videoUrl
                            nowPortraitItem.relation = portraitArrayList[position].relation
                            nowPortraitItem.status = portraitArrayList[position].status
                            nowPortraitItem.isSelect = portraitArrayList[position].isSelect
                            nowPortraitItem.memory = portraitArrayList[position].memory
                            nowPortraitItem.localPath = portraitArrayList[position].localPath
                            nowPortraitItem.fileStatus = portraitArrayList[position].fileStatus
                            nowPortraitItem.address = portraitArrayList[position].address
                            nowPortraitItem.sys = portraitArrayList[position].sys
                            // The empty list skips the no-portrait step of the chain and reloads
                            // the chat of the chosen portrait directly.
                            viewModel.getAllChatAIInfoNoThinkingByType(
                                requireContext(),
                                arrayListOf(),
                                nowPortraitItem.id,
                                page,
                                pageSize
                            )
                            binding.chatMain.tvPersonalAssistantNameOpen.text = nowPortraitItem.relation.toString()
                            binding.chatMain.tvPersonalAssistantNameClose.text = nowPortraitItem.relation.toString()
                            // Playback of the new portrait starts only once checkDownloadMp4 posts
                            // its index, since nowPortraitItemIndex now matches.
                            checkDownloadMp4(position)
                            // Any speech from the old portrait is stopped and the adapter's
                            // speaking flags are cleared.
                            stopSpeech()
                        } else {
                            // Entries with sys 0 are user portraits; re-selecting one opens the
                            // portrait manager.
                            if (portraitArrayList[position].sys == 0) {
                                startActivity(MyPortraitActivity::class.java)
                            }
                        }
                    }

                    override fun onCreate() {
                        // Same routing as the create buttons: the manager when the user has a
                        // portrait, otherwise the creation flow.
                        if (userPortraitItem.size > 0) {
                            startActivity(MyPortraitActivity::class.java)
                        } else {
                            startActivity(PrepareCreatePortraitActivity::class.java)
                        }
                    }

                    override fun onError() {
                        ToastUtil.show("人像资源获取失败，请稍后重试")
                    }


                })
    }

    private fun initPortraitSvgaView(status: Int) {
        // Any status other than 0, 1 or 2 gives an empty asset name, which goes to the parser
        // unchanged.
        svgaStatus = status
        val showString =
            when (svgaStatus) {
                0 -> {
                    "portrait_create_static_open.svga"
                }
                1 -> {
                    "portrait_creating_open.svga"
                }
                2 -> {
                    "portrait_create_success_open.svga"
                }
                else -> ""
            }
        // The same asset is decoded twice, once for the open-panel view and once for the collapsed
        // one. Both views show the same state, and parse errors leave the previous animation in
        // place.
        SVGAParser(requireContext()).decodeFromAssets(
            showString,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.chatMain.svgaCreatePortraitOpen.setVideoItem(videoItem)
                    binding.chatMain.svgaCreatePortraitOpen.loops = -1
                    binding.chatMain.svgaCreatePortraitOpen.stepToFrame(0, true)
                }

                override fun onError() {
                }
            })
        // Decodes the same asset for the collapsed-panel view.
        SVGAParser(requireContext()).decodeFromAssets(
            showString,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.chatMain.svgaCreatePortraitClose.setVideoItem(videoItem)
                    binding.chatMain.svgaCreatePortraitClose.loops = -1
                    binding.chatMain.svgaCreatePortraitClose.stepToFrame(0, true)
                }

                override fun onError() {
                }
            })

    }

    private fun showCreating(isComplete: Boolean) {
        // On completion the success animation shows, the pending flag is cleared, the confirm
        // prompt appears and polling stops.
        if (isComplete) {
            initPortraitSvgaView(2)
            SpAIPortrait.setIsCreatePortrait(false)
            binding.chatMain.clPortraitConfirm.visibility = View.VISIBLE
            // Stopping the timer ends the poll loop that the false branch restarts on each
            // unfinished result.
            createTimer.stop()
        } else {
            // While creating, the confirm prompt stays hidden and the creating animation loops.
            initPortraitSvgaView(1)
            binding.chatMain.clPortraitConfirm.visibility = View.GONE
            //人像创建中，每5秒轮询一次
            createTimer.setOnCountDownTimerListener(object: OnCountDownTimerListener {
                override fun onTick(remainMillisInFuture: Long) {

                }

                // Only the finish of the 5000 ms countdown acts; the 1000 ms ticks do nothing. The
                // query result calls showCreating again, so an unfinished portrait re-arms the
                // timer and gives a poll every 5 seconds.
                override fun onFinish() {
                    viewModel.queryUserPortrait()
                }

                override fun onCancel() {

                }

            })
            // The listener is set again on each start; it replaces the previous one on the same
            // timer.
            createTimer.start()
        }
    }

    //伸缩动画
    private fun openPortraits(isOpen: Boolean, isAnimation: Boolean) {
        // A new animation helper is built on each call. The third argument is fixed at 0 and the
        // top padding view is passed in.
        PortraitAnimationHelper(requireActivity(), binding.chatMain, 0, binding.vTopPadding).portraitBigOrSmall(
            isOpen,
            isAnimation
        )
    }

    //检验mp4的下载情况
    private fun checkDownloadMp4(index: Int) {
        // Drives a per-portrait file state. -1 runs a file check, 3 and 7 go back to -1 and check
        // again, 6 marks a known local path, and the other listed values only show loading on the
        // icon. Values not listed do nothing.
        when (portraitArrayList[index].fileStatus) {
            -1 -> {
                // The check decides between reusing a file already on disk and downloading again.
                DownLoadAndUnZipUtil.check(portraitArrayList[index],
                    object : DownLoadAndUnZipUtil.FileCheckListener {
                        override fun notNeedDownLoad(filePath: String) {
                            // 6 is the value this code gives once a local path is known. The entry
                            // is cached so the next portrait query can reuse the path.
                            portraitArrayList[index].fileStatus = 6
                            portraitArrayList[index].localPath = filePath
                            SpAIPortrait.setSysAiBean(portraitArrayList[index])
                            if (index == nowPortraitItemIndex) {
                                // Only the current portrait is applied. postValue may be called
                                // off the main thread, and the observer runs on it.
                                isShowPortrait.postValue(index)
                            }
                        }

                        override fun needDownLoad() {
                            // Needs a download; the listener object receives progress and the end
                            // result for this index.
                            downLoadAndUnZipMp4(index)
                        }
                    })
            }
            0, 1 -> {
                // The icon shows loading, and the create badge hides while the icon reports it is
                // loading.
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.chatMain.ivAiCreate.visibility = View.GONE
                } else {
                    binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                }
            }
            2 -> {
                // These states set the icon's progress to 80 before showing loading; states 4 and
                // 5 do the same in the other order.
                binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(80f)
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.chatMain.ivAiCreate.visibility = View.GONE
                } else {
                    binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                }
            }
            // Resets to -1 and recurses once into the check branch; -1 does not recurse further.
            3 -> {
                portraitArrayList[index].fileStatus = -1
                checkDownloadMp4(index)
            }
            4, 5 -> {
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoading()
                binding.chatMain.mvvPersonalAssistantIconOpen.setProgressValue(80f)
                if (binding.chatMain.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.chatMain.ivAiCreate.visibility = View.GONE
                } else {
                    binding.chatMain.ivAiCreate.visibility = View.VISIBLE
                }
            }
            // A ready file is cached again, and only the current portrait is shown.
            6 -> {
                SpAIPortrait.setSysAiBean(portraitArrayList[index])
                if (index == nowPortraitItemIndex) {
                    isShowPortrait.postValue(index)
                }
            }
            // Treated like 3: reset to -1 and checked again.
            7 -> {
                portraitArrayList[index].fileStatus = -1
                checkDownloadMp4(index)
            }
        }
    }


    /**
     * Internal so the download listener and the video error callbacks can restart a download for
     * an index.
     */
    internal fun downLoadAndUnZipMp4(index: Int) {
        DownLoadAndUnZipUtil.downloadAndZip(portraitArrayList[index],
            DownLoadAndUnZipMp4Listener(index, this)
        )
    }

    private fun initNowPortrait(i: Int) {
        // The create badge is shown only when the collapsed-panel name is gone, which is the
        // open-panel layout.
        if (binding.chatMain.tvPersonalAssistantNameClose.visibility == View.GONE) {
            binding.chatMain.ivAiCreate.visibility = View.VISIBLE
        } else {
            binding.chatMain.ivAiCreate.visibility = View.GONE
        }

        // Makes index i current, with the same field copy used elsewhere, including its latest
        // fileStatus and localPath.
        nowPortraitItemIndex = i
        nowPortraitItem.id = portraitArrayList[i].id
        nowPortraitItem.imgUrl = portraitArrayList[i].imgUrl
        nowPortraitItem.voice = portraitArrayList[i].voice
        nowPortraitItem.videoUrl = portraitArrayList[i].videoUrl
        nowPortraitItem.relation = portraitArrayList[i].relation
        nowPortraitItem.status = portraitArrayList[i].status
        nowPortraitItem.isSelect = portraitArrayList[i].isSelect
        nowPortraitItem.memory = portraitArrayList[i].memory
        nowPortraitItem.localPath = portraitArrayList[i].localPath
        nowPortraitItem.fileStatus = portraitArrayList[i].fileStatus
        nowPortraitItem.address = portraitArrayList[i].address
        nowPortraitItem.sys = portraitArrayList[i].sys

        // A positive voice id selects a stored sound item when one exists, then resets speech to
        // that voice. Zero or negative keeps the previous voice.
        if (nowPortraitItem.voice > 0) {
            AISoundUtil.getSoundItem(nowPortraitItem.voice)?.apply {
                SpVoice.setVoice(this)
            }
            // The argument false is passed to setVoice; its effect is inside SpeechUtil.
            SpeechUtil(requireContext()).setVoice(false)
        }

        // Before the first greeting (sayHi false) every portrait starts in the idle loop.
        // Afterwards, with sound on, a portrait whose sys is -1 plays the greeting video (2) and
        // any other plays the spoken welcome (3).
        if (nowPortraitItem.sys == -1) { //没创建人象的判断是否播放语音，引导文案
            if (sayHi) {
                if (!SpVoice.getSayHi()) {
                    setPortraitStatus(0)
                } else {
                    setPortraitStatus(2)
                }
            } else {
                setPortraitStatus(0)
            }
        } else {//创建了人象的
            if (sayHi) {
                if (!SpVoice.getSayHi()) {
                    setPortraitStatus(0)
                } else {
                    setPortraitStatus(3)
                }
            } else {
                setPortraitStatus(0)
            }
        }
    }

    /*
     *   status : 0待机状态，循环静音播放
     *           1回答状态，循环静音播放
     *           2打招呼视频，有声播放
     *           3语音播报欢迎语，视频静音播放
     *           4回答视频有声播放，结束后回到待机状态
     */
    fun setPortraitStatus(status: Int) {
        when (status) {
            0 -> {//使用待机静音
                // Silent idle loop. A playback error triggers a fresh download for the current
                // index, which goes back through checkDownloadMp4.
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {

                        }

                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onPrepared(videoView: VideoView) {

                        }
                    }).setVideoUri(nowPortraitItem.localPath, "wait", 0)
            }
            1 -> {
                // Same silent loop, tagged as an answer clip.
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(true)
                    .setVolume(false)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {

                        }

                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onPrepared(videoView: VideoView) {

                        }
                    }).setVideoUri(nowPortraitItem.localPath, "answer", 1)
            }
            2 -> {//播放打招呼视频，开启声音
                // Greeting clip plays once with sound; the loading overlay hides once it is
                // prepared.
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(false)
                    .setVolume(true)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {
                            // Only the first completion in the process sets HI. If the current
                            // portrait's relation equals the first real portrait's, the
                            // self-introduction (4) follows; otherwise playback returns to idle.
                            if (!SpAIPortrait.HI) {
                                SpAIPortrait.HI = true
                                if (nowPortraitItem.relation!! == portraitArrayList[1].relation) {
                                    setPortraitStatus(4)
                                } else {
                                    setPortraitStatus(0)
                                }
                            } else {
                                setPortraitStatus(0)
                            }
                        }

                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onPrepared(videoView: VideoView) {
                            binding.chatMain.llLoad.visibility = View.GONE
                        }
                    }).setVideoUri(nowPortraitItem.localPath, "hi", 2)
            }
            3 -> {//语音播报欢迎语，视频静音播放
                // The welcome line is the fixed prefix plus the portrait's relation, for example
                // the prefix followed by its relation text.
                SpeechUtil(requireContext()).startSpeech("欢迎回来，我是您的" + nowPortraitItem.relation,
                    object : SpeechUtil.SpeechStartListener {
                        override fun onBegin() {
                            // The muted video starts only when speech begins, keeping lips and
                            // voice together; VideoListenerOnBegin receives this fragment.
                            binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(false)
                                .setVolume(false)
                                .setListener(VideoListenerOnBegin(this@ChatFragment))
                                .setVideoUri(nowPortraitItem.localPath, "answer", 3)
                        }

                        override fun onCompleted() {
                            // When the spoken welcome finishes, playback returns to the idle loop.
                            setPortraitStatus(0)
                        }

                        // A stopped speech also clears the adapter's speaking flags through
                        // stopSpeech.
                        override fun onStop() {
                            stopSpeech()
                        }
                    })
            }
            4 -> { //自我介绍视频开启有声，在回调里面回到待机状态
                // The self-introduction plays once with sound and returns to idle on completion.
                binding.chatMain.mvvPersonalAssistantIconOpen.setLoop(false)
                    .setVolume(true)
                    .setListener(object : MyVideoView.VideoListener {
                        override fun onComplete() {
                            setPortraitStatus(0)
                        }

                        override fun onError() {
                            downLoadAndUnZipMp4(nowPortraitItemIndex)
                        }

                        override fun onPrepared(videoView: VideoView) {

                        }
                    }).setVideoUri(nowPortraitItem.localPath, "answer", 4)
            }
        }
    }

    private fun stopSpeech() {
        // A new SpeechUtil is made per call; the rows are updated only inside its stop callback.
        SpeechUtil(requireContext()).stopSpeech(object : SpeechUtil.SpeechStopListener {
            override fun onStop() {
                // Every row's speaking flag is cleared, not just the one being read, and then the
                // whole list is redrawn.
                for (i in adapter.data.indices) {
                    adapter.data[i].setSpeaking(false)
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen silences speech and puts any playable portrait back into the silent
        // idle loop.
        stopSpeech()
        if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
            //切回待机状态
            setPortraitStatus(0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK runs recognition, on the image saved by
        // FileUtil.getSaveFile.
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            OCRHelper.recGeneralBasic(MyApplication.getInstance(), FileUtil.getSaveFile(
                MyApplication.getInstance()).absolutePath, object: OCRHelper.SingleListener {
                override fun onResult(result: String?) {
                    // A null result or a missing words_result shows the retry message.
                    var scanBean = Gson().fromJson(result, ScanBean::class.java)
                    if ((scanBean?.words_result?.size ?: 0) > 0) {
                        var questionString = ""
                        // Each recognised line ends with a newline. For example, two results "ab"
                        // and "cd" give "ab\ncd\n".
                        for (word in scanBean.words_result!!) {
                            questionString = questionString + word.words + "\n"
                        }
                        // The recognised text replaces the input, which also runs the text
                        // watcher's pattern filter and counter.
                        binding.chatMain.etChatInfo.setText(questionString)
                    } else {
                        ToastUtil.show("图片模糊，识别失败，请重新拍照")
                    }
                }
            })
        }
    }

    //刷新人像列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        // Reloads the portrait list, which resets the current portrait to index 1 and reloads its
        // chat.
        viewModel.queryPortrait()
    }

    //刷新当前人像的聊天记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPortraitChatEvent(event: RefreshPortraitChatEvent?) {
        // Reloads the current portrait's chat only, skipping the no-portrait step with an empty
        // list.
        viewModel.getAllChatAIInfoNoThinkingByType(
            requireContext(),
            arrayListOf(),
            nowPortraitItem.id,
            page,
            pageSize
        )
    }

    //是否切换人像，切换了就要重新获取列表
    private var portraitChange = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPortraitChangeEvent(event: PortraitChangeEvent?) {
        // Only records the change; the re-query happens on the next initResume.
        portraitChange = true
    }

    //聊天次数更新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        // Refreshes the free-count label from the helper; the event content is not read.
        ChatFreeTimeHelper().apply {
            setFreeTimeCount(binding.chatMain.tvFreeCount)
        }
    }

    //回答加载状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerLoadingEvent(event: AnswerLoadingEvent?) {
        if (event != null) {
            // Only type 1 events change the streaming flag; other types and null events are
            // ignored.
            if (event.type == 1) {
                isStreamLoading = event.isLoading
            }
        }
    }

    /*
     *   首次进入时由onResume调用，之后通过SayHiEvent触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSayHiEvent(event: SayHiEvent) {
        // Runs at most once per fragment. If no local video exists yet, sayHi is still set, and
        // the greeting is chosen later by initNowPortrait.
        if (!sayHi) {
            sayHi = true
            // Same choice as initNowPortrait: with sound on, sys -1 plays the greeting video and
            // other portraits speak the welcome.
            if (!TextUtils.isEmpty(nowPortraitItem.localPath)) {
                if (nowPortraitItem.sys == -1) { //没创建人象的判断是否播放语音，引导文案
                    if (!SpVoice.getSayHi()) {
                        setPortraitStatus(0)
                    } else {
                        setPortraitStatus(2)
                    }
                } else {        //创建人象的判断是否播放语音+自我介绍
                    if (!SpVoice.getSayHi()) {
                        setPortraitStatus(0)
                    } else {
                        setPortraitStatus(3)
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        KLog.e("mmm+chatFragmentOnResume")
        // The first resume fires the greeting directly, without waiting for an event.
        if (firstInto == 0) {
            onSayHiEvent(SayHiEvent())
            firstInto = firstInto + 1
        }
    }


    override fun useEventBus(): Boolean = true

    /**
     * Matched against requestCode in onActivityResult to pick out the text-recognition result.
     */
    val REQUEST_CODE_GENERAL_BASIC = 106

    /**
     * Built once in onActivityCreated and handed to the chat list.
     */
    private var mHelper: PanelSwitchHelper? = null

    /**
     * Index 0 is the placeholder and real portraits follow; index 2 is where the polling observer
     * puts the user's portrait.
     */
    internal var portraitArrayList = ArrayList<PortraitItemBean>()
    /**
     * The one shared current-portrait object; helpers hold this reference, so it is only ever
     * updated field by field.
     */
    private val nowPortraitItem = PortraitItemBean()
    /**
     * Holds the user's own portraits, those with sys 0; its size decides between the manager and
     * the creation flow.
     */
    private var userPortraitItem = ArrayList<PortraitItemBean>()

    /**
     * Starts at 1, the first real portrait, and is compared with download callbacks to decide
     * which portrait to show.
     */
    internal var nowPortraitItemIndex = 1
    /**
     * Posted by checkDownloadMp4 when the current portrait's file is ready; observed in
     * initResponseListener.
     */
    internal var isShowPortrait = MutableLiveData<Int>()

    /**
     * A 5000 ms countdown with 1000 ms ticks. Only its finish is used, to poll for a portrait
     * being created.
     */
    private var createTimer = CountDownTimerSupport(5000, 1000)
}
