package com.sw.chatgpt.data.bean

/**
 * A row of a writing tool's chat; id is the tool. Callers name the arguments: hasApi is isAi,
 * question the shown content, hasCache thinking, openAi_question the question sent, isInitMsg
 * canSpeaking.
 */
class ToolChatAIInfoBean(
    showAd: Boolean, id: Int, hasApi: Boolean, question: String, hasCache: Boolean,
    openAi_question: String, isInitMsg: Boolean
) : AiInfoBean(showAd, id, hasApi, question, hasCache, openAi_question, isInitMsg)
