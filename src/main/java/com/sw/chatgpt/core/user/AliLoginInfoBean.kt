package com.sw.chatgpt.core.user

/**
 * The answer of chat/getAlipayInfo (Alipay sign-in); nothing here reads it.
 */
class AliLoginInfoBean
