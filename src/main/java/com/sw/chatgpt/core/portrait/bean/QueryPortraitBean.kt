/*
 * Wraps the portrait list that both portrait queries answer; the list may be null.
 */
package com.sw.chatgpt.core.portrait.bean

class QueryPortraitBean {
    var list: MutableList<PortraitItemBean>? = null
}
