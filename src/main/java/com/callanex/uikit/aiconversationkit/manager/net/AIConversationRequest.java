/*
 * Contract for starting an AI conversation from given parameters and stopping the current one.
 */
package com.callanex.uikit.aiconversationkit.manager.net;

import com.callanex.uikit.aiconversationkit.AIConversationDefine;

public interface AIConversationRequest {

    void startConversation(AIConversationDefine.StartAIConversationParams params);

    void stopConversation();
}
