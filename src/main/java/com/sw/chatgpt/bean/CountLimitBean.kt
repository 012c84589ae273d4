package com.sw.chatgpt.bean

/**
 * Holds only the per-feature usage limits, all defaulting to 0 until set.
 */
class CountLimitBean {

    var countLimit: Int = 0 //VIP会员的总计用次数
    var aiLimit: Int = 0    //vip会员AI对话使用次数
    var assistLimit: Int = 0//vip会员的生活助手使用次数
    var drawLimit: Int = 0  //vip会员AI绘画使用次数
    var toolLimit: Int = 0  //vip会员日常工具箱使用次数

}
