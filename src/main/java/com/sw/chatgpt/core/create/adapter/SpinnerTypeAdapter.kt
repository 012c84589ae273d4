/*
 * Feeds the choice-row options to a drop-down widget, showing only each option's content text in
 * the platform's single-line list item.
 */
package com.sw.chatgpt.core.create.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean

/**
 * The options of a choice row, as a drop-down.
 */
class SpinnerTypeAdapter(private val context: Context, private val list: MutableList<CreateDetailSelectItemBean>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * The item id is just the position, since the options carry no id of their own.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused when one is given. The cast below relies on simple_list_item_1
        // having a TextView as its root.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = list[position].content
        return view
    }
}
