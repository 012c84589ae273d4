/*
 * Adapts a list of BannerBean to the youth banner, one slide per item, inflated from
 * item_banner_create. Holder looks its three views up once, onBindView fills them from the slide's
 * data, and setOnItemClickListener reduces the banner's listener to the position alone.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner slides: a picture with its title and subtitle.
 */
class MyBannerAdapter(list: ArrayList<BannerBean>) : BannerAdapter<BannerBean, MyBannerAdapter.Holder>(list) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is created, not later at
         * bind time.
         */
        val ivBanner: ImageView = view.findViewById(R.id.iv_banner)!!
        val tvTitle: TextView = view.findViewById(R.id.tv_banner_title)!!
        val tvContent: TextView = view.findViewById(R.id.tv_banner_content)!!
    }

    /** The listener gets the slide's position in the list. */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        // The banner's listener also passes the slide's data; it is dropped here.
        setOnBannerListener { _, position -> listener(position) }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_banner_create, parent, false))
    }

    override fun onBindView(holder: Holder, data: BannerBean, position: Int, size: Int) {
        // image is a drawable resource id, so slides only show bundled pictures.
        holder.ivBanner.setImageResource(data.image)
        holder.tvTitle.text = data.title
        holder.tvContent.text = data.content
    }
}
