package com.sw.chatgpt.core.main.create.bean

/**
 * One banner slide: a picture resource with its title and subtitle.
 */
class BannerBean(val image: Int, val title: String, val content: String)
