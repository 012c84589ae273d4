package com.sw.chatgpt.core.create

import com.sw.chatgpt.core.create.adapter.CreateDetailTypeAdapter
import com.sw.chatgpt.core.create.bean.CreateDetailSelectItemBean

/**
 * CreateDetailContentHelper reads the options as getData(); BRVAH 3 keeps them in its data property.
 */
internal fun CreateDetailTypeAdapter.getData(): MutableList<CreateDetailSelectItemBean> = data
