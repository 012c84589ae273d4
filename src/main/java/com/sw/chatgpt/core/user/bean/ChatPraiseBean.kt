package com.sw.chatgpt.core.user.bean

/**
 * The answer of chat/getChatPraise; nothing here reads it.
 */
class ChatPraiseBean
