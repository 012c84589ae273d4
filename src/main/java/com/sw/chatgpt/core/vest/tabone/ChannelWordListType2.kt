package com.sw.chatgpt.core.vest.tabone

import com.google.gson.reflect.TypeToken

/**
 * Holds the same List<String> type as ChannelWordListType1.
 */
class ChannelWordListType2 : TypeToken<List<String>>()
