/*
 * Serializable so PaintActivity.start can pass it as an Intent extra.
 */
package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

/** 打开绘画页时带入的描述 */
class PaintBean : Serializable {
    var content: String = ""
}
