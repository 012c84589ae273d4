/*
 * Shows a paged, two-column staggered list of the user's paint records, using the `type` argument
 * to pick character records (0) or picture records (1), each with its own adapter and view model
 * request. initData reads `type` to choose the adapter and send the first page request, so
 * initIntentData has to have run before it. initListener wires refresh, load-more, click and
 * long-click delete. The view model results observed in initResponseListener use the shared `page`
 * and `isLoadMore` state to decide whether a page replaces or extends the list. A delete-all event
 * matching `type` opens a confirm dialog, and a successful delete-all reloads page 1.
 */
package com.sw.chatgpt.core.paint.paint.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.paint.adapter.CharacterPaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PicturePaintRecordAdapter
import com.sw.chatgpt.core.paint.paint.helper.PaintPopupWindowHelper
import com.sw.chatgpt.databinding.FragmentPaintRecordListBinding
import com.sw.chatgpt.event.DeleteRecordEvent
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.util.DialogHelper
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintRecordListFragment : BaseMvvmFragment<FragmentPaintRecordListBinding, PaintViewModel>() {
    /**
     * Record kind from the arguments: 0 selects character records and 1 picture records; any other
     * value attaches no adapter and sends no request.
     */
    private var type = 0
    /**
     * 1-based page number shared by refresh, load-more and delete-all; refresh and delete-all
     * reset it to 1, and each load-more adds one before requesting.
     */
    private var page = 1
    /**
     * Sent with every request and compared with each result's size: a page with fewer than 20
     * items marks the end of the list.
     */
    private var pageSize = 20
    /**
     * True only while a load-more request is pending, so the observers append instead of
     * replacing; it is cleared when a result arrives and on refresh.
     */
    private var isLoadMore = false
    /**
     * One two-span vertical grid, created with the fragment and used by whichever adapter is
     * attached.
     */
    private val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    lateinit var picturePaintRecordAdapter: PicturePaintRecordAdapter
    lateinit var characterPaintRecordAdapter: CharacterPaintRecordAdapter
    var emptyView: View? = null
    override fun initIntentData() {
        // Reads the value that start stored under RECORD_TYPE, defaulting to 0 when the key is
        // absent.
        type = arguments?.getInt(RECORD_TYPE, 0)!!
    }

    override fun initData() {
        characterPaintRecordAdapter = CharacterPaintRecordAdapter()
        picturePaintRecordAdapter = PicturePaintRecordAdapter()
        (binding.rvPaintRecord.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvPaintRecord.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are off and take zero time, so updated items redraw in place without a
        // cross-fade.
        binding.rvPaintRecord.itemAnimator?.changeDuration = 0
        // GAP_HANDLING_NONE stops the staggered grid from moving items between spans to fill gaps
        // after scrolling or removals.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvPaintRecord.layoutManager = layoutManager
        // Only this type's adapter is attached and gets a first page here; both adapters are still
        // created above because initView and initListener set up each one whatever the type.
        when (type) {
            0 -> {
                viewModel.getPaintRecord(page, pageSize)
                binding.rvPaintRecord.adapter = characterPaintRecordAdapter
            }

            1 -> {
                viewModel.getUserTencentImgToImgList(page, pageSize)
                binding.rvPaintRecord.adapter = picturePaintRecordAdapter
            }
        }
    }

    override fun initView() {
        // Two empty views are inflated because a view can have only one parent and each adapter
        // holds its own; attachToRoot is false so the adapter can place it.
        val emptyView_ai = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
        val emptyView_ps = LayoutInflater.from(requireContext())
            .inflate(R.layout.empty_wish_list, binding.rvPaintRecord, false)
        emptyView_ai.findViewById<TextView>(R.id.tv_empty_recycle_view_data).text = "暂无绘画记录"
        // Hides the add button from the shared empty layout, leaving only the message.
        emptyView_ai.findViewById<TextView>(R.id.tv_empty_add_wish).visibility = View.GONE
        emptyView_ps.findViewById<TextView>(R.id.tv_empty_recycle_view_data).text = "暂无绘画记录"
        emptyView_ps.findViewById<TextView>(R.id.tv_empty_add_wish).visibility = View.GONE
        characterPaintRecordAdapter.setEmptyView(emptyView_ai)
        picturePaintRecordAdapter.setEmptyView(emptyView_ps)
    }

    override fun initListener() {
        // Pull-to-refresh drops any pending load-more and reloads page 1 for the current type; the
        // observer then replaces the list and ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            isLoadMore = false
            when (type) {
                0 -> {
                    page = 1
                    viewModel.getPaintRecord(page, pageSize)
                }

                1 -> {
                    page = 1
                    viewModel.getUserTencentImgToImgList(page, pageSize)
                }
            }
        }
        // Only the attached adapter can fire its load-more, so each listener requests the next
        // page of its own kind, e.g. page goes from 1 to 2 on the first call.
        characterPaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            isLoadMore = true
            viewModel.getPaintRecord(page, pageSize)
        }
        picturePaintRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            isLoadMore = true
            viewModel.getUserTencentImgToImgList(page, pageSize)
        }
        // A record opens the result screen only when its status is 3; the 0 or 1 passed with the
        // id matches the record kind.
        characterPaintRecordAdapter.setOnItemClickListener { adapter, _, position ->
            if (characterPaintRecordAdapter.data[position].status == 3) {
                PaintResultActivity.start(
                    requireActivity(),
                    characterPaintRecordAdapter.data[position].id.toString(),
                    0,
                    false
                )
            }
        }
        picturePaintRecordAdapter.setOnItemClickListener { adapter, _, position ->
            if (picturePaintRecordAdapter.data[position].status == 3) {
                PaintResultActivity.start(
                    requireActivity(),
                    picturePaintRecordAdapter.data[position].id.toString(),
                    1,
                    false
                )
            }
        }
        // A long press shows a popup whose delete action sends the pressed record to the view
        // model, which reports back through the delete result observers below.
        characterPaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            PaintPopupWindowHelper(requireActivity() as BaseActivity).initPopupWindow(view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        viewModel.deleteAIDrawRecord(adapter.data[position] as CharacterPaintBean)
                    }
                })
            // Returning true consumes the long press.
            true
        }
        picturePaintRecordAdapter.setOnItemLongClickListener { adapter, view, position ->
            PaintPopupWindowHelper(requireActivity() as BaseActivity).initPopupWindow(view,
                object : PaintPopupWindowHelper.OnDeleteListener {
                    override fun delete() {
                        viewModel.deleteImgToImgRecord(adapter.data[position] as PicturePaintBean)
                    }
                })
            true
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Character results: an empty list means the pages ran out during a load-more, or there
        // are no records at all on a first load.
        viewModel.getPaintRecordList.observe(this) {
            // Any result ends a running refresh animation, whether the page replaced the list or
            // was appended.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it.size > 0) {
                // isLoadMore decides between appending and replacing. The load-more listener sets
                // it before starting the request, as a quick answer can come back at once.
                if (isLoadMore) {
                    characterPaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    characterPaintRecordAdapter.setNewInstance(it)
                }
                // With pageSize 20, a page of 20 keeps load-more available; a page of 13 means no
                // next page, so the list shows its end state.
                if (it.size < pageSize) {
                    characterPaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    characterPaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                // An empty load-more page ends paging; an empty first page sets a fresh empty list
                // so the empty view appears.
                if (isLoadMore) {
                    isLoadMore = false
                    characterPaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    characterPaintRecordAdapter.setNewInstance(ArrayList())
                }
            }
        }
        // Same handling as the character observer, applied to picture records and their adapter.
        viewModel.getUserTencentImgToImgListResult.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (it.size > 0) {
                if (isLoadMore) {
                    picturePaintRecordAdapter.addData(it)
                    isLoadMore = false
                } else {
                    picturePaintRecordAdapter.setNewInstance(it)
                }
                if (it.size < pageSize) {
                    picturePaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    picturePaintRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                if (isLoadMore) {
                    isLoadMore = false
                    picturePaintRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    picturePaintRecordAdapter.setNewInstance(ArrayList())
                }
            }
        }
        // The pair holds success first and, second, the value passed to remove, so a failed delete
        // leaves the list unchanged.
        viewModel.deleteAIDrawRecordResult.observe(this) {
            if (it.first) {
                characterPaintRecordAdapter.remove(it.second)
            }
        }
        viewModel.deleteImgToImgRecordResult.observe(this) {
            if (it.first) {
                picturePaintRecordAdapter.remove(it.second)
            }
        }
        // After a successful delete-all, page 1 is requested again and its result goes through the
        // list observer above.
        viewModel.deleteAIDrawRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getPaintRecord(page, pageSize)
            }

        }
        viewModel.deleteImgToImgRecordAllResult.observe(this) {
            if (it) {
                page = 1
                viewModel.getUserTencentImgToImgList(page, pageSize)
            }

        }
    }

    /**
     * Runs on the main thread because it shows a dialog; an event whose type differs from this
     * fragment's is ignored, so each list reacts only to its own delete-all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecordEvent(event: DeleteRecordEvent) {
        if (event.type==type) {
            when (type) {
                0 -> {
                    DialogHelper.show(
                        this, PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // The delete-all request goes out only after the user
                                    // confirms.
                                    viewModel.deleteAIDrawRecordAll()
                                }
                            })
                    )
                }

                1 -> {
                    DialogHelper.show(
                        this, PaintDeleteAllDialog()
                            .setListener(object : SingleListener {
                                override fun onConfirm() {
                                    viewModel.deleteImgToImgRecordAll()
                                }
                            })
                    )
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_paint_record_list
    }

    /**
     * Opts this fragment into EventBus, which onDeleteRecordEvent relies on to be called.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResume() {

    }

    companion object {
        private const val RECORD_TYPE = "record_type"
        @JvmStatic
        fun start(type: Int): PaintRecordListFragment {
            val fragment = PaintRecordListFragment()
            val bundle = Bundle()
            bundle.putSerializable(RECORD_TYPE, type as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
