package com.sw.chatgpt.core.vest.tabone

import com.google.gson.reflect.TypeToken

/**
 * Holds the same List<String> type as DownloadedChannelWordListType.
 */
class BundledChannelWordListType : TypeToken<List<String>>()
