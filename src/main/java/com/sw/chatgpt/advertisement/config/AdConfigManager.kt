/*
 * Chooses the ad configuration for the whole app. A single mutable `app` field names the current
 * APP value, and `getInstance` maps that value to the matching AdConfig subclass from the channel
 * package. That field is the only shared state, so it must be set before `getInstance` is called,
 * and a change affects only later calls. Nothing is cached: each call builds a fresh object.
 */
package com.sw.chatgpt.advertisement.config

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.advertisement.config.channel.AIAssistantAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIBaiKeQuanJieAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIBaiKeXiaoNengShouAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIBotCreatingRobotsAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIChatMasterAdConfig
import com.sw.chatgpt.advertisement.config.channel.AICreativeExpertAdConfig
import com.sw.chatgpt.advertisement.config.channel.AICreativeHelperAdConfig
import com.sw.chatgpt.advertisement.config.channel.AICreativeMasterAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIGOZhiNengDaFuJiQiRenAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIMAXZhiNengDaFuJiQiRenAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIPlusIntelligentAssistantAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIWritingAssistantAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIWritingGodAdConfig
import com.sw.chatgpt.advertisement.config.channel.AIZhiNengBaiKeQuanJieAdConfig
import com.sw.chatgpt.advertisement.config.channel.AskAIAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatAICreativeAssistantAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatAIZhiNengLiaoTianMasterAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatBot251AdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatBotAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatEveZhiNengLiaoTianAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatGo245AdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatGoAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatLandAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatMossAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatRenGongZhiNengZhuShouAdConfig
import com.sw.chatgpt.advertisement.config.channel.ChatZhiNaoAdConfig
import com.sw.chatgpt.advertisement.config.channel.MAIBaiKeXiaoNengShouAdConfig
import com.sw.chatgpt.advertisement.config.channel.MAIGoAdConfig
import com.sw.chatgpt.advertisement.config.channel.MChatBotAdConfig
import com.sw.chatgpt.config.APP

/** description：广告配置管理类
 */
object AdConfigManager {
    @JvmField
    var app = APP.ChatGo

    @JvmStatic
    fun getInstance(): AdConfig {
        // `app` is read once per call, and only the chosen branch constructs an object. For
        // example, with `app` set to APP.MAIGo the call returns a new MAIGoAdConfig, and two calls
        // return two distinct objects.
        return when (app) {
            APP.ChatGo -> ChatGoAdConfig()
            APP.ChatLand -> ChatLandAdConfig()
            APP.AIBaiKeXiaoNengShou -> AIBaiKeXiaoNengShouAdConfig()
            APP.AICreativeMaster -> AICreativeMasterAdConfig()
            APP.ChatBot -> ChatBotAdConfig()
            APP.MChatBot -> MChatBotAdConfig()
            APP.MAIBaiKeXiaoNengShou -> MAIBaiKeXiaoNengShouAdConfig()
            APP.MAIGo -> MAIGoAdConfig()
            APP.AIAssistant -> AIAssistantAdConfig()
            APP.AIPlusIntelligentAssistant -> AIPlusIntelligentAssistantAdConfig()
            APP.AIBaiKeQuanJie -> AIBaiKeQuanJieAdConfig()
            APP.AIGOZhiNengDaFuJiQiRen -> AIGOZhiNengDaFuJiQiRenAdConfig()
            APP.AIMAXZhiNengDaFuJiQiRen -> AIMAXZhiNengDaFuJiQiRenAdConfig()
            APP.AIZhiNengBaiKeQuanJie -> AIZhiNengBaiKeQuanJieAdConfig()
            APP.ChatEveZhiNengLiaoTian -> ChatEveZhiNengLiaoTianAdConfig()
            APP.AIBotCreatingRobots -> AIBotCreatingRobotsAdConfig()
            APP.ChatAICreativeAssistant -> ChatAICreativeAssistantAdConfig()
            APP.ChatAIZhiNengLiaoTianMaster -> ChatAIZhiNengLiaoTianMasterAdConfig()
            APP.ChatRenGongZhiNengZhuShou -> ChatRenGongZhiNengZhuShouAdConfig()
            APP.AIChatMaster -> AIChatMasterAdConfig()
            APP.ChatGo245 -> ChatGo245AdConfig()
            APP.ChatBot251 -> ChatBot251AdConfig()
            APP.AskAI -> AskAIAdConfig()
            APP.ChatZhiNao -> ChatZhiNaoAdConfig()
            APP.ChatMoss -> ChatMossAdConfig()
            APP.AIWritingGod -> AIWritingGodAdConfig()
            APP.AIWritingAssistant -> AIWritingAssistantAdConfig()
            APP.AICreativeExpert -> AICreativeExpertAdConfig()
            // A value of `app` that matches none of these branches reaches the else branch and
            // gets the base AdConfig instead of a channel subclass.
            APP.AICreativeHelper -> AICreativeHelperAdConfig()
            else -> AdConfig()
        }
    }
}
