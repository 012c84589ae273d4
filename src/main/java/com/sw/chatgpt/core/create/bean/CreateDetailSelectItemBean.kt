package com.sw.chatgpt.core.create.bean

/**
 * One option of a choice row.
 */
class CreateDetailSelectItemBean(var content: String, var isSelect: Boolean)
