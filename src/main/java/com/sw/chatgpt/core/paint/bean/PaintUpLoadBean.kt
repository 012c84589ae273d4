/*
 * Carries the URL returned for an uploaded image that passed review.
 */
package com.sw.chatgpt.core.paint.bean

/** 上传审核通过的图片地址 */
class PaintUpLoadBean {
    val imgUrl: String = ""
}
