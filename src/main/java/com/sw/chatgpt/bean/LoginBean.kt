/*
 * Carries the account data of a logged-in user: identity, membership type and expiry, ban window,
 * chat silence and per-feature usage limits. Every property is either a val or has a private
 * setter, so code outside the class can read these values but never assign them.
 */
package com.sw.chatgpt.bean

class LoginBean {
    var userId: Long = 0
        private set
    val wxId: String = ""
    val name: String = ""
    val imgUrl: String = ""
    val appId: String = ""
    /**
     * With no data filled in, this default makes an instance read as a VIP member.
     */
    val type: Int = 3   //type	账号权限类型 1:注册登录，2:一般会员，3:VIP会员
    val status: Int = 1
    val outDate: String = ""    //会员到期时间
    val token: String = ""  //用户id
    val violationStartTime: String = "" //封号开始时间
    val violationEndTime: String = ""   //封号到期时间
    var silence: Boolean = false    //true 不可聊天
        private set
    val phoneToken: String = "" //设备id
    var countLimit: Int = 0         //VIP会员的总计用次数
        private set
    var aiLimit: Int = 0            //vip会员AI对话使用次数
        private set
    var assistLimit: Int = 0        //vip会员的生活助手使用次数
        private set
    var drawLimit: Int = 0          //vip会员AI绘画使用次数
        private set
    var toolLimit: Int = 0          //vip会员日常工具箱使用次数
        private set
    var violationCount: Int = 0     //违规次数
        private set
    var wordCount: Int = 0          //文字运营总次数
        private set

}
