/*
 * Collects the server base addresses and endpoint paths the app uses as string values. Most
 * entries are relative paths, each built by joining a private prefix (the chat, app or config
 * segment) to an operation name. A few entries are complete addresses for web pages, JSON word
 * lists, a video and an image. Only BASE_URL and BASE_URL_STREAM are mutable, and everything else
 * is a compile-time constant. Callers read these values directly, and nothing here sends a
 * request.
 */
package com.sw.chatgpt.http

/**
 * Because this is an object, there is one shared instance and each member is reached as
 * HttpConstant.NAME. The const members are inlined where they are used, so changing one means
 * recompiling its callers. An assignment to a var, by contrast, is seen by every later read in the
 * same process.
 */
object HttpConstant {

    /**
     * This is a var, so it can be replaced at runtime, and every later read sees the new value.
     * Its trailing slash matters because the relative paths here have no leading slash. Under
     * standard URL resolution, LOGIN (chat/login) therefore lands under the miniapp segment,
     * giving .../miniapp/chat/login. A path starting with a slash would instead replace the
     * miniapp segment.
     */
    var BASE_URL ="https://www.api-host.example/miniapp/"
    /**
     * This separate var holds the same value as BASE_URL, so assigning one leaves the other
     * unchanged. The paths with a stream segment (AI_CREATE, SEND_CHAT_MSG, SEND_AI_TOOL_MSG,
     * SEND_AI_ASSISTANT_MSG) are relative too and follow the same trailing-slash rule.
     */
    var BASE_URL_STREAM = "https://www.api-host.example/miniapp/"

    /**
     * This is private, so it is visible only inside this object, and FEEDBACK is its only user.
     * Because the host is included, FEEDBACK is a complete address ending in feedback/feedback
     * rather than a path to join to a base.
     */
    private const val HOST_PROMISUS = "https://www.api-host.example/promisus/"

// api接口路径
    private const val URL_CHAT = "chat/"
    /**
     * This prefix serves account and app-level operations: LOGOUT_ACCOUNT, GET_VERSION_INFO,
     * GET_LOGOUT_ACCOUNT, REVOKE_LOGOUT, CHECK_RISK, URL_ADD_WISHES and URL_GET_WISHES_LIST. Most
     * other paths use URL_CHAT. The prefixes must stay const, because a const val may interpolate
     * only other constants. Turning a prefix into a var would stop every const val built from it
     * from compiling.
     */
    private const val URL_APP = "app/"
    /**
     * Only URL_GET_RANDOM_IMG uses this prefix, and it resolves to config/randomImg. All three
     * prefixes end in a slash so that a joined name becomes its own path segment.
     */
    private const val URL_CONFIG = "config/"

    /**
     * app内部网页路径
     */

    const val URL_USER_AGREEMENT: String =
        "https://www.static-host.example/static/html/ai_mzsm.html"

    /**
     * 关键字json路径
     */

    const val WORD_JSON: String = "https://www.static-host.example/static/word/rsaWord.json"


    /**
     * 网页版chat
     */
    const val WEB_CHAT: String = "http://ai.web-host.example"

    /**
     * 送审词json
     */
    const val CHANNEL_WORD_JSON: String =
        "https://www.static-host.example/static/word/channelRsaWord.json"

    /**
     * 固定回复词json
     */
    const val WORD_REPLY: String = "https://www.static-host.example/static/word/reply.json"

    /**
     * 登录
     */
    const val LOGIN: String = "${URL_CHAT}login"

    /**
     * 注销账号
     */

    const val LOGOUT_ACCOUNT: String = "${URL_APP}logoutAccount"

    /**
     * 获取版本更新信息
     */

    const val GET_VERSION_INFO: String = "${URL_APP}getVersionInfo"

    /**
     * 查询注销账号标题
     */

    const val GET_LOGOUT_ACCOUNT: String = "${URL_APP}getLogoutAccount"

    /**
     * 解除账号注销
     */

    const val REVOKE_LOGOUT: String = "${URL_APP}revokeLogout"

    /**
     * 首页显示的广告
     */
    const val SHOW_AD: String = "${URL_CHAT}getChatConfig"
    /**
     * This is a complete base address on a separate host. It ends in the same miniapp/ segment and
     * slash as BASE_URL, so any relative path in this object resolves against it the same way.
     * Unlike BASE_URL, it is const and cannot be reassigned. It sits among the endpoint paths but
     * is itself a base, not a path.
     */
    const val BASE_EMERGENT_URL: String = "https://app.backup-host.example/miniapp/"

    /**
     * 获取聊天工具
     */

    const val GET_CHAT_TOOL: String = "${URL_CHAT}getChatTool"

    /**
     * 查询聊天工具
     */


    const val QUERY_CHAT_TOOL: String = "${URL_CHAT}queryChatTool"

    /**
     * 获取聊天工具类型
     */
    const val GET_CHAT_TOOL_TYPE: String = "${URL_CHAT}getChatToolType"

    /**
     * ai列表视频
     */

    const val QUERY_AI_LISTS: String = "${URL_CHAT}queryAIListsByVideo"

    /**
     * 随机获取头像网络地址
     */

    const val URL_GET_RANDOM_IMG: String = "${URL_CONFIG}randomImg"

    /**
     * 获取评价列表
     */
    const val URL_GET_COMMENT: String = "${URL_CHAT}getAppraiseList"

    /**
     * 查询创作分类
     */
    const val GET_AI_CREATE_TYPES: String = "${URL_CHAT}getAICreateTypes"

    /**
     * 查询创作的选项
     */
    const val GET_AI_CREATE_ITEMS: String = "${URL_CHAT}getAICreateItems"

    /**
     * 按类型查询创作列表
     */
    const val GET_AI_CREATE_LISTS_BY_TYPE: String = "${URL_CHAT}getAICreateListsByType"

    /**
     * 创作发送信息
     */

    const val AI_CREATE: String = "${URL_CHAT}stream/aiCreateHasId"

    /**
     * 图片送审
     */
    const val VERIFY_IMG: String = "${URL_CHAT}verifyImg"

    /**
     * 送审词
     */
    const val VERIFY_WORD: String = "${URL_CHAT}verifyWord"

    /**
     * 设备检测
     */
    const val CHECK_RISK: String = "${URL_APP}checkDeviceNew"

    /**
     * 发送码
     */
    const val SEND_CAPTCHA: String = "${URL_CHAT}sendCaptcha"

    /**
     * 扫码
     */
    const val SCAN_QR: String = "${URL_CHAT}scanQr"

    /**
     * 生成登录二维码
     */
    const val QR_LOGIN: String = "${URL_CHAT}qrLogin"

    /**
     * 查询未完成的订单
     */
    const val GET_UN_PAY_ORDER: String = "${URL_CHAT}getUnpayOrderNew"

    /**
     * 获取用户创作物列表
     */
    const val GET_USER_AI_CREATE_LISTS: String = "${URL_CHAT}getUserAICreateListsNew"

    /**
     * 提交用户反馈
     */

    const val SUBMIT_USER_FEEDBACK: String = "${URL_CHAT}submitReturnFeedback"

    /**
     * 获取反馈回复
     */
    const val GET_FEEDBACK_REPLY: String = "${URL_CHAT}getReturnFeedBackAll"

    /**
     * 已读反馈回复
     */
    const val READ_FEEDBACK_REPLY: String = "${URL_CHAT}readedReturnFeedBack"

    /**
     * 查看最新反馈回复
     */

    const val GET_LAST_FEED_BACK_REPLY: String = "${URL_CHAT}getLastReturnFeedback"

    /**
     * 删除反馈记录
     */

    const val DELETE_RETURN_FEEDBACK_BY_ID: String = "${URL_CHAT}deleteReturnFeedBackById"

    /**
     * 删除全部反馈
     */
    const val DELETE_ALL_RETURN_FEEDBACKS: String = "${URL_CHAT}deleteAllReturnFeedBacks"

    /**
     * 删除创建物
     */
    const val DELETE_AI_CREATE: String = "${URL_CHAT}deleteAICreate"


    /**
     * 删除单条消息收藏
     */
    const val DELETE_MSG_COLLECTION_BY_ID: String = "${URL_CHAT}deleteMsgCollectionById"

    /**
     * 删除全部收藏
     */
    const val DELETE_ALL_MSG_COLLECTION: String = "${URL_CHAT}deleteAllMsgCollections"

    /**
     * 获取消息收藏列表
     */
    const val GET_MSG_COLLECTIONS: String = "${URL_CHAT}getMsgCollections"

    /**
     * 加入消息收藏
     */
    const val ADD_MSG_COLLECTION: String = "${URL_CHAT}addMsgCollection"

    /**
     * 发送聊天对话
     */

    const val SEND_CHAT_MSG: String = "${URL_CHAT}stream/sendMsgList"

    /**
     * 查询支付宝下单订单
     */
    const val QUERY_ALI_PAY_ORDER: String = "${URL_CHAT}queryAlipayOrder"


    /**
     * 视频试看是否获赠试用次数
     */
    const val ADD_TRY_COUNT_BY_AD: String = "${URL_CHAT}addTryCountByAD"

    /**
     * 获取转换价格
     */
    const val GET_CONVERSION_PRICE: String = "${URL_CHAT}getConversionPrice"

    /**
     * 授权账号id
     */

    const val BIND_OPEN_ID: String = "${URL_CHAT}bindOpenId"

    /**
     * 查询授权号id信息
     */
    const val GET_BIND_OPEN_ID_INFO: String = "${URL_CHAT}getBindOpenIdInfo"

    /**
     * 获取热搜
     */

    const val GET_HOT_SEARCH: String = "${URL_CHAT}getHotSearch"

    /**
     * 敏感词记录
     */

    const val SEND_VIOLATION_INFO: String = "${URL_CHAT}sendViolationInfoNew"

    /**
     * 违禁词记录
     */
    const val SEND_RETURN_VIOLATION_INFO: String = "${URL_CHAT}sendReturnViolationWord"

    /**
     * 检测这mssid是否被用过
     */
    const val CHAT_CHECK_STORE: String = "${URL_CHAT}chatCheckStore"

    /**
     * 备份上报nc和mssid
     */
    const val SUBMIT_BACKUP_LOG: String = "${URL_CHAT}submitBackupLog"

    /**
     * 点赞
     */
    const val ADD_TRY_COUNT_BY_PRAISE: String = "${URL_CHAT}addTryCountByPraise"

    /**
     * 看是否点过赞
     */
    const val HAS_CHAT_PRAISE_RECORD: String = "${URL_CHAT}hasChatPraiseRecord"

    /**
     * 获取点赞信息
     */

    const val GET_CHAT_PRAISE: String = "${URL_CHAT}getChatPraise"

    /**
     * 获取聊天通知
     */
    const val GET_CHAT_NOTICE: String = "${URL_CHAT}getChatNotice"

    /**
     * 获取举报列表
     */
    const val GET_CHAT_REPORTS: String = "${URL_CHAT}getChatReports"

    /**
     * 提交举报
     */
    const val SUBMIT_REPORT: String = "${URL_CHAT}submitReport"

    /**
     * 添加用户角色
     */
    const val ADD_USER_ROLE: String = "${URL_CHAT}addUserRole"

    /**
     * 查询用户角色
     */

    const val GET_USER_ROLES: String = "${URL_CHAT}getUserRoles"

    /**
     * 更新用户角色
     */

    const val UPDATE_USER_ROLE: String = "${URL_CHAT}updateUserRole"

    /**
     * 获取限制次数
     */

    const val GET_LIMIT_COUNT: String = "${URL_CHAT}getLimitCount"

    /**
     * 删除用户角色
     */
    const val DELETE_USER_ROLE: String = "${URL_CHAT}deleteUserRole"

    /**
     * 获取邀请信息
     */
    const val GET_INVITED_INFO: String = "${URL_CHAT}getInvitedInfo"

    /**
     * 邀请用户
     */
    const val INVITED_USER: String = "${URL_CHAT}invitedUser"

    /**
     * 获取邀请列表
     */
    const val GET_INVITED_LIST: String = "${URL_CHAT}getInvitedList"

    /**
     * 获取被邀请用户信息
     */
    const val GET_INVITED_USER_INFO: String = "${URL_CHAT}getInvitedUserInfo"

    /**
     * 查询提现的详情信息  支付宝账号信息
     */

    const val GET_ALIPAY_INFO: String = "${URL_CHAT}getAlipayInfo"

    /**
     * 查询现金提现明细列表
     */

    const val GET_WITH_DRAW_LIST: String = "${URL_CHAT}getWithDrawList"

    /**
     * 查询提现项
     */

    const val GET_WITHDRAW_ITEM: String = "${URL_CHAT}getWithdrawItem"

    /**
     * 获取奖励列表
     */

    const val GET_REWARD_LIST: String = "${URL_CHAT}getRewardList"

    /**
     * 创建微信支付
     */

    const val CREATE_WX_ORDER: String = "${URL_CHAT}createWxOrder"

    /**
     * 创建微信转换订单
     */
    const val CREATE_WX_CONVERSION_ORDER: String = "${URL_CHAT}createWxConversionOrder"

    /**
     * 微信查订单
     */
    const val QUERY_WX_ORDER: String = "${URL_CHAT}queryWxOrder"

    /**
     * 会员消费
     */
    const val GET_MEMBER_MONEY_LIST: String = "${URL_CHAT}getMemberMoneyList"

    /**
     * 创建支付宝订单
     */
    const val CREATE_ALI_PAY_ORDER: String = "${URL_CHAT}createAliPayOrder"

    /**
     * 发送功能反馈
     */

    const val SUBMIT_CREATE_FEEDBACK: String = "${URL_CHAT}submitCreateFeedback"

    /**
     * 创建支付宝转换订单
     */

    const val CREATE_ALI_PAY_CONVERSION_ORDER: String = "${URL_CHAT}createAliPayConversionOrder"

    /**
     * 查询ai语音
     */
    const val AI_SOUND: String = "${URL_CHAT}getAiSound"

    /**
     * 获取功能提示
     */
    const val GET_ASSISTANT_TIPS: String = "${URL_CHAT}getAssistTips"

    /**
     * 获取ai绘画助手的提示词
     */

    const val GET_DRAW_ASSISTANTS: String = "${URL_CHAT}getDrawAssists"

    /**
     * 获取热词
     */

    const val GET_HOT_WORDS: String = "${URL_CHAT}getHotWordsByStyleId"

    /**
     * 获取其他工具的发送
     */
    const val SEND_AI_TOOL_MSG: String = "${URL_CHAT}stream/sendMsgList"

    /**
     * 助手列表发送
     */

    const val SEND_AI_ASSISTANT_MSG: String = "${URL_CHAT}stream/aiAssistantList"

    /**
     * 获取助手跑马灯
     */
    const val GET_CHAT_MARQUEE: String = "${URL_CHAT}getChatMarquee"

    /**
     * 助手视频获取
     */
    const val GET_ASSISTANT_VIDEO_BY_TYPE: String = "${URL_CHAT}getAIAssistVideoByType"

    /**
     * 助手类型获取
     */
    const val GET_AI_ASSIST_TYPES: String = "${URL_CHAT}getAIAssistTypes"

    /* 问题反馈页面  地址*/
    const val FEEDBACK: String = "${HOST_PROMISUS}feedback/feedback"

    /* 问题反馈页面,反馈记录 地址  UID */
    const val URL_FEEDBACK_RECORD: String =
        "http://www.assets-host.example/static/html/app/index.html#/pages/reply/list?uid="


    /* 邀请页面 地址 */
    const val URL_CASH_INVITE: String = "http://www.assets-host.example/static/html/chatInvited.html"


    /* 提现页面 地址 */
    const val URL_CASH_WITHDRAW: String =
        "http://www.assets-host.example/static/html/chatWithdraw.html"

    /* 课程视频地址 */
    const val URL_COURSE_VIDEO: String = "http://www.assets-host.example/static/video/course.mp4"

    /* 所有默认的 头像地址 */
    const val URL_ALL_DEFAULT_HEAD: String = "http://www.assets-host.example/static/head/head.png"


    /* app的留言相关接口 */
    const val URL_ADD_WISHES: String = "${URL_APP}addWishes"
    /**
     * Several later entries need care when editing. GET_TENCENT_AI_DRAW_HOT_WORD spells out the
     * chat/ prefix instead of using URL_CHAT, so changing URL_CHAT would not move it.
     * SEND_AI_TOOL_MSG and SEND_CHAT_MSG both resolve to chat/stream/sendMsgList. The five
     * ai_character constants each write their shared sub-path inline. URL_FEEDBACK_RECORD, above,
     * ends in uid=, so a user id is expected to be appended to it.
     */
    const val URL_GET_WISHES_LIST: String = "${URL_APP}getWishesList"

    /**
     * 获取绘图热搜
     */
    const val GET_TENCENT_AI_DRAW_HOT_WORD: String = "chat/getAiDrawHotWords"

    /**
     * 删除绘画记录
     */
    const val DELETE_AI_DRAW_RECORD: String = "${URL_CHAT}deleteAIDrawRecord"

    /**
     * 删除全部绘画记录
     */
    const val DELETE_AI_DRAW_RECORD_ALL: String = "${URL_CHAT}deleteAIDrawRecordAll"

    /**
     * 提交verify
     */
    const val SUBMIT_SEND_VERIFY_CONTENT: String = "${URL_CHAT}submitSendVerifyContent"

    /**
     * 绘图广场类型
     */
    const val GET_DRAW_SQUARE_TYPE: String = "${URL_CHAT}getDrawSquareType"

    /**
     * 绘图广场列表
     */
    const val GET_DRAW_SQUARE_LIST: String = "${URL_CHAT}getDrawSquareList"

    /**
     * 腾讯绘画风格
     */
    const val GET_TENCENT_AI_DRAW_STYLE: String = "${URL_CHAT}getAiDrawStyles"

    /**
     * 腾讯绘画 热词
     */
    const val GET_TENCENT_AI_DRAW_WORDS: String = "${URL_CHAT}getAiDrawWords"

    /**
     * 提交腾讯自动任务
     */
    const val TENCENT_AI_DRAW: String = "${URL_CHAT}tencentAiDraw"

    /**
     * 查询用户腾讯绘画列表
     */
    const val GET_TENCENT_AI_DRAW_INFO: String = "${URL_CHAT}getUserTencentAiDrawList"

    /**
     * 查询用户腾讯任务的详情
     */
    const val GET_TENCENT_AI_DRAW_INFO_BY_ID: String = "${URL_CHAT}getTencentAiDrawInfo"

    /**
     * 垫图类型
     */
    const val GET_IMG_TO_IMG_STYLES: String = "${URL_CHAT}getImgToImgStyles"

    /**
     * 垫图创作
     */
    const val TENCENT_IMG_TO_IMG: String = "${URL_CHAT}tencentImgToImg"

    /**
     * 获取垫图样例
     */
    const val GET_IMG_TO_IMG_INFO: String = "${URL_CHAT}getImgToImgInfo"

    /**
     * 获取用户垫图列表
     */
    const val GET_USER_TENCENT_IMG_TO_IMG_LIST: String =
        "${URL_CHAT}getUserTencentImgToImgList"

    /**
     * 删除垫图
     */

    const val DELETE_IMG_TO_IMG_RECORD: String = "${URL_CHAT}deleteImgToImgRecord"

    /**
     * 删除所有垫图
     */

    const val DELETE_IMG_TO_IMG_RECORD_ALL: String = "${URL_CHAT}deleteImgToImgRecordAll"


    /**
     * 助手创作
     */
    const val ASSISTANT_TENCENT_AI_DRAW: String = "${URL_CHAT}assitTencentAiDraw"

    /**
     * 生成AI角色
     */
    const val CREATE_PORTRAIT: String = "${URL_CHAT}ai_character/generate"

    /**
     * 查询AI角色
     */
    const val QUERY_PORTRAIT: String = "${URL_CHAT}ai_character/get_character"

    /**
     * 查询用户AI角色
     */
    const val QUERY_USER_PORTRAIT: String = "${URL_CHAT}ai_character/get_user_character"

    /**
     * 更新AI角色
     */
    const val UPDATE_PORTRAIT: String = "${URL_CHAT}ai_character/update_character"

    /**
     * 上传图片审核
     */
    const val UPLOAD_IMG: String = "${URL_CHAT}ai_character/img_censor"
}
