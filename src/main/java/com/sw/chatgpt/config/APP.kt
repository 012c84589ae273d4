/*
 * Thirty app variants as plain enum constants, with no fields or behaviour of their own.
 */
package com.sw.chatgpt.config

/**
 * The apps built from this code; MyApplication picks one by package name.
 */
enum class APP {
    /**
     * The declared order fixes each constant's ordinal(), so inserting a constant shifts the
     * ordinals of all the constants after it.
     */
    ChatGo,
    ChatLand,
    AIBaiKeXiaoNengShou,
    AICreativeMaster,
    ChatBot,
    MChatBot,
    MAIBaiKeXiaoNengShou,
    MAIGo,
    AIAssistant,
    AIPlusIntelligentAssistant,
    AIBaiKeQuanJie,
    AIGOZhiNengDaFuJiQiRen,
    AIMAXZhiNengDaFuJiQiRen,
    AIZhiNengBaiKeQuanJie,
    ChatEveZhiNengLiaoTian,
    AIBotCreatingRobots,
    ChatAICreativeAssistant,
    ChatAIZhiNengLiaoTianMaster,
    ChatRenGongZhiNengZhuShou,
    AIChatMaster,
    ChatGo245,
    ChatBot251,
    AskAI,
    ChatZhiNao,
    ChatMoss,
    AIWritingGod,
    AIWritingAssistant,
    AICreativeExpert,
    AICreativeHelper,
    AIIntelligentBigModel
}
