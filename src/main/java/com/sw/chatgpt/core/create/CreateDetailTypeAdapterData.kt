package com.sw.chatgpt.core.create

import com.sw.chatgpt.core.create.adapter.CreateDetailTypeAdapter
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean

/**
 * The options the adapter shows, kept by BRVAH 3 in its data property.
 */
internal fun CreateDetailTypeAdapter.getData(): MutableList<CreateDetailSelectItemBean> = data
