package com.callanex.uikit.aiconversationkit;

import java.io.Serializable;

/**
 * Types shared by the AI conversation screen and its callers.
 */
public final class AIConversationDefine {

    /** The intent extra that carries StartAIConversationParams to AIConversationActivity. */
    public static final String KEY_START_AI_CONVERSATION = "KEY_START_AI_CONVERSATION";

    private AIConversationDefine() {
    }

    /**
     * What one AI voice conversation starts with: the account it logs in with, the room, the
     * agent's configuration (the JSON the AI profile carries), the minutes or seconds left and the
     * picture shown behind the call. The calling check answers it with remainingTime in minutes;
     * the caller sets seconds before the screen is opened.
     */
    public static class StartAIConversationParams implements Serializable {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public String roomId;
        public String secretId;
        public String secretKey;
        public String agentConfig;
        public int remainingTime;
        public String bgUrl;
    }
}
