package com.sw.chatgpt.core.paint.bean

/**
 * 文字绘画任务；状态 0.失败 1.排队中 2.生成中 3.成功，resolution 如 "768:1024"
 */
class CharacterPaintBean {
    var id: Int = 0
    /**
     * Stays null when the answer lacks it; the strings default to empty.
     */
    var taskId: String? = null
    var content: String = ""
    var resolution: String = ""
    var status: Int = 0
    var imgUrl: String = ""
}
