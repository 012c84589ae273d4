/*
 * Shows one tool type's tools in a two-column grid and opens ToolChatActivity for the tapped tool.
 * The type id comes from the fragment arguments set by start, and ToolViewModel fetches the list
 * for it.
 */
package com.sw.chatgpt.core.main.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.ToolViewModel
import com.sw.chatgpt.core.vest.tabone.TabOneToolAdapter

/**
 * The tools of one type, two to a row; a tap opens the tool's chat.
 */
class AssistantListFragment : BaseFragment() {

    /**
     * Created along with the fragment. It keeps its data when the view is rebuilt and is refilled
     * by the observer.
     */
    private val adapter = TabOneToolAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The RecyclerView is the whole layout, so no XML is inflated.
        return RecyclerView(requireContext()).also {
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so each type tab gets its own.
        val viewModel = ViewModelProvider(this).get(ToolViewModel::class.java)
        // Observing with the view's lifecycle stops updates once the view is destroyed.
        viewModel.getToolByTypeResult.observe(viewLifecycleOwner) {
            adapter.setNewInstance(it?.list)
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].let {
                // Passes the tapped tool's id, name, first message, answer and sub-name to the
                // chat screen.
                ToolChatActivity.start(requireActivity(), it.id, it.name, it.firstContent, it.answer, it.subName)
            }
        }
        // Reads the type id set by start. requireArguments throws if the fragment was created
        // without arguments.
        viewModel.getToolByType(requireArguments().getInt(TYPE_ID))
    }

    companion object {
        private const val TYPE_ID = "TYPE_ID"

        @JvmStatic
        fun start(item: AssistantTypeBean.Item, index: Int): BaseFragment {
            return AssistantListFragment().also {
                // Only the item's id is stored in the arguments.
                it.arguments = Bundle().apply { putInt(TYPE_ID, item.id) }
            }
        }
    }
}
