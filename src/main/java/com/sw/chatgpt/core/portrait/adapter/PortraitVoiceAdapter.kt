/*
 * Builds the voice picker from two adapters of this class that share one select lambda. Choosing
 * in either list sets voice on both and redraws them, so only one row is highlighted across the
 * pair. init wires up the lists and tab views, applies the starting voice and returns a lambda
 * that reads the captured selection.
 */
package com.sw.chatgpt.core.portrait.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.util.sound.SoundBean

/**
 * The voice choice of the create and update screens: AISoundUtil's female voices (小燕, 小琪) and
 * male voices (小峰, 小宇) in two lists, tvFemale / tvMale switching between them; one voice is
 * selected across both.
 */
class PortraitVoiceAdapter(ids: IntArray, private val onSelect: (Int) -> Unit) :
    BaseQuickAdapter<SoundBean.Item, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    /**
     * The id drawn as selected; only init's select lambda writes it, on both adapters.
     */
    var voice = 0

    init {
        // Ids that AISoundUtil does not know are dropped, so a list can be shorter than its ids.
        setList(ids.toList().mapNotNull { AISoundUtil.getSoundItem(it) })
        setOnItemClickListener { _, _, position -> onSelect(data[position].id) }
    }

    override fun convert(holder: BaseViewHolder, item: SoundBean.Item) {
        holder.setText(android.R.id.text1, item.name)
        // Every row is rebound on each selection, because select calls notifyDataSetChanged.
        holder.itemView.isSelected = item.id == voice
        holder.setTextColorRes(android.R.id.text1, if (item.id == voice) R.color.blue_62C3FF else R.color.black)
    }

    companion object {
        /** Sets up both lists with [voice] selected; the choice is read back through [get]. */
        fun init(female: RecyclerView, male: RecyclerView, tvFemale: TextView, tvMale: TextView, voice: Int): () -> Int {
            var selected = voice
            val adapters = ArrayList<PortraitVoiceAdapter>()
            val select: (Int) -> Unit = { id ->
                selected = id
                adapters.forEach { it.voice = id; it.notifyDataSetChanged() }
            }
            // By index, the first adapter (ids 1 and 3) goes to the female list and the second
            // (ids 2 and 4) to the male list.
            adapters.add(PortraitVoiceAdapter(intArrayOf(1, 3), select))
            adapters.add(PortraitVoiceAdapter(intArrayOf(2, 4), select))
            listOf(female, male).forEachIndexed { i, rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = adapters[i]
            }
            val showFemale: (Boolean) -> Unit = {
                female.visibility = if (it) RecyclerView.VISIBLE else RecyclerView.GONE
                male.visibility = if (it) RecyclerView.GONE else RecyclerView.VISIBLE
                tvFemale.isSelected = it
                tvMale.isSelected = !it
            }
            tvFemale.setOnClickListener { showFemale(true) }
            tvMale.setOnClickListener { showFemale(false) }
            select(voice)
            // For example, voice 4 is not in the first list, so the male list shows with 4
            // highlighted. An id in neither list also shows the male list, with nothing
            // highlighted.
            showFemale(adapters[0].data.any { it.id == voice })
            return { selected }
        }
    }
}
