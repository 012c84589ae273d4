/*
 * Gson type token that captures List<String> so JSON arrays can deserialize as lists of strings.
 */
package com.sw.chatgpt.core.vest.tabone

import com.google.gson.reflect.TypeToken

class DownloadedChannelWordListType : TypeToken<List<String>>()
