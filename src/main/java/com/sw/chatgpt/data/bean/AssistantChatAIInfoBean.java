package com.sw.chatgpt.data.bean;

/**
 * A row of an assistant's chat; id is the assistant. showAd marks the tips row.
 */
public class AssistantChatAIInfoBean extends AiInfoBean {
    public AssistantChatAIInfoBean(boolean showAd, int id, boolean isAi, String content, boolean thinking,
                                   String question, boolean canSpeaking) {
        // Adds nothing. The class itself is the kind stored in the database.
        super(showAd, id, isAi, content, thinking, question, canSpeaking);
    }
}
